/*
 * Serializes an instant as its toString text and reads it back with the ISO format, under a
 * primitive descriptor named kotlinx.datetime.Instant.
 */
package unnamed;

public final class InstantSerializer implements InternalSerializer {
    public static final InstantSerializer INSTANCE = new InstantSerializer();
    public static final PrimitiveDescriptor descriptor = SerialDescriptorFactory.primitiveDescriptor("kotlinx.datetime.Instant", ModeConstant.FALLBACK);

    @Override
    public Object deserialize(DataDecoder decoder) {
        String instantString = decoder.decodeString();
        ParseFormat format = DateTimeFormats.ISO;
        // Reading back depends on serialize's toString output being accepted by the ISO format, so
        // serialize and deserialize must stay in step.
        return InstantCompanion.parse(instantString, format);
    }

    @Override
    public Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(DataEncoder encoder, Object obj) {
        encoder.encodeString(((InstantValue) obj).toString());
    }
}
