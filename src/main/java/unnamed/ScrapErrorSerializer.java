/*
 * Serializes the error model, whose two fields, an int code and a string message, are both
 * required. deserialize records seen elements in a bitmask for the model constructor, and
 * serialize always writes both fields.
 */
package unnamed;

public final class ScrapErrorSerializer implements GeneratedSerializer {
    public static final ScrapErrorSerializer INSTANCE = new ScrapErrorSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.scrap.ScrapErrorApiModel", INSTANCE, 2);
        // false marks both elements as required rather than optional.
        pluginGeneratedSerialDescriptor.addElement("code", false);
        pluginGeneratedSerialDescriptor.addElement("message", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Order matches element indices: code at 0 and message at 1.
        return new Serializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        String str = null;
        int i = 0;
        int i2 = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    i = beginStructure.decodeIntElement(serialDescriptor, 0);
                    // i2 collects presence bits, 1 for code and 2 for message, so input containing
                    // both gives 3.
                    i2 |= 1;
                } else {
                    if (decodeElementIndex != 1) {
                        // Any index other than 0 or 1 aborts via throwUnknownField.
                        UnknownFieldException.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                    str = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i2 |= 2;
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask comes first, then code and message; an absent code stays 0 and an absent
        // message stays null here.
        return new ScrapErrorApiModel(i2, i, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ScrapErrorApiModel scrapErrorApiModel = (ScrapErrorApiModel) ((ScrapErrorApiModel) obj);
        scrapErrorApiModel.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementWriter beginStructure = encoder.beginStructure(serialDescriptor);
        // writeInt takes the index before the value and the descriptor last, unlike writeString;
        // neither field is skipped at a default value.
        beginStructure.writeInt(0, scrapErrorApiModel.code, serialDescriptor);
        beginStructure.writeString(serialDescriptor, 1, scrapErrorApiModel.message);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyArray.INSTANCE;
    }
}
