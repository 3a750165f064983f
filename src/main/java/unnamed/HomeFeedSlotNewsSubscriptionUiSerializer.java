/*
 * Serializer singleton for a UI block with two required elements, contents and contentsStatus,
 * each handled by its own child serializer. The static block builds the shared descriptor.
 * deserialize loops over element indexes, tracks which ones arrived in a bitmask and hands that
 * mask with both values to the UiState2 constructor. serialize writes both elements in index
 * order.
 */
package unnamed;

public final class HomeFeedSlotNewsSubscriptionUiSerializer implements GeneratedSerializer {
    public static final HomeFeedSlotNewsSubscriptionUiSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created first because the descriptor constructor takes the serializer
        // itself as an argument.
        HomeFeedSlotNewsSubscriptionUiSerializer homeFeedSlotNewsSubscriptionUiSerializer = new HomeFeedSlotNewsSubscriptionUiSerializer();
        INSTANCE = homeFeedSlotNewsSubscriptionUiSerializer;
        // The 2 is the element count and must match the two addElement calls, and false marks each
        // element as required.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotNewsSubscriptionApiModel.Ui", homeFeedSlotNewsSubscriptionUiSerializer, 2);
        generatedDescriptor.addElement("contents", false);
        generatedDescriptor.addElement("contentsStatus", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{ContentsSerializer.INSTANCE, ContentsStatusSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Contents6 contents = null;
        ContentsStatus contentsStatus = null;
        // Bit 1 means contents was read and bit 2 means contentsStatus was read, so a complete
        // input ends with seen = 3.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                contents = (Contents6) compositeDecoder.x(serialDescriptor, 0, ContentsSerializer.INSTANCE, contents);
                seen |= 1;
            } else {
                // Only indexes 0 and 1 are valid, and any other value apart from the -1 end signal
                // goes to ThrowHelper.unknownField.
                if (index != 1) {
                    ThrowHelper.unknownField(index);
                    return null;
                }
                contentsStatus = (ContentsStatus) compositeDecoder.x(serialDescriptor, 1, ContentsStatusSerializer.INSTANCE, contentsStatus);
                seen |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new UiState2(seen, contents, contentsStatus);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UiState2 uiState2 = (UiState2) obj;
        // Null-checks the value before the structure is opened.
        uiState2.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.j(serialDescriptor, 0, ContentsSerializer.INSTANCE, uiState2.contents);
        compositeEncoder.j(serialDescriptor, 1, ContentsStatusSerializer.INSTANCE, uiState2.contentsStatus);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArray.SERIALIZERS;
    }
}
