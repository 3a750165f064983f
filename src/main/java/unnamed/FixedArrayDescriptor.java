/*
 * Array descriptor that adds nothing to ArrayDescriptorBase beyond its constructor.
 */
package unnamed;

public final class FixedArrayDescriptor extends ArrayDescriptorBase {
    public FixedArrayDescriptor(ElementDescriptor javaElementDescriptor, TypeParameter[] elementsTypeParameters) {
        super(javaElementDescriptor, elementsTypeParameters);
    }
}
