/*
 * Exposes a source's class type and descriptor, with flags defaulting to 0.
 */
package unnamed;

public interface TypedSource2 {
    ClassDescriptorBase type();

    SourceDescriptor getDescriptor();

    default int getFlags() {
        return 0;
    }
}
