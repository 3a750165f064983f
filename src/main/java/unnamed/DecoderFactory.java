/*
 * Creates a model instance for a class descriptor and chooses how by kind: kind 0 instantiates the
 * descriptor's Java class through ModelInstantiator, and any other kind returns a new
 * FallbackInstance.
 */
package unnamed;

public final class DecoderFactory implements h3i {
    public static final DecoderFactory INSTANCE = new DecoderFactory(0);
    public final int kind;

    public DecoderFactory(int i) {
        this.kind = i;
    }

    @Override
    public final d3i b(pga classDescriptor, ViewModelFactoryBuilder viewModelFactoryBuilder) {
        // Throws NullPointerException on a null descriptor, before kind is checked.
        classDescriptor.getClass();
        int i = this.kind;
        if (i != 0) {
            return new FallbackInstance();
        }
        return ModelInstantiator.instantiate(ClassMappings.javaClassOf(classDescriptor));
    }
}
