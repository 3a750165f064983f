/*
 * Converts a progress event to and from a structured encoding with two elements: percentage, an
 * int at index 0, and data, a nullable object at index 1. deserialize reads elements in whatever
 * order the decoder reports them, records each one seen in a bitmask and passes that mask to the
 * model's constructor. serialize writes each element only when it differs from its default or the
 * encoder asks for defaults. Both directions share the one descriptor built in the static block.
 */
package unnamed;

public final class ContentProgressEventApiModelSerializer implements GeneratedModelSerializer {
    public static final ContentProgressEventApiModelSerializer INSTANCE = new ContentProgressEventApiModelSerializer();
    private static final ModelDescriptor descriptor;

    static {
        // The descriptor is given INSTANCE. INSTANCE is declared above this block, so static
        // initialisation in textual order sets it first.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("net.daum.android.daum.core.network.model.community.content.ContentProgressEventApiModel", INSTANCE, 2);
        generatedDescriptor.addElement("percentage", true);
        generatedDescriptor.addElement("data", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final ModelSerializer[] childSerializers() {
        // The entries follow element order: the int serializer for index 0, then a nullable
        // wrapper around the data serializer for index 1.
        return new ModelSerializer[]{IntegerSerializer.INSTANCE, BuiltinSerializers.nullable(ContentProgressDataSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(ModelDecoder decoder) {
        ModelDescriptor serialDescriptor = descriptor;
        StructureDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int percentage = 0;
        ContentProgressDataApiModel data = null;
        int seen = 0;
        // The decoder returns -1 once no elements remain. For input holding only data, seen ends
        // as 2 and percentage keeps its starting value 0.
        while (reading) {
            int index = structureDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                percentage = structureDecoder.decodeIntElement(serialDescriptor, 0);
                seen |= 1;
            } else {
                // Any index other than 0 or 1 is reported, and the method returns null without
                // calling endStructure.
                if (index != 1) {
                    UnknownFields.report(index);
                    return null;
                }
                // The earlier data value is passed back in, so a repeated data element is decoded
                // with the previous value available.
                data = (ContentProgressDataApiModel) structureDecoder.decodeNullableElement(serialDescriptor, 1, ContentProgressDataSerializer.INSTANCE, data);
                seen |= 2;
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        return new ContentProgressEventApiModel(seen, percentage, data);
    }

    @Override
    public final ModelDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ModelEncoder encoder, Object obj) {
        ContentProgressEventApiModel model = (ContentProgressEventApiModel) obj;
        // Calling getClass makes a null model fail with NullPointerException before anything is
        // written.
        model.getClass();
        ModelDescriptor serialDescriptor = descriptor;
        ElementWriter elementWriter = encoder.beginStructure(serialDescriptor);
        // Unless the encoder asks for defaults, a percentage of 0 and a null data are left out,
        // which mirrors the constructor's defaults for missing elements.
        if (elementWriter.shouldEncodeDefault(serialDescriptor) || model.percentage != 0) {
            elementWriter.encodeIntElement(0, model.percentage, serialDescriptor);
        }
        if (elementWriter.shouldEncodeDefault(serialDescriptor) || model.data != null) {
            elementWriter.encodeNullableElement(serialDescriptor, 1, ContentProgressDataSerializer.INSTANCE, model.data);
        }
        elementWriter.endStructure(serialDescriptor);
    }

    @Override
    public final ModelSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }
}
