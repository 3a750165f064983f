/*
 * Serializes and deserializes HomeFeedSlotRecommendKeywordsApiModel with kotlinx.serialization as
 * a four-element structure: name, code, uiType and a container. deserialize records which elements
 * arrived in a bit mask and hands it, along with the values, to the model constructor. serialize
 * skips elements that hold their default unless the encoder's d check returns true. The single
 * INSTANCE and the static descriptor are shared by every call.
 */
package unnamed;

public final class HomeFeedSlotRecommendKeywordsSerializer implements GeneratedSerializer {
    public static final HomeFeedSlotRecommendKeywordsSerializer INSTANCE = new HomeFeedSlotRecommendKeywordsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Every element is added as optional, so input may omit any of them; the fourth element is
        // registered under the name "FEED_SLOT_KEYWORDS".
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotRecommendKeywordsApiModel",
                INSTANCE, 4);
        serialDescriptor.addElement("name", true);
        serialDescriptor.addElement("code", true);
        serialDescriptor.addElement("uiType", true);
        serialDescriptor.addElement("FEED_SLOT_KEYWORDS", true);
        descriptor = serialDescriptor;
    }

    @Override

    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
                BuiltinSerializers.nullable(stringSerializer),
                BuiltinSerializers.nullable(stringSerializer),
                stringSerializer,
                BuiltinSerializers.nullable(UiContainerSerializer.INSTANCE)
        };
    }

    @Override

    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(desc);
        int field = 0;

        int bitMask = 0;
        String name = null;
        String code = null;
        String uiType = null;
        UiContainer container = null;

        // Reads element indices until decodeElementIndex returns -1. Each read sets bit k for
        // index k, so a payload with only name and uiType gives a mask of 1 | 4 = 5.
        while (field != -1) {
            int pathBit = decoder2.decodeElementIndex(desc);
            if (pathBit == -1) {
                field = -1;
            } else if (pathBit == 0) {
                name = (String) decoder2.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, name);
                bitMask |= 1;
            } else if (pathBit == 1) {
                code = (String) decoder2.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, code);
                bitMask |= 2;
            } else if (pathBit == 2) {
                uiType = decoder2.decodeStringElement(desc, 2);
                bitMask |= 4;
            } else if (pathBit == 3) {
                container = (UiContainer) decoder2.decodeNullableSerializableElement(desc, 3, UiContainerSerializer.INSTANCE, container);
                bitMask |= 8;
            } else {
                // An index outside 0 to 3 raises an unknown-field error, and no model is built.
                SerializerErrors.throwUnknownField(pathBit);
                return null;
            }
        }

        decoder2.endStructure(desc);
        return new HomeFeedSlotRecommendKeywordsApiModel(bitMask, name, code, uiType, container);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override

    public final void serialize(Encoder encoder, Object obj) {
        HomeFeedSlotRecommendKeywordsApiModel model = (HomeFeedSlotRecommendKeywordsApiModel) obj;
        model.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder encoder2 = encoder.beginStructure(desc);

        // Each element is written when encoder2.d(desc) is true or its value differs from the
        // default, which is null for name, code and container.
        if (encoder2.d(desc) || model.name != null) {
            encoder2.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, model.name);
        }
        if (encoder2.d(desc) || model.code != null) {
            encoder2.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, model.code);
        }
        // uiType is left out when it equals "FEED_SLOT_KEYWORDS" and d(desc) is false.
        if (encoder2.d(desc) || !UiComposablesKt.areEqual(model.uiType, "FEED_SLOT_KEYWORDS")) {
            encoder2.encodeStringElement(desc, 2, model.uiType);
        }
        if (encoder2.d(desc) || model.container != null) {
            encoder2.encodeNullableSerializableElement(desc, 3, UiContainerSerializer.INSTANCE, model.container);
        }

        encoder2.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArray.EMPTY;
    }
}
