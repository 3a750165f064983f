/*
 * Writes and reads HomeFeedSlotBreakingNewsApiModel through a structure of four indexed elements:
 * name, code, uiType and the slot UI. The static descriptor fixes those indices, and
 * childSerializers, deserialize and serialize all use the same order. deserialize records which
 * elements arrived in presence bits, and serialize leaves out elements that still hold their
 * default unless the encoder asks for defaults.
 */
package unnamed;

public final class HomeFeedSlotBreakingNewsSerializer implements GeneratedModelSerializer {
    public static final HomeFeedSlotBreakingNewsSerializer INSTANCE = new HomeFeedSlotBreakingNewsSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // The last argument, 4, is the element count, matching the four addElement calls and
        // indices 0 to 3.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotBreakingNewsApiModel",
                INSTANCE, 4);
        generatedDescriptor.addElement("name", true);
        generatedDescriptor.addElement("code", true);
        generatedDescriptor.addElement("uiType", true);
        generatedDescriptor.addElement("FEED_SLOT_BREAKING_NEWS", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        // The order matches the element indices; uiType is the only non-nullable element and takes
        // the plain string serializer.
        return new ValueSerializer[]{NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), stringSerializer, NullableSerializers.nullable(HomeFeedSlotBreakingNewsUiSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = HomeFeedSlotBreakingNewsSerializer.descriptor;
        StructureDecoder structureDecoder = decoder.beginStructure(descriptor);
        boolean reading = true;
        int presentFields = 0;
        String name = null;
        String code = null;
        String uiType = null;
        SlotUi slotUi = null;
        while (reading) {
            // The decoder returns -1 once no elements remain, which ends the loop; elements may
            // arrive in any order.
            int index = structureDecoder.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The previous value is passed in, so a repeated element is decoded with the
                // earlier value available.
                name = (String) structureDecoder.decodeNullableElement(descriptor, 0, StringValueSerializer.INSTANCE, name);
                // Each element sets its own bit: name 1, code 2, uiType 4, ui 8. For example,
                // input that holds only uiType and ui gives 12, and the model constructor receives
                // bits 1 and 2 clear.
                presentFields |= 1;
            } else if (index == 1) {
                code = (String) structureDecoder.decodeNullableElement(descriptor, 1, StringValueSerializer.INSTANCE, code);
                presentFields |= 2;
            } else if (index == 2) {
                uiType = structureDecoder.decodeStringElement(descriptor, 2);
                presentFields |= 4;
            } else if (index == 3) {
                slotUi = (SlotUi) structureDecoder.decodeNullableElement(descriptor, 3, HomeFeedSlotBreakingNewsUiSerializer.INSTANCE, slotUi);
                presentFields |= 8;
            } else {
                // An index outside 0 to 3 is reported to DecodingErrors, and null is returned
                // without ending the structure.
                DecodingErrors.unknownIndex(index);
                return null;
            }
        }
        // The structure is ended before the model is built, after all elements have been read.
        structureDecoder.endStructure(descriptor);
        return new HomeFeedSlotBreakingNewsApiModel(presentFields, name, code, uiType, slotUi);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        HomeFeedSlotBreakingNewsApiModel model = (HomeFeedSlotBreakingNewsApiModel) value;
        SlotUi ui = model.ui;
        String uiType = model.uiType;
        String code = model.code;
        String name = model.name;
        TypeDescriptor descriptor = HomeFeedSlotBreakingNewsSerializer.descriptor;
        StructureEncoder structureEncoder = encoder.beginStructure(descriptor);
        // Each element is written when defaults are requested or its value differs from the
        // default: null for name, code and ui, and the literal FEED_SLOT_BREAKING_NEWS for uiType.
        // A model with that uiType and nulls elsewhere therefore writes an empty structure.
        if (structureEncoder.shouldEncodeDefaults(descriptor) || name != null) {
            structureEncoder.encodeNullableElement(descriptor, 0, StringValueSerializer.INSTANCE, name);
        }
        if (structureEncoder.shouldEncodeDefaults(descriptor) || code != null) {
            structureEncoder.encodeNullableElement(descriptor, 1, StringValueSerializer.INSTANCE, code);
        }
        if (structureEncoder.shouldEncodeDefaults(descriptor) || !UiComposablesKt.areEqual(uiType, "FEED_SLOT_BREAKING_NEWS")) {
            structureEncoder.encodeStringElement(descriptor, 2, uiType);
        }
        if (structureEncoder.shouldEncodeDefaults(descriptor) || ui != null) {
            structureEncoder.encodeNullableElement(descriptor, 3, HomeFeedSlotBreakingNewsUiSerializer.INSTANCE, ui);
        }
        structureEncoder.endStructure(descriptor);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        // The model takes no type parameters, so the shared empty array is returned.
        return EmptyArray.EMPTY;
    }
}
