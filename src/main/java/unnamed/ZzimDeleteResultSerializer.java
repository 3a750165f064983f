/*
 * Serializer for a delete result with two nullable integer fields: "removed" at index 0 and
 * "reverted" at index 1. deserialize collects whichever fields the decoder yields and records them
 * in a presence mask. serialize writes each field only when it is non-null or the encoder asks for
 * defaults.
 */
package unnamed;

public final class ZzimDeleteResultSerializer implements GeneratedModelSerializer {
    public static final ZzimDeleteResultSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        ZzimDeleteResultSerializer zzimDeleteResultSerializer = new ZzimDeleteResultSerializer();
        INSTANCE = zzimDeleteResultSerializer;
        GeneratedTypeDescriptor generatedTypeDescriptor = new GeneratedTypeDescriptor("net.daum.android.daum.core.network.model.zzim.ZzimDeleteResultApiModel", zzimDeleteResultSerializer, 2);
        // Both elements are flagged true, which matches serialize being allowed to skip either
        // one.
        generatedTypeDescriptor.addElement("removed", true);
        generatedTypeDescriptor.addElement("reverted", true);
        descriptor = generatedTypeDescriptor;
    }

    @Override
    public final ModelSerializer[] childSerializers() {
        IntModelSerializer intSerializer = IntModelSerializer.INSTANCE;
        return new ModelSerializer[]{BuiltinSerializers.nullable(intSerializer), BuiltinSerializers.nullable(intSerializer)};
    }

    @Override
    public final Object deserialize(ModelDecoder decoder) {
        TypeDescriptor serialDescriptor = descriptor;
        StructureDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // The loop runs until decodeElementIndex returns -1. i gains bit 1 for removed and bit 2
        // for reverted, so a payload with only reverted gives i = 2 and leaves num null.
        boolean z = true;
        Integer num = null;
        Integer num2 = null;
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                num = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, IntModelSerializer.INSTANCE, num);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                num2 = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, IntModelSerializer.INSTANCE, num2);
                i |= 2;
            } else {
                // Any other index is rejected through throwUnknownIndex.
                UnknownFieldErrors.throwUnknownIndex(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask is the first constructor argument, followed by removed and then reverted.
        return new ZzimDeleteResult(i, num, num2);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ModelEncoder encoder, Object obj) {
        ZzimDeleteResult zzimDeleteResult = (ZzimDeleteResult) obj;
        zzimDeleteResult.getClass();
        // num holds reverted and num2 holds removed; they are written to indices 1 and 0
        // respectively, matching the descriptor.
        Integer num = zzimDeleteResult.reverted;
        Integer num2 = zzimDeleteResult.removed;
        TypeDescriptor serialDescriptor = descriptor;
        ElementWriter beginStructure = encoder.beginStructure(serialDescriptor);
        // Example: removed = 3 and reverted = null with shouldWriteDefault false writes only
        // removed.
        if (beginStructure.shouldWriteDefault(serialDescriptor) || num2 != null) {
            beginStructure.writeNullableSerializable(serialDescriptor, 0, IntModelSerializer.INSTANCE, num2);
        }
        if (beginStructure.shouldWriteDefault(serialDescriptor) || num != null) {
            beginStructure.writeNullableSerializable(serialDescriptor, 1, IntModelSerializer.INSTANCE, num);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final ModelSerializer[] typeParametersSerializers() {
        // The model has no type parameters, so the shared empty array is returned.
        return EmptyArray.EMPTY;
    }
}
