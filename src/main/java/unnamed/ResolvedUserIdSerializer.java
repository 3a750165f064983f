/*
 * Reads and writes a model with one string element, userId, through a shared static descriptor.
 * deserialize collects the value and a presence flag for the model constructor; serialize always
 * writes it, with no default check.
 */
package unnamed;

public final class ResolvedUserIdSerializer implements ModelSerializer {
    public static final ResolvedUserIdSerializer instance = new ResolvedUserIdSerializer();
    private static final Descriptor descriptor;

    static {
        GeneratedDescriptor generated = new GeneratedDescriptor("net.daum.android.daum.core.network.model.community.user.AgoraResolvedUserIdApiModel", instance, 1);
        // The sole element sits at index 0, matching the decode case and the write below.
        generated.addElement("userId", false);
        descriptor = generated;
    }

    @Override
    public final Object deserialize(ValueDecoder cls) {
        Descriptor descriptor = ResolvedUserIdSerializer.descriptor;
        StructureDecoder composite = cls.beginStructure(descriptor);
        boolean stop = true;
        int flags = 0;
        String userId = null;
        // Loops until index -1; a payload without userId passes flags 0 and a null userId to the
        // constructor.
        while (stop) {
            int memberIndex = composite.decodeElementIndex(descriptor);
            switch (memberIndex) {
                case -1:
                    stop = false;
                    break;
                case 0:
                    userId = composite.decodeStringElement(descriptor, 0);
                    flags |= 1;
                    break;
                // Any other index goes to FieldErrors.unknownIndex and returns null, skipping
                // endStructure.
                default:
                    FieldErrors.unknownIndex(memberIndex);
                    return null;
            }
        }
        composite.endStructure(descriptor);
        return new ResolvedUserIdApiModel(flags, userId);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder cls, Object obj) {
        ResolvedUserIdApiModel value = (ResolvedUserIdApiModel) obj;
        // Throws NullPointerException for a null model before beginStructure.
        value.getClass();
        Descriptor descriptor = ResolvedUserIdSerializer.descriptor;
        ElementWriter writer = cls.beginStructure(descriptor);

        // Written unconditionally; this field has no shouldWriteDefault test.
        writer.writeString(descriptor, 0, value.userId);
        writer.endStructure(descriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{StringCodec.INSTANCE};
    }
}
