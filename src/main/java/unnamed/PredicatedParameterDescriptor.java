/*
 * Value-parameter descriptor that also holds a LazyValue built from a supplied function, and keeps
 * that wrapping when copied to a new owner.
 */
package unnamed;

import java.util.Objects;

public final class PredicatedParameterDescriptor extends ValueParameterBase {
    public final LazyValue predicateHolder;

    public PredicatedParameterDescriptor(final ContainingDeclaration owner, final ValueParameterBase source, final int n, final KeyframeList annotations, final Element element, final MediaItem2 mediaItem2, final boolean declaresDefaultValue, final boolean isCrossinline, final boolean isNoinline, final MediaItem2 varargElementType, final LimitConstants limit, final NoArgFunction value) {
        super(owner, source, n, annotations, element, mediaItem2, declaresDefaultValue, isCrossinline, isNoinline, varargElementType, limit);
        this.predicateHolder = new LazyValue(value);
    }

    /**
     * Copies annotations, type, default-value flag, crossinline, noinline and vararg type to the
     * new owner with the given element and index; source becomes null and the held function
     * becomes a DeferredTimelineReadException built on this descriptor. requireNonNull throws if
     * annotations or type is null.
     */
    @Override
    public final ValueParameterBase copyToOwner(final SubstitutedFunctionDescriptor substitutedFunctionDescriptor, final Element element, final int n) {
        final KeyframeList nonNullAnnotations = Objects.requireNonNull(this.getAnnotations());
        final MediaItem2 nonNullType = Objects.requireNonNull(this.getType());
        final boolean declaresDefault = this.declaresDefaultValue();
        final DeferredTimelineReadException function0 = new DeferredTimelineReadException(this, 15);
        return new PredicatedParameterDescriptor(substitutedFunctionDescriptor, null, n, nonNullAnnotations, element, nonNullType, declaresDefault, this.isCrossinline, this.isNoinline, this.varargElementType, LimitConstants.LIMIT, function0);
    }
}
