/*
 * Serializes a one-field record holding a nickname string, both ways, through one descriptor built
 * once in the static block. Decoding asks the decoder for element indices until it reports the
 * end. It reads the string at index 0 and records its presence in a bit mask that goes to the
 * BirthdayData constructor with the value. Encoding writes the nickname at index 0 every time.
 * Both directions open and close a structure on the same shared descriptor, so index 0 must stay
 * the nickname slot in each.
 */
package unnamed;

public final class BirthdayDataSerializer implements GeneratedSerializer {
    public static final BirthdayDataSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        BirthdayDataSerializer birthdayDataSerializer = new BirthdayDataSerializer();
        instance = birthdayDataSerializer;
        // The descriptor declares exactly one element, so 0 is the only index deserialize accepts;
        // the false argument marks nickname as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.header.attributes.topdeco.HomeHeaderTopDecoBirthdayApiModel.Data", birthdayDataSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("nickname", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String nickname = null;
        boolean decoding = true;
        // Bit 0 set means the nickname was read; a payload without that field leaves the mask at 0
        // and nickname null.
        int seenMask = 0;
        while (decoding) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal; any index other than -1 or 0 goes to
            // unknownField.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                nickname = composite.decodeStringElement(serialDescriptor, 0);
                seenMask = 1;
            } else {
                SerializationErrors.unknownField(index);
                return null;
            }
        }
        composite.endStructure(serialDescriptor);
        return new BirthdayData(seenMask, nickname);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BirthdayData data = (BirthdayData) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeStringElement(serialDescriptor, 0, data.nickname);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }
}
