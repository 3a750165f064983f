/*
 * kotlinx.serialization serializer for BannerData with two optional, nullable string fields,
 * imageUrl and landingUrl. The descriptor is built once in the static initializer and shared by
 * every call. deserialize reads elements in any order and records which ones appeared in a bitmask
 * passed to BannerData; serialize skips null fields unless the encoder asks for defaults.
 */
package unnamed;

public final class ExitAdBannerSerializer implements GeneratedSerializer {

    public static final ExitAdBannerSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        ExitAdBannerSerializer serializer = new ExitAdBannerSerializer();
        INSTANCE = serializer;
        // Two elements; addElement's second argument marks each as optional, so either may be
        // absent from the input.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                "net.daum.android.daum.core.model.configuration.ExitAdConfigurationModel.Banner",
                serializer, 2);
        desc.addElement("imageUrl",   true);
        desc.addElement("landingUrl", true);
        descriptor = desc;
    }


    @Override
    public Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new Serializer[] {
                BuiltinSerializers.nullable(stringSerializer),
                BuiltinSerializers.nullable(stringSerializer)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        String imageUrl = null;
        String landingUrl = null;
        // Bit 0 marks imageUrl as present and bit 1 landingUrl; input holding only landingUrl
        // gives mask 2 with imageUrl null.
        int mask = 0;
        boolean loop = true;
        while (loop) {
            int i = compositeDecoder.decodeElementIndex(desc);
            // -1 is the decoder's end-of-structure signal.
            if (i == -1) {
                loop = false;
            } else {
                if (i == 0) {
                    // The previous value is passed in, so a repeated key overwrites the earlier
                    // one.
                    imageUrl = (String) compositeDecoder.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, imageUrl);
                    mask |= 1;
                } else if (i == 1) {
                    landingUrl = (String) compositeDecoder.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, landingUrl);
                    mask |= 2;
                } else {
                    // Any index other than 0 or 1 goes to unknownIndex; if that returns,
                    // deserialize returns null before endStructure.
                    SerializationFailures.unknownIndex(i);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(desc);
        return new BannerData(mask, imageUrl, landingUrl);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        BannerData banner = (BannerData) value;
        banner.getClass();
        BannerData bannerObj = banner;
        String landing = bannerObj.landingUrl;
        String imageUrl = bannerObj.imageUrl;
        SerialDescriptor desc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        // With defaults off and imageUrl null, only landingUrl is written; with both null, an
        // empty structure results.
        if (compositeEncoder.shouldWriteDefault(desc) || imageUrl != null) {
            compositeEncoder.writeNullableSerializable(desc, 0, StringSerializer.INSTANCE, imageUrl);
        }
        if (compositeEncoder.shouldWriteDefault(desc) || landing != null) {
            compositeEncoder.writeNullableSerializable(desc, 1, StringSerializer.INSTANCE, landing);
        }
        compositeEncoder.endStructure(desc);
    }


    @Override
    public Serializer[] typeParametersSerializers() {
        return EmptyArray.SERIALIZERS;
    }
}
