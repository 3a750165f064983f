/*
 * Converts a content progress model with three nullable string fields (id, status and
 * adminMessage) to and from any format that the serialization library's Encoder and Decoder
 * support. A single descriptor, built once, lists the fields as indices 0 to 2, and every method
 * relies on those indices. Decoding reads elements in whatever order the decoder reports them and
 * records which ones were present in a bit mask passed to the model's constructor. Encoding writes
 * each field in turn and skips a null one unless composite.d returns true.
 */
package unnamed;

public final class ContentProgressDataSerializer implements GeneratedSerializer {
    public static final ContentProgressDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ContentProgressDataSerializer serializer = new ContentProgressDataSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.community.content.ContentProgressDataApiModel", serializer, 3);
        // The true flag marks each element optional, so input may omit any of them.
        serialDesc.addElement("id", true);
        serialDesc.addElement("status", true);
        serialDesc.addElement("adminMessage", true);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One nullable string serializer for each element, in descriptor order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        int i = 0;
        boolean containsAll = true;
        String id = null;
        String status = null;
        String adminMessage = null;
        // Loops until the decoder reports -1, meaning no more elements. A repeated index
        // overwrites the earlier value, which is passed back in as the previous value.
        while (containsAll) {
            int decodeElementIndex = composite.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                containsAll = false;
            } else if (decodeElementIndex == 0) {
                id = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                // Bits 1, 2 and 4 mark id, status and adminMessage as read; input containing only
                // status gives a mask of 2.
                i |= 1;
            } else if (decodeElementIndex == 1) {
                status = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, status);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                adminMessage = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, adminMessage);
                i |= 4;
            } else {
                // An index outside 0 to 2 does not belong to this descriptor and throws.
                SerializationErrors.throwUnknownIndex(decodeElementIndex);
                return null;
            }
        }
        composite.endStructure(serialDescriptor);
        // The mask goes in with the values, so the model also receives which elements were
        // present.
        return new ContentProgressDataApiModel(id, i, status, adminMessage);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ContentProgressDataApiModel contentProgressDataApiModel = (ContentProgressDataApiModel) obj;
        // Throws NullPointerException if obj is null, before any output is started.
        contentProgressDataApiModel.getClass();
        String adminMessage = contentProgressDataApiModel.adminMessage;
        String status = contentProgressDataApiModel.status;
        String id = contentProgressDataApiModel.id;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // With id "a", the other two fields null and composite.d false, only element 0 is written.
        if (composite.d(serialDescriptor) || id != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
        }
        if (composite.d(serialDescriptor) || status != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, status);
        }
        if (composite.d(serialDescriptor) || adminMessage != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, adminMessage);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The model has no type parameters, so there are no argument serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
