/*
 * Converts HomeFeedSlotBanner values to and from a structured format through
 * kotlinx.serialization. A static descriptor lists five elements by index, and childSerializers
 * returns one serializer per index in the same order, so the two must change together. deserialize
 * reads elements in whatever order the decoder reports them, sets one bit per index in seenMask
 * and hands the mask to the HomeFeedSlotBanner constructor. serialize writes the elements in index
 * order.
 */
package unnamed;

public final class HomeFeedSlotBannerSerializer implements GeneratedSerializer {
    public static final HomeFeedSlotBannerSerializer INSTANCE = new HomeFeedSlotBannerSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 5 must equal the number of addElement calls. The boolean on each call
        // marks the element as optional, which here applies to backgroundColor and a11y.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotBannerApiModel.Attributes", HomeFeedSlotBannerSerializer.INSTANCE, 5);
        pluginDescriptor.addElement("height", false);
        pluginDescriptor.addElement("imageUrl", false);
        pluginDescriptor.addElement("backgroundColor", true);
        pluginDescriptor.addElement("url", false);
        pluginDescriptor.addElement("a11y", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Only the two optional elements get nullable serializers; height, imageUrl and url are
        // read as plain non-null values.
        Serializer nullableBackgroundColor = BuiltinSerializers.getNullable(stringSerializer);
        Serializer nullableA11y = BuiltinSerializers.getNullable(stringSerializer);
        return new Serializer[]{IntSerializer.INSTANCE, stringSerializer, nullableBackgroundColor, stringSerializer, nullableA11y};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = HomeFeedSlotBannerSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean reading = true;
        int seenMask = 0;
        int height = 0;
        String imageUrl = null;
        String backgroundColor = null;
        String url = null;
        String a11y = null;
        // Loops until the decoder returns -1, the end-of-structure index.
        while(reading) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch(index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    height = compositeDecoder.decodeIntElement(descriptor, 0);
                    // Each bit is 1 shifted by the element index: height 1, imageUrl 2,
                    // backgroundColor 4, url 8 and a11y 16. Input holding only height, imageUrl
                    // and url therefore yields 11.
                    seenMask |= 1;
                    break;
                }
                case 1: {
                    imageUrl = compositeDecoder.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                }
                case 2: {
                    // The current value is passed in as the previous one; if an index appears
                    // twice, the later read overwrites the earlier one.
                    backgroundColor = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, backgroundColor);
                    seenMask |= 4;
                    break;
                }
                case 3: {
                    url = compositeDecoder.decodeStringElement(descriptor, 3);
                    seenMask |= 8;
                    break;
                }
                case 4: {
                    a11y = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, a11y);
                    seenMask |= 16;
                    break;
                }
                default: {
                    // Any index outside 0 to 4 goes to the unknown-field error helper; null is
                    // returned only if that helper returns.
                    SerializerErrors.unknownField(index);
                    return null;
                }
            }
        }
        // The structure is closed only after every reported element has been read, and before the
        // object is built.
        compositeDecoder.endStructure(descriptor);
        return new HomeFeedSlotBanner(seenMask, height, imageUrl, backgroundColor, url, a11y);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return HomeFeedSlotBannerSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        HomeFeedSlotBanner banner = (HomeFeedSlotBanner)value;
        SerialDescriptor descriptor = HomeFeedSlotBannerSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        int height = banner.height;
        String a11y = banner.a11y;
        String backgroundColor = banner.backgroundColor;
        // The required elements height, imageUrl and url are always written; the optional ones are
        // written only under the conditions below.
        compositeEncoder.z(0, height, descriptor);
        compositeEncoder.encodeStringElement(descriptor, 1, banner.imageUrl);
        // Optional elements are written when defaults are forced or the value is set.
        if(compositeEncoder.d(descriptor) || backgroundColor != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, backgroundColor);
        }
        compositeEncoder.encodeStringElement(descriptor, 3, banner.url);
        if(compositeEncoder.d(descriptor) || a11y != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, a11y);
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        // Returns the shared empty array, since no type-parameter serializers are needed.
        return SerializerArrays.EMPTY;
    }
}
