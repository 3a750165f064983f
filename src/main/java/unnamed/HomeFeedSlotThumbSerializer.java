/*
 * Reads and writes HomeFeedSlotThumbApiModel with kotlinx.serialization through one shared
 * INSTANCE and a static descriptor of four elements. deserialize pulls element indices from the
 * decoder in whatever order it gives them. It records each element it sees in a bit mask and hands
 * the mask to the model's constructor together with the values. serialize writes each element in
 * index order and skips one that holds its absent or default value.
 */
package unnamed;

public final class HomeFeedSlotThumbSerializer implements GeneratedSerializer {
    /**
     * The descriptor is built in the static block with this same instance as its serializer, so
     * both exist before any call.
     */
    public static final HomeFeedSlotThumbSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HomeFeedSlotThumbSerializer homeFeedSlotThumbSerializer = new HomeFeedSlotThumbSerializer();
        INSTANCE = homeFeedSlotThumbSerializer;
        // The count 4 must match the addElement calls below. Passing true to each call marks that
        // element as optional in the input.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotThumbApiModel", homeFeedSlotThumbSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("code", true);
        pluginGeneratedSerialDescriptor.addElement("uiType", true);
        pluginGeneratedSerialDescriptor.addElement("FEED_SLOT_THUMB", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the element indices 0 to 3. uiType is the only element without a
        // nullable wrapper, so a null there cannot be decoded.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(FeedSlotThumb$$serializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Object name = null;
        Object code = null;
        Object ui = null;
        String uiType = null;
        boolean reading = true;
        // Bit n is set once element n has been read. For example, input carrying only name and
        // uiType leaves the mask at 1 | 4 = 5.
        int i = 0;
        while (reading) {
            // -1 means the decoder has no more elements, which ends the loop.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The current value is passed back in, so a repeated index is decoded with the
                // earlier value on hand rather than from scratch.
                name = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, name);
                i |= 1;
            } else if (index == 1) {
                code = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, code);
                i |= 2;
            } else if (index == 2) {
                uiType = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                i |= 4;
            } else {
                // Any index outside 0 to 3 is handed to unknownField, and no model is built.
                if (index != 3) {
                    SerializationFailures.unknownField(index);
                    return null;
                }
                ui = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, FeedSlotThumb$$serializer.INSTANCE, ui);
                i |= 8;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Elements that never appeared reach the constructor as null, and their bits in the mask
        // stay clear.
        return new HomeFeedSlotThumbApiModel(i, (String) name, (String) code, uiType, (FeedSlotThumb) ui);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The model has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HomeFeedSlotThumbApiModel homeFeedSlotThumbApiModel = (HomeFeedSlotThumbApiModel) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // name is written when d returns true for the descriptor or the field is non-null.
        // Otherwise a null name is left out of the output.
        if (compositeEncoder.d(serialDescriptor) || homeFeedSlotThumbApiModel.name != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, homeFeedSlotThumbApiModel.name);
        }
        if (compositeEncoder.d(serialDescriptor) || homeFeedSlotThumbApiModel.code != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, homeFeedSlotThumbApiModel.code);
        }
        // uiType is written only when it differs from its default value
        if (compositeEncoder.d(serialDescriptor) || !Intrinsics.areEqual(homeFeedSlotThumbApiModel.uiType, "FEED_SLOT_THUMB")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 2, homeFeedSlotThumbApiModel.uiType);
        }
        // ui follows the same rule as name: it is left out only when d returns false and the value
        // is null.
        if (compositeEncoder.d(serialDescriptor) || homeFeedSlotThumbApiModel.ui != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, FeedSlotThumb$$serializer.INSTANCE, homeFeedSlotThumbApiModel.ui);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
