/*
 * Serializes an unsigned byte wrapper as one inline byte under a primitive descriptor named
 * kotlin.UByte; decoding and encoding both pass the raw byte through unchanged.
 */
package unnamed;

public final class UByteSerializer implements ModelSerializer {
    public static final UByteSerializer INSTANCE = new UByteSerializer();
    public static final PrimitiveDescriptor descriptor;

    @Override
    public final Object deserialize(ModelDecoder decoder) {
        byte value = decoder.decodeInline(descriptor).decodeByte();
        return new UnsignedByte(value);
    }

    @Override
    public final ModelDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ModelEncoder encoder, Object obj) {
        // The stored byte is written as is, so a value above 127 keeps its bit pattern and reads
        // back equal.
        byte value = ((UnsignedByte) obj).value;
        encoder.encodeInline(descriptor).encodeByte(value);
    }

    static {
        StringCompanion stringCompanion = StringCompanion.INSTANCE;
        descriptor = PrimitiveDescriptors.create(stringCompanion, "kotlin.UByte");
    }
}
