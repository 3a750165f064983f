/*
 * Lazy descriptor scope whose list of descriptors depends on mode: mode 0 reads the container as a
 * SourceDescriptor and returns at most one entry, and other modes always return an empty list.
 */
package unnamed;

import java.util.List;

public final class FilterSourceList extends LazyDescriptorScope {
    public final int mode;

    public FilterSourceList(AnnotationsOwner owner, DescriptorOwner descriptorOwner, int mode) {
        super(owner, descriptorOwner);
        this.mode = mode;
    }

    @Override // unnamed.LazyDescriptorScope
    public final List getAllDescriptors2() {
        // In mode 0, a PrimaryKind source gives one entry created with false, a SecondaryKind
        // source one created with true, and any other kind an empty list; mode 1 and unknown modes
        // fall through to the empty list.
        switch (mode) {
            case 0:
                SourceDescriptor source = (SourceDescriptor) this.container;
                SourceKind kind = source.kind;
                if (Equality.areEqual(kind, PrimaryKind.INSTANCE)) {
                    return CollectionUtils.listOf(ContextUtils2.createEntry(source, false));
                }
                return Equality.areEqual(kind, SecondaryKind.INSTANCE) ? CollectionUtils.listOf(ContextUtils2.createEntry(source, true)) : EmptyList.INSTANCE;
            case 1:
            default:
                return EmptyList.INSTANCE;
        }
    }
}
