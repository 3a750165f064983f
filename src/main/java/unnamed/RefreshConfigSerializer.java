/*
 * A kotlinx.serialization-style serializer for RefreshConfig, a structure with a single optional,
 * nullable string element named refreshButtonLabel. One shared INSTANCE uses the descriptor built
 * once in the static block. deserialize reads elements by index into a local and passes a presence
 * mask with the label to the RefreshConfig constructor. serialize writes the label only when the
 * format asks for defaults or the label is non-null.
 */
package unnamed;

public final class RefreshConfigSerializer implements GeneratedSerializer {
    public static final RefreshConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new RefreshConfigSerializer();
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotIssueApiModel.RefreshConfig", INSTANCE, 1);
        // true marks the element optional, so encoded input may omit it.
        generated.addElement("refreshButtonLabel", true);
        descriptor = generated;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{BuiltinSerializers.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RefreshConfigSerializer.descriptor;
        CompositeDecoder c = decoder.beginStructure(descriptor);
        String label = null;
        boolean reading = true;
        // Bit 0 is set once element 0 is read. The constructor therefore gets 1 when the label
        // appeared, even as null, and 0 when it was omitted.
        int seenMask = 0;
        while (reading) {
            int index = c.decodeElementIndex(descriptor);
            // -1 is the end-of-structure index, and it ends the loop.
            if (index != -1) {
                if (index == 0) {
                    label = (String) c.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, label);
                    seenMask = 1;
                } else {
                    // Any index other than 0 is unknown to this one-element descriptor, so
                    // unknownField is called and null is returned without ending the structure.
                    DecodeErrors.unknownField(index);
                    return null;
                }
            } else {
                reading = false;
            }
        }
        c.endStructure(descriptor);
        return new RefreshConfig(seenMask, label);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RefreshConfig self = (RefreshConfig)value;
        // Dereferences the value so that a null argument fails here, before any output is written.
        self.getClass();
        SerialDescriptor descriptor = RefreshConfigSerializer.descriptor;
        ElementWriter output = encoder.beginStructure((SerialDescriptor)descriptor);
        boolean present = false;
        // When defaults are not requested, a null label is skipped entirely and leaves its default
        // to the decoder.
        if (output.shouldWriteDefault(descriptor) || self.refreshButtonLabel != null) {
            present = true;
        }

        if (present) {
            output.writeNullableSerializable(descriptor, 0, StringSerializer.INSTANCE, self.refreshButtonLabel);
        }
        output.endStructure((SerialDescriptor)descriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyArray.SERIALIZERS;
    }
}
