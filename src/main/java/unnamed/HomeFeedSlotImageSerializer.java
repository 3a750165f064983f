/*
 * Serializer for an image model with two optional strings, a default image URL and a dark-mode
 * image URL, handled as elements 0 and 1 of a plugin-built descriptor. The static block creates
 * INSTANCE first and then builds the descriptor with it as owner. deserialize reads element
 * indices until the decoder signals the end and records which fields appeared in a bitmask passed
 * to the KeywordsImage constructor. serialize omits null fields unless the encoder asks for
 * defaults.
 */
package unnamed;

public final class HomeFeedSlotImageSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final HomeFeedSlotImageSerializer INSTANCE;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer strSer = StringSerializer.INSTANCE;
        // Both children are nullable string serializers, listed in the same order as the
        // descriptor's elements.
        return new KSerializer[]{BuiltinSerializers.nullable(strSer), BuiltinSerializers.nullable(strSer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        ChecksumCollector dec = decoder.beginStructure(desc);
        String a = null;
        String b = null;
        boolean loop = true;
        // Bit 0 marks defaultImageUrl as read and bit 1 darkModeImageUrl. For example, input with
        // only the dark URL gives 2, and input with both gives 3.
        int bitmask = 0;
        while (loop) {
            int idx = dec.decodeElementIndex(desc);
            // -1 is the decoder's end-of-structure signal.
            if (idx == -1) {
                loop = false;
                continue;
            }
            if (idx == 0) {
                // The current value is passed in as the previous one, so a repeated index simply
                // overwrites it.
                a = (String) dec.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, a);
                bitmask |= 1;
                continue;
            }
            if (idx == 1) {
                b = (String) dec.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, b);
                bitmask |= 2;
                continue;
            }
            // Any index other than -1, 0 or 1 goes to throwUnknownField; the null return is
            // reached only if that call comes back normally.
            UnknownFieldException.throwUnknownField(idx);
            return null;
        }
        dec.endStructure(desc);
        return new KeywordsImage(bitmask, a, b);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        KeywordsImage model = (KeywordsImage) obj;
        // getClass() acts as a null check on the model before its fields are read.
        model.getClass();
        String defaultUrl = model.defaultImageUrl;
        String darkUrl = model.darkModeImageUrl;
        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        // A null URL is left out unless the encoder is set to write defaults, so null is treated
        // as the field's default value.
        if (enc.shouldWriteDefault(desc) || defaultUrl != null) {
            enc.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, defaultUrl);
        }
        if (enc.shouldWriteDefault(desc) || darkUrl != null) {
            enc.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, darkUrl);
        }
        enc.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArray.EMPTY;
    }

    static {
        HomeFeedSlotImageSerializer serializerHolder = new HomeFeedSlotImageSerializer();
        INSTANCE = serializerHolder;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotRecommendKeywordsApiModel.Image", serializerHolder, 2);
        // true marks each element optional, so input missing either key still decodes and leaves
        // that string null.
        pluginDescriptor.addElement("defaultImageUrl", true);
        pluginDescriptor.addElement("darkModeImageUrl", true);
        descriptor = pluginDescriptor;
    }
}
