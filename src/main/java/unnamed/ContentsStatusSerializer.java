/*
 * Serializer for a ContentsStatus with one required string element named data. deserialize reads
 * element indices until the decoder signals the end and records in a bitmask which elements were
 * seen. It then passes that mask and the value to the ContentsStatus constructor. serialize writes
 * the single string element. The descriptor and the shared INSTANCE are built once in the static
 * initializer.
 */
package unnamed;

public final class ContentsStatusSerializer implements GeneratedSerializer {

    public static final ContentsStatusSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ContentsStatusSerializer serializer = new ContentsStatusSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "net.daum.android.daum.core.network.model.main.home.feed.slot.widget.HomeFeedSlotWidgetCommunityApiModel.ContentsStatus", serializer, 1);
        // false marks data as a required element.
        pluginGeneratedSerialDescriptor.addElement("data", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
        int decodeElementIndex;
        String data = null;
        boolean hasMore = true;
        int seen = 0;
        while (hasMore) {
            decodeElementIndex = compositeDecoder.decodeElementIndex(serialDesc);
            // -1 means the structure has no more elements.
            if (decodeElementIndex == -1) {
                hasMore = false;
            } else if (decodeElementIndex == 0) {
                data = compositeDecoder.decodeStringElement(serialDesc, 0);
                // Bit 0 records that data was present; if it never arrives, the mask stays 0 and
                // data stays null.
                seen |= 1;
            } else {
                // Any index other than 0 is unknown to this one-element descriptor.
                SerializationErrors.throwUnknownIndex(decodeElementIndex);
                return null;
            }
        }
        compositeDecoder.endStructure(serialDesc);
        return new ContentsStatus(seen, data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ContentsStatus value = (ContentsStatus) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeStringElement(serialDesc, 0, value.data);
        output.endStructure(serialDesc);
    }
}
