/*
 * Encoder whose encode always throws the error EncodingErrors builds for the value; loading the
 * class registers an EncodedType binding nested under tags 2 and 3.
 */
package unnamed;

public final class FailingEncoder implements ValueEncoder {
    public static final FailingEncoder INSTANCE = new FailingEncoder();

    static {
        BindingRegistry.register(BindingBuilder.bind(EncodedType.class, BindingBuilder.withTag(BindingBuilder.bind(EncodedType.class, BindingBuilder.withTag(BindingBuilder.bind(EncodedType.class, new ConstantFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw EncodingErrors.forValue(obj);
    }
}
