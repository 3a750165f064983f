/*
 * Serializer for HomeFeedSlotAdBizBoardMidAttributes, whose only element is the string "android".
 * The static block creates the single INSTANCE and a descriptor holding that one required element.
 * deserialize reads elements by index into a local variable and builds the object with a presence
 * mask, and serialize writes the field back at index 0. Both directions use the same descriptor,
 * which keeps the element indices aligned.
 */
package unnamed;

public final class HomeFeedSlotAdBizBoardMidAttributesSerializer implements GeneratedSerializer {
    public static final HomeFeedSlotAdBizBoardMidAttributesSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean z = true;
        // Presence mask passed to the constructor; bit 1 means android was read.
        int i = 0;
        String androidAdSource = null;
        SerialDescriptor descriptor = HomeFeedSlotAdBizBoardMidAttributesSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // An index of -1 means no elements remain and ends the loop.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                androidAdSource = beginStructure.decodeStringElement(descriptor, 0);
                // Plain assignment is enough here because there is only one element to record.
                i = 1;
            } else {
                // An unexpected index goes to throwUnknownField, and null is returned after it.
                UnknownFieldErrors.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(descriptor);
        // If android never appeared, i stays 0 and the constructor receives a null string together
        // with that mask.
        return new HomeFeedSlotAdBizBoardMidAttributes(i, androidAdSource);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HomeFeedSlotAdBizBoardMidAttributes resp = (HomeFeedSlotAdBizBoardMidAttributes) obj;
        resp.getClass();
        SerialDescriptor descriptor = HomeFeedSlotAdBizBoardMidAttributesSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        beginStructure.encodeStringElement(descriptor, 0, resp.android);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return AbstractInteractivePlayer.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        HomeFeedSlotAdBizBoardMidAttributesSerializer homeFeedSlotAdBizBoardMidAttributesSerializer = new HomeFeedSlotAdBizBoardMidAttributesSerializer();
        INSTANCE = homeFeedSlotAdBizBoardMidAttributesSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotAdBizBoardMidApiModel.Attributes", homeFeedSlotAdBizBoardMidAttributesSerializer, 1);
        // false marks the element as required rather than optional.
        pluginGeneratedSerialDescriptor.addElement("android", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
