/*
 * Serializes and deserializes NoticeApiModel with kotlinx.serialization as a structure of two
 * nullable strings, url and title. deserialize collects the present fields in a bit mask that is
 * passed to the model constructor, and serialize omits null fields unless the encoder's d check is
 * true.
 */
package unnamed;

public final class NoticeSerializer implements GeneratedSerializer {
    public static final NoticeSerializer INSTANCE = new NoticeSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Both elements are registered as optional, so either may be missing from the input.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "net.daum.android.daum.core.network.model.home.sidev2.NoticeApiModel",
                INSTANCE, 2);
        serialDescriptor.addElement("url", true);
        serialDescriptor.addElement("title", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArray.EMPTY;
    }

    @Override

    public final KSerializer[] childSerializers() {
        // The order matches element indices 0 (url) and 1 (title), and both are nullable.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
                BuiltinSerializers.nullable(stringSerializer),
                BuiltinSerializers.nullable(stringSerializer)
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override

    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(desc);
        int field = 0;

        String url = null;
        String title = null;
        int bitMask = 0;

        // Loops until decodeElementIndex returns -1. url sets bit 1 and title sets bit 2, so a
        // payload with both gives a mask of 3 and one with only title gives 2.
        while (field != -1) {
            int pathBit = decoder2.decodeElementIndex(desc);
            if (pathBit == -1) {
                field = -1;
            } else if (pathBit == 0) {
                url = (String) decoder2.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, url);
                bitMask |= 1;
            } else if (pathBit == 1) {
                title = (String) decoder2.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, title);
                bitMask |= 2;
            } else {
                // Any other index raises an unknown-field error, and no model is built.
                SerializerErrors.throwUnknownField(pathBit);
                return null;
            }
        }

        decoder2.endStructure(desc);
        return new NoticeApiModel(bitMask, url, title);
    }

    @Override

    public final void serialize(Encoder encoder, Object obj) {
        NoticeApiModel model = (NoticeApiModel) obj;
        model.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder encoder2 = encoder.beginStructure(desc);

        // A null url or title is written only when encoder2.d(desc) returns true.
        if (encoder2.d(desc) || model.url != null) {
            encoder2.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, model.url);
        }
        if (encoder2.d(desc) || model.title != null) {
            encoder2.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, model.title);
        }

        encoder2.endStructure(desc);
    }
}
