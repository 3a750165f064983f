/*
 * Reads and writes HomeFeedSlotIssueContents as a structure with one required element, "data".
 * That element is a list whose serializer is taken lazily from slot 0 of
 * HomeFeedSlotIssueContents.serializers. The static block builds the one descriptor that
 * getDescriptor returns and that deserialize and serialize both use. childSerializers reports the
 * same list serializer for index 0.
 */
package unnamed;

import java.util.List;

public final class HomeFeedSlotIssueContentsSerializer implements GeneratedSerializer {
    public static final HomeFeedSlotIssueContentsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    static {
        INSTANCE = new HomeFeedSlotIssueContentsSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.issue.HomeFeedSlotIssueNewsItemApiModel.Contents", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("data", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) HomeFeedSlotIssueContents.serializers[0].getValue()};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean z = true;
        List list = null;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] kSerializerLazyArr = HomeFeedSlotIssueContents.serializers;
        int i = 0;
        // The loop stops at -1. If "data" appears more than once, it is decoded again with the
        // earlier list passed as the previous value, and i stays 1.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (KSerializer) kSerializerLazyArr[0].getValue(), list);
                // i is the presence mask passed to the constructor: 1 when data was read, and 0
                // when the input had no data element, in which case list stays null.
                i = 1;
            } else {
                // Any other index is reported as an unknown field rather than ignored.
                SerializationErrors.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new HomeFeedSlotIssueContents(i, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HomeFeedSlotIssueContents contentsPayload = (HomeFeedSlotIssueContents) obj;
        contentsPayload.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // data is written without a presence check, because the element is not marked optional in
        // the descriptor.
        beginStructure.encodeSerializableElement(
                serialDescriptor, 0, (KSerializer) HomeFeedSlotIssueContents.serializers[0].getValue(), contentsPayload.data);
        beginStructure.endStructure(serialDescriptor);
    }
}
