/*
 * Serializer for HomeFeedSlotAdBizBoardApiModel, with four optional elements at indices 0 to 3:
 * name, code, uiType and a nullable UI config. deserialize reads elements in whatever order the
 * decoder yields them and records each index it sees as a bit in mask. It then hands the mask and
 * the values to the model constructor. serialize writes an element only when the writer asks for
 * defaults or when the value differs from its default, which is null for three elements and
 * FEED_SLOT_AD_BIZ_BOARD for uiType. The descriptor is built once in the static block and shared
 * through INSTANCE.
 */
package unnamed;

public final class HomeFeedSlotAdBizBoardApiModelSerializer implements GeneratedSerializer {
    public static final HomeFeedSlotAdBizBoardApiModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the element indices: only uiType is non-nullable, and the other
        // three accept null.
        return new Serializer[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), stringSerializer, BuiltinSerializers.nullable(HomeFeedSlotAdBizBoardUiSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // reading is the loop flag; mask gets bit 1 << index for each element seen, so input
        // holding only uiType and a config yields 4 | 8 = 12.
        int reading = 1;
        int mask = 0;
        String name = null;
        String code = null;
        String uiType = null;
        UiConfig uiConfig = null;
        while (reading != 0) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 is the decoder's signal that the structure has no more elements.
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                // The earlier value is passed back in, so a key that appears twice is decoded
                // against what was already read.
                name = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
                mask |= 1;
            } else if (index == 1) {
                code = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, code);
                mask |= 2;
            } else if (index == 2) {
                uiType = composite.decodeStringElement(descriptor, 2);
                mask |= 4;
            } else {
                // An index outside 0 to 3 is reported, and deserialization yields null instead of
                // a model.
                if (index != 3) {
                    SerializerErrors.unknownIndex(index);
                    return null;
                }
                uiConfig = (UiConfig) composite.decodeNullableSerializableElement(descriptor, 3, HomeFeedSlotAdBizBoardUiSerializer.INSTANCE, uiConfig);
                mask |= 8;
            }
        }
        composite.endStructure(descriptor);
        return new HomeFeedSlotAdBizBoardApiModel(mask, name, code, uiType, uiConfig);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HomeFeedSlotAdBizBoardApiModel self = (HomeFeedSlotAdBizBoardApiModel) obj;
        self.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementWriter writer = encoder.beginStructure(serialDescriptor);
        if (writer.shouldEncodeElementDefault(serialDescriptor) || self.name != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, self.name);
        }
        if (writer.shouldEncodeElementDefault(serialDescriptor) || self.code != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, self.code);
        }
        // uiType is compared with its default, so FEED_SLOT_AD_BIZ_BOARD itself is left out unless
        // defaults are requested.
        if (writer.shouldEncodeElementDefault(serialDescriptor) || !UiComposablesKt.areEqual(self.uiType, "FEED_SLOT_AD_BIZ_BOARD")) {
            writer.encodeStringElement(serialDescriptor, 2, self.uiType);
        }
        if (writer.shouldEncodeElementDefault(serialDescriptor) || self.config != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 3, HomeFeedSlotAdBizBoardUiSerializer.INSTANCE, self.config);
        }
        writer.endStructure(serialDescriptor);
    }

    static {
        HomeFeedSlotAdBizBoardApiModelSerializer homeFeedSlotAdBizBoardApiModelSerializer = new HomeFeedSlotAdBizBoardApiModelSerializer();
        INSTANCE = homeFeedSlotAdBizBoardApiModelSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotAdBizBoardApiModel", homeFeedSlotAdBizBoardApiModelSerializer, 4);
        // Every element is flagged optional, and names are added in index order so that each
        // position matches the index used in deserialize and serialize.
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("code", true);
        pluginGeneratedSerialDescriptor.addElement("uiType", true);
        pluginGeneratedSerialDescriptor.addElement("FEED_SLOT_AD_BIZ_BOARD", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyArray.EMPTY;
    }
}
