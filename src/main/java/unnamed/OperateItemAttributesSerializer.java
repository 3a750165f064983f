/*
 * Serializer for the Attributes model of an issue-slot operate item, which has one optional,
 * nullable field, operateSlot. deserialize reads element indices until -1 and decodes index 0 with
 * OperateSlotSerializer3. It records presence in a bit mask and passes that mask to the SlotIssue
 * constructor. serialize writes the field only when it is non-null or when the encoder asks for
 * defaults. The descriptor is built once in the static block.
 */
package unnamed;

public final class OperateItemAttributesSerializer implements ModelSerializer {
    public static final OperateItemAttributesSerializer INSTANCE = new OperateItemAttributesSerializer();

    private static final ModelDescriptor descriptor;

    static {
        // Named after the full model path, with a single element that matches the one addElement
        // call below.
        GeneratedModelDescriptor generatedDescriptor = new GeneratedModelDescriptor(
                "net.daum.android.daum.core.network.model.main.home.feed.slot.issue.HomeFeedSlotIssueOperateItemApiModel.Attributes",
                INSTANCE,
                1);

        // true marks the element optional, so input without it still decodes and leaves
        // operateSlot null.
        generatedDescriptor.addElement("operateSlot", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public Serializer[] childSerializers() {
        // Wrapped as nullable so that an explicit null operateSlot decodes and encodes without
        // error.
        return new Serializer[] { BuiltinSerializers.nullable(OperateSlotSerializer3.INSTANCE) };
    }

    @Override
    public Serializer[] typeParametersSerializers() {
        return EmptyArray.serializers;
    }

    @Override
    public ModelDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(ModelDecoder decoder) {
        ModelDescriptor descriptor = getDescriptor();
        StructureDecoder decoder0 = decoder.beginStructure(descriptor);

        // lastResult is passed back as the previous value, so a repeated operateSlot key is
        // decoded against the earlier result.
        OperateSlot lastResult = null;
        int index = 0;

        boolean decoded = true;
        while (decoded) {
            int memberIndex = decoder0.decodeElementIndex(descriptor);
            switch (memberIndex) {
                case -1:
                    decoded = false;
                    break;

                case 0:
                    // Bit 0 records that operateSlot was seen. Input containing it gives mask 1,
                    // and an empty object gives mask 0.
                    index |= 1;
                    lastResult = (OperateSlot) decoder0.decodeNullableElement(
                            descriptor,
                            0,
                            OperateSlotSerializer3.INSTANCE,
                            lastResult);
                    break;

                default:
                    // Any index other than -1 or 0 is reported through UnknownFieldErrors.raise.
                    UnknownFieldErrors.raise(memberIndex);
                    return null;
            }
        }
        // Reached only after the -1 end marker.
        decoder0.endStructure(descriptor);

        return new SlotIssue(index, lastResult);
    }

    @Override
    public void serialize(ModelEncoder encoder, Object uncastedObj) {
        SlotIssue obj = (SlotIssue) uncastedObj;
        obj.getClass();

        OperateSlot operateSlot = obj.operateSlot;
        ModelDescriptor descriptor = getDescriptor();

        ElementWriter encoder0 = encoder.beginStructure(descriptor);
        // A null operateSlot is left out unless the encoder asks to encode defaults, so default
        // output has no key for it.
        boolean encoded = encoder0.shouldEncodeElementDefault(descriptor) || operateSlot != null;

        if (encoded) {
            encoder0.encodeNullableElement(
                    descriptor,
                    0,
                    OperateSlotSerializer3.INSTANCE,
                    operateSlot);
        }
        encoder0.endStructure(descriptor);
    }
}
