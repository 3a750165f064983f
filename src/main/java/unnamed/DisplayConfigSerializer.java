/*
 * Serializes DisplayConfig with a single nullable element, refreshConfig, and delegates the nested
 * value to RefreshConfigSerializer.INSTANCE. The static descriptor declares that one element and
 * is shared by deserialize, serialize and getDescriptor. Decoding loops over element indices until
 * the end marker, recording which elements were seen in a bit mask passed to the DisplayConfig
 * constructor.
 */
package unnamed;

public final class DisplayConfigSerializer implements GeneratedSerializer {
    public static final DisplayConfigSerializer INSTANCE = new DisplayConfigSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotIssueApiModel.DisplayConfig", INSTANCE, 1);
        // The true flag marks the element as optional, so input may omit it.
        pluginGeneratedSerialDescriptor.addElement("refreshConfig", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{BuiltinSerializers.nullable(RefreshConfigSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        RefreshConfig refreshConfig = null;
        boolean z = true;
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // An index of -1 signals that the structure has no more elements.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                refreshConfig = (RefreshConfig) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, RefreshConfigSerializer.INSTANCE, refreshConfig);
                // Bit 0 of the mask records that refreshConfig appeared: the mask is 1 when
                // present and 0 when omitted.
                i |= 1;
            } else {
                // Any other index is passed to SerializationErrors.unknownField, and null is
                // returned without calling endStructure.
                SerializationErrors.unknownField(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new DisplayConfig(i, refreshConfig);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DisplayConfig displayConfig = (DisplayConfig) obj;
        displayConfig.getClass();
        RefreshConfig refreshConfig = displayConfig.refreshConfig;
        SerialDescriptor serialDescriptor = descriptor;
        ElementWriter beginStructure = encoder.beginStructure(serialDescriptor);
        // A null refreshConfig is written only when the encoder asks for defaults; otherwise the
        // element is left out.
        if (beginStructure.shouldWriteDefault(serialDescriptor) || refreshConfig != null) {
            beginStructure.writeNullableSerializable(serialDescriptor, 0, RefreshConfigSerializer.INSTANCE, refreshConfig);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyArray.EMPTY;
    }
}
