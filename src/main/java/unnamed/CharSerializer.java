/*
 * Serializes single char values. The shared INSTANCE reads a char from the decoder and boxes it,
 * writes an unboxed Character to the encoder, and reports a fixed descriptor named kotlin.Char.
 */
package unnamed;

public final class CharSerializer implements Serializer {

    public static final CharSerializer INSTANCE;
    public static final REF DESCRIPTOR;

    static {
        CharSerializer charSerializer = new CharSerializer();
        INSTANCE = charSerializer;
        DESCRIPTOR = new REF("kotlin.Char", ModeConstant.LOCAL);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return Character.valueOf(decoder.t());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The value must be a non-null Character: the cast fails on any other type, and unboxing a
        // null throws.
        char charValue = ((Character) value).charValue();
        encoder.y(charValue);
    }
}
