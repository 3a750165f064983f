/*
 * Serializer for Kotlin Int values, shared through INSTANCE with one streamed primitive
 * descriptor.
 */
package unnamed;

public final class IntSerializer implements Serializer {
    public static final IntSerializer INSTANCE = new IntSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Int", ModeConstant.STREAMED);

    @Override
    public final Object deserialize(Decoder decoder) {
        return Integer.valueOf(decoder.decodeInt());
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any Number is accepted and narrowed by intValue, so a Long of 4294967301 is written as
        // 5; a non-Number throws ClassCastException.
        encoder.encodeInt(((Number) obj).intValue());
    }
}
