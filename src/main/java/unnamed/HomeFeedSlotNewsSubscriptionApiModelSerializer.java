/*
 * Singleton serializer for HomeFeedSlotNewsSubscriptionApiModel with four optional elements: name,
 * code, uiType and a nested UI object. Decoding reads elements in any order, records the ones that
 * arrived in a bit mask and leaves the rest to the model's constructor. Encoding omits elements
 * that hold their skip value. The descriptor is built once in the static block and shared by every
 * call.
 */
package unnamed;

public final class HomeFeedSlotNewsSubscriptionApiModelSerializer implements GeneratedSerializer {
    public static final HomeFeedSlotNewsSubscriptionApiModelSerializer INSTANCE = new HomeFeedSlotNewsSubscriptionApiModelSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor takes INSTANCE and an element count of 4; passing true to each addElement
        // marks that element optional, which the bit mask in deserialize relies on.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotNewsSubscriptionApiModel", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("code", true);
        pluginGeneratedSerialDescriptor.addElement("uiType", true);
        pluginGeneratedSerialDescriptor.addElement("FEED_SLOT_MY_CHANNEL", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // unnamed.GeneratedSerializer
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must follow the element indices; only uiType at index 2 is non-nullable, so an
        // explicit null there fails to decode.
        return new KSerializer[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), stringSerializer, BuiltinSerializers.nullable(HomeFeedSlotNewsSubscriptionUiSerializer.INSTANCE)};
    }

    @Override // unnamed.GeneratedSerializer
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // One bit per decoded element, passed on so absent ones get their defaults.
        int seenMask = 0;
        String name = null;
        String code = null;
        String uiType = null;
        UiState2 ui = null;
        while (decoding) {
            // -1 ends the structure; if an index appears more than once, the later value replaces
            // the earlier one and its bit stays set.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                name = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, name);
                // Bits are 1 for name, 2 for code, 4 for uiType and 8 for ui; input holding only
                // code and uiType yields a mask of 6.
                seenMask |= 1;
            } else if (index == 1) {
                code = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, code);
                seenMask |= 2;
            } else if (index == 2) {
                uiType = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                seenMask |= 4;
            } else if (index == 3) {
                ui = (UiState2) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, HomeFeedSlotNewsSubscriptionUiSerializer.INSTANCE, ui);
                seenMask |= 8;
            } else {
                // Any index outside 0 to 3 stops decoding through throwUnknownField.
                SerializerErrors.throwUnknownField(index);
                return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new HomeFeedSlotNewsSubscriptionApiModel(seenMask, name, code, uiType, ui);
    }

    @Override // unnamed.GeneratedSerializer
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.GeneratedSerializer
    public void serialize(Encoder encoder, Object value) {
        HomeFeedSlotNewsSubscriptionApiModel model = (HomeFeedSlotNewsSubscriptionApiModel) value;
        UiState2 ui = model.ui;
        String uiType = model.uiType;
        String code = model.code;
        String name = model.name;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Each element is written when d on the descriptor returns true or its value differs from
        // its skip value: null for name, code and ui, and the literal checked below for uiType.
        if (compositeEncoder.d(serialDescriptor) || name != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, name);
        }
        if (compositeEncoder.d(serialDescriptor) || code != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, code);
        }
        // uiType is left out when it equals this literal, so reading such output back depends on
        // the model's constructor to fill the value in.
        if (compositeEncoder.d(serialDescriptor) || !UiComposablesKt.areEqual(uiType, "FEED_SLOT_MY_CHANNEL")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 2, uiType);
        }
        if (compositeEncoder.d(serialDescriptor) || ui != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, HomeFeedSlotNewsSubscriptionUiSerializer.INSTANCE, ui);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override // unnamed.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        return SerializerConstants.EMPTY_ARRAY;
    }
}
