/*
 * kotlinx.serialization serializer for a home feed big-thumbnail ad UI model whose only element is
 * an optional, nullable "attributes" object. deserialize reads element indexes until the decoder
 * reports the end, records each element it sees in a bitmask and hands that mask to the model's
 * constructor. serialize writes attributes only when the encoder asks for defaults or the value is
 * non-null. The descriptor is built once in the static initializer and shared by both directions.
 */
package unnamed;

public final class HomeFeedSlotAdBigThumbUiSerializer implements GeneratedSerializer {
    public static final HomeFeedSlotAdBigThumbUiSerializer INSTANCE = new HomeFeedSlotAdBigThumbUiSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name and the element count of 1 describe the model's shape; true on
        // addElement marks attributes as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotAdBigThumbBmApiModel.Ui", HomeFeedSlotAdBigThumbUiSerializer.INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("attributes", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializers.nullable(AttributeSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = HomeFeedSlotAdBigThumbUiSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // Bit 0 records that attributes appeared in the input, even when its value was null.
        int seenMask = 0;
        Object attributes = null;
        while(decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal.
            if(index == -1) {
                decoding = false;
            }
            else if(index == 0) {
                // The previous value is passed in so a repeated element is decoded against what
                // was already read.
                attributes = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, AttributeSerializer.INSTANCE, attributes);
                seenMask |= 1;
            }
            else {
                // Any index other than 0 is rejected as an unknown field.
                SerializationErrors.throwUnknownField(index);
                return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new HomeFeedSlotAdBigThumbUi(seenMask, ((Attribute)attributes));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return HomeFeedSlotAdBigThumbUiSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        HomeFeedSlotAdBigThumbUi ui = (HomeFeedSlotAdBigThumbUi) value;
        ui.getClass();
        Attribute attributes = ui.attributes;
        SerialDescriptor serialDescriptor = HomeFeedSlotAdBigThumbUiSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The optional element is written only when it differs from its default or defaults are forced
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || attributes != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, AttributeSerializer.INSTANCE, attributes);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The model has no type parameters, so there are no serializers for them.
        return EmptyArray.EMPTY;
    }
}
