/*
 * Reads and writes an item with three required fields, title, subTitle and url, as one structure.
 * title and subTitle go through HomeThemeHtmlApiModelSerializer and url is a plain string, in the
 * element order 0, 1, 2 fixed by the descriptor built once in the static block. deserialize
 * records which fields it saw in a bit mask, which it passes to the model constructor.
 */
package unnamed;

public final class HomeFeedSlotOperateItemSerializer implements GeneratedSerializer {
    public static final HomeFeedSlotOperateItemSerializer INSTANCE = new HomeFeedSlotOperateItemSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotOperateItemApiModel.Item", INSTANCE, 3);
        // The false flag marks each of the three elements as not optional.
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("subTitle", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // The order of this array must match the element indices 0, 1 and 2 in the descriptor.
        return new Serializer[]{HomeThemeHtmlApiModelSerializer.INSTANCE, HomeThemeHtmlApiModelSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String url = null;
        HomeThemeHtmlApiModel title = null;
        HomeThemeHtmlApiModel subTitle = null;
        // Bit 1 is title, 2 is subTitle and 4 is url; input with only title and url leaves 5.
        int seenMask = 0;
        boolean running = true;
        while (running) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // An index of -1 means the decoder has no more elements, so the loop ends.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                title = (HomeThemeHtmlApiModel) compositeDecoder.x(serialDescriptor, 0, HomeThemeHtmlApiModelSerializer.INSTANCE, title);
                seenMask |= 1;
            } else if (index == 1) {
                subTitle = (HomeThemeHtmlApiModel) compositeDecoder.x(serialDescriptor, 1, HomeThemeHtmlApiModelSerializer.INSTANCE, subTitle);
                seenMask |= 2;
            } else {
                if (index != 2) {
                    // An index outside 0 to 2 is reported, and null is returned without ending the
                    // structure.
                    SerializationErrors.reportUnknownField(index);
                    return null;
                }
                url = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                seenMask |= 4;
            }
        }
        // The structure is closed only after the index loop ends normally.
        compositeDecoder.endStructure(serialDescriptor);
        return new HomeFeedSlotOperateItemApiModel(seenMask, title, subTitle, url);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HomeFeedSlotOperateItemApiModel homeFeedSlotOperateItemApiModel = (HomeFeedSlotOperateItemApiModel) obj;
        // getClass throws NullPointerException on a null object before anything is written.
        homeFeedSlotOperateItemApiModel.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementWriter output = encoder.beginStructure(serialDescriptor);
        HomeThemeHtmlApiModelSerializer homeThemeHtmlApiModelSerializer = HomeThemeHtmlApiModelSerializer.INSTANCE;
        output.j(serialDescriptor, 0, homeThemeHtmlApiModelSerializer, homeFeedSlotOperateItemApiModel.title);
        output.j(serialDescriptor, 1, homeThemeHtmlApiModelSerializer, homeFeedSlotOperateItemApiModel.subTitle);
        output.encodeStringElement(serialDescriptor, 2, homeFeedSlotOperateItemApiModel.url);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        // The model has no type parameters, so this array is empty.
        return EmptyArray.INSTANCE;
    }
}
