/*
 * Reads and writes HomeFeedSlotIssueOperateImageItemApiModel in the serialization framework, using
 * one shared descriptor with four optional elements. deserialize walks the elements in whatever
 * order the decoder gives, collects each value and a presence bitmask, and hands both to the
 * model's constructor. serialize writes name, code and item only when non-null, and uiType only
 * when it differs from "FEED_SLOT_ISSUE_OPERATE_IMAGE_ITEM", unless the encoder asks for defaults.
 */
package unnamed;

public final class HomeFeedSlotIssueOperateImageItemApiModelSerializer implements GeneratedSerializer {
    public static final HomeFeedSlotIssueOperateImageItemApiModelSerializer INSTANCE = new HomeFeedSlotIssueOperateImageItemApiModelSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor is built after INSTANCE, which it receives as its generated serializer;
        // its element indexes 0 to 3 match the branches in deserialize and serialize.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.issue.HomeFeedSlotIssueOperateImageItemApiModel", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("code", true);
        pluginGeneratedSerialDescriptor.addElement("uiType", true);
        pluginGeneratedSerialDescriptor.addElement("FEED_SLOT_ISSUE_OPERATE_IMAGE_ITEM", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new Serializer[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), stringSerializer, BuiltinSerializers.nullable(HomeFeedUiModelSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        int seen = 0;
        String name = null;
        String code = null;
        String uiType = null;
        HomeFeedUiModel item = null;
        // Elements can arrive in any order, and index -1 ends the structure.
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The previous value is passed in, so if an element repeats, the decoder receives
                // the earlier value and returns the one to keep.
                name = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, name);
                // Each bit records that its element was present (1 name, 2 code, 4 uiType, 8
                // item), so the constructor can apply defaults for the rest.
                seen |= 1;
            } else if (index == 1) {
                code = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, code);
                seen |= 2;
            } else if (index == 2) {
                uiType = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                seen |= 4;
            } else if (index == 3) {
                item = (HomeFeedUiModel) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, HomeFeedUiModelSerializer.INSTANCE, item);
                seen |= 8;
            } else {
                // An index outside 0 to 3 throws; the return after it is never reached.
                DecodingErrors.throwUnknownField(index);
                return null;
            }
        }
        // endStructure is called only after the loop ends normally, to close the structure begun
        // above.
        compositeDecoder.endStructure(serialDescriptor);
        return new HomeFeedSlotIssueOperateImageItemApiModel(seen, name, code, uiType, item);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        HomeFeedSlotIssueOperateImageItemApiModel model = (HomeFeedSlotIssueOperateImageItemApiModel) value;
        HomeFeedUiModel item = model.item;
        String uiType = model.uiType;
        String code = model.code;
        String name = model.name;
        SerialDescriptor serialDescriptor = descriptor;
        ElementWriter writer = encoder.beginStructure(serialDescriptor);
        // When the encoder does not ask for defaults, null values are left out, so absent and null
        // read back the same way.
        if (writer.shouldEncodeElementDefault(serialDescriptor) || name != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, name);
        }
        if (writer.shouldEncodeElementDefault(serialDescriptor) || code != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, code);
        }
        // uiType counts as default when it equals the constant, so a model with that value writes
        // no uiType element.
        if (writer.shouldEncodeElementDefault(serialDescriptor) || !UiComposablesKt.areEqual(uiType, "FEED_SLOT_ISSUE_OPERATE_IMAGE_ITEM")) {
            writer.encodeStringElement(serialDescriptor, 2, uiType);
        }
        if (writer.shouldEncodeElementDefault(serialDescriptor) || item != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 3, HomeFeedUiModelSerializer.INSTANCE, item);
        }
        writer.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer<?>[] typeParametersSerializers() {
        // The model has no type parameters, so no serializers are needed here.
        return EmptyArray.INSTANCE;
    }
}
