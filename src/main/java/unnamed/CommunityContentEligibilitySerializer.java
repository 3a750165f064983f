/*
 * Encodes and decodes a three-field model: a boolean canWrite and the strings code and message.
 * One shared INSTANCE and one descriptor are built when the class loads. The descriptor lists the
 * fields at indices 0, 1 and 2, and childSerializers, deserialize and serialize all follow that
 * index order. Decoding reads element indices until -1 and records which fields arrived in a bit
 * mask. Encoding leaves out fields that still hold their default unless the output's d(descriptor)
 * check asks for them.
 */
package unnamed;

public final class CommunityContentEligibilitySerializer implements GeneratedSerializer {
    public static final CommunityContentEligibilitySerializer INSTANCE;
    /**
     * Built once in the static block; every element is added with the optional flag set, so input
     * may leave any field out.
     */
    private static final SerialDescriptor descriptor;

    static {
        CommunityContentEligibilitySerializer communityContentEligibilitySerializer = new CommunityContentEligibilitySerializer();
        INSTANCE = communityContentEligibilitySerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.community.CommunityContentEligibilityApiModel", communityContentEligibilitySerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("canWrite", true);
        pluginGeneratedSerialDescriptor.addElement("code", true);
        pluginGeneratedSerialDescriptor.addElement("message", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots are filled out of order, but each index matches its descriptor element: 0 is the
        // boolean canWrite, 1 and 2 are the strings code and message.
        KSerializer[] kSerializerArr = new KSerializer[3];
        kSerializerArr[1] = StringSerializer.INSTANCE;
        kSerializerArr[0] = BooleanSerializer.INSTANCE;
        kSerializerArr[2] = StringSerializer.INSTANCE;
        return kSerializerArr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String str = null;
        String str2 = null;
        boolean z = false;
        boolean z2 = true;
        // Presence mask: bit 1 for canWrite, 2 for code and 4 for message. Input that carries only
        // code and message ends with i = 2 | 4 = 6.
        int i = 0;
        while (z2) {
            int decodeElementIndex = composite.decodeElementIndex(serialDescriptor);
            // -1 means no more elements and ends the loop; other indices may come in any order, so
            // each branch stores only its own field.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            // Any index outside 0..2 goes to unknownField instead of being stored.
                            SerializationErrors.unknownField(decodeElementIndex);
                            return null;
                        }
                        str2 = composite.decodeStringElement(serialDescriptor, 2);
                        i |= 4;
                    } else {
                        str = composite.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                    }
                } else {
                    z = composite.decodeBooleanElement(serialDescriptor, 0);
                    i |= 1;
                }
            } else {
                z2 = false;
            }
        }
        composite.endStructure(serialDescriptor);
        // Arguments go in the order code, mask, message, canWrite, not in descriptor order.
        return new CommunityContentEligibilityApiModel(str, i, str2, z);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArray.INSTANCE;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CommunityContentEligibilityApiModel value = (CommunityContentEligibilityApiModel) obj;
        // A null model fails here with a NullPointerException before anything is written.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        boolean z = value.canWrite;
        // canWrite is written only when true, or when d(descriptor) returns true; otherwise a
        // false value is left out.
        if (output.d(serialDescriptor) || z) {
            output.encodeBooleanElement(serialDescriptor, 0, z);
        }
        String str = value.code;
        // code and message are written only when not equal to the empty string, or when
        // d(descriptor) returns true.
        if (output.d(serialDescriptor) || !Intrinsics.areEqual(str, "")) {
            output.encodeStringElement(serialDescriptor, 1, str);
        }
        String str2 = value.message;
        if (output.d(serialDescriptor) || !Intrinsics.areEqual(str2, "")) {
            output.encodeStringElement(serialDescriptor, 2, str2);
        }
        output.endStructure(serialDescriptor);
    }
}
