/*
 * Converts an image banner of three nullable strings, imageUrl, altText and landingUrl, to and
 * from structured data through the kotlinx.serialization encoder and decoder API. A single
 * descriptor built in the static block fixes the element order that childSerializers, deserialize
 * and serialize share, and it marks every element optional. Decoding accepts the elements in any
 * order and any subset of them. Serializing leaves out null fields unless the encoder asks for
 * defaults.
 */
package unnamed;

public final class CommunityFeedImageBannerSerializer implements GeneratedSerializer {
    public static final CommunityFeedImageBannerSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CommunityFeedImageBannerSerializer serializer = new CommunityFeedImageBannerSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.community.feed.CommunityFeedApiModel.CommunityFeedImageBanner", serializer, 3);
        // The true flag makes each element optional, so the input may omit it, and an absent
        // element stays null in deserialize.
        generatedDescriptor.addElement("imageUrl", true);
        generatedDescriptor.addElement("altText", true);
        generatedDescriptor.addElement("landingUrl", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each of the three elements accepts null, in index order 0 to 2.
        return new KSerializer[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = CommunityFeedImageBannerSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // seen holds bit 0 for imageUrl, bit 1 for altText and bit 2 for landingUrl; input with
        // only imageUrl and landingUrl gives 5.
        int seen = 0;
        String imageUrl = null;
        String altText = null;
        String landingUrl = null;
        boolean reading = true;
        while(reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    imageUrl = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, imageUrl);
                    seen |= 1;
                    break;
                }
                case 1: {
                    altText = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, altText);
                    seen |= 2;
                    break;
                }
                case 2: {
                    landingUrl = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, landingUrl);
                    seen |= 4;
                    break;
                }
                // An index above 2 goes to SerializationFailures.unknownField; null is returned
                // only if that call returns normally.
                default: {
                    SerializationFailures.unknownField(index);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes imageUrl first and the seen mask second, then altText and
        // landingUrl, which is not the element order.
        return new CommunityFeedImageBanner(imageUrl, seen, altText, landingUrl);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CommunityFeedImageBanner banner = (CommunityFeedImageBanner)value;
        banner.getClass();
        SerialDescriptor serialDescriptor = CommunityFeedImageBannerSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null field counts as its default and is written only when the encoder asks for
        // defaults or the value is non-null. With an encoder that skips defaults, a banner with
        // only imageUrl set writes one element.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || banner.imageUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, banner.imageUrl);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || banner.altText != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, banner.altText);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || banner.landingUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, banner.landingUrl);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArray.SERIALIZERS;
    }
}
