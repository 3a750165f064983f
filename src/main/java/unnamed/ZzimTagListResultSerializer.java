/*
 * Serializes ZzimTagListResultApiModel as a structure of two optional, nullable elements: tags at
 * index 0 and paging at index 1. The static block builds the shared instance and a descriptor that
 * names both elements. Every method reads that descriptor, so the element order there must match
 * the indices used in reading, writing and childSerializers.
 */
package unnamed;

import java.util.List;

public final class ZzimTagListResultSerializer implements GeneratedSerializer {
    public static final ZzimTagListResultSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        // The order must follow the descriptor indices. Each serializer is wrapped as nullable,
        // and the tags serializer comes from the model's lazy table.
        return new Serializer[]{
                BuiltinSerializers.nullable((Serializer) ZzimTagListResultApiModel.CHILD_SERIALIZERS[0].getValue()),
                BuiltinSerializers.nullable(ZzimPageInfoSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ZzimTagListResultSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        KSerializerLazy[] kSerializerLazyArr = ZzimTagListResultApiModel.CHILD_SERIALIZERS;
        List list;
        PageInfoApiModel pageInfoApiModel;

        list = null;
        pageInfoApiModel = null;
        // Bit 1 marks tags as read and bit 2 marks paging, and the mask is handed to the model
        // constructor; for example, input holding only paging yields mask 2.
        int i = 0;
        boolean decodeSequentially = true;
        while (decodeSequentially) {
            // An index of -1 means there are no more elements and ends the loop. Elements may
            // arrive in any order, and each decode receives the value read so far.
            int nextIndex = composite.decodeElementIndex(descriptor);
            if (nextIndex == -1) {
                decodeSequentially = false;
            } else {
                if (nextIndex != 0) {
                    if (nextIndex == 1) {
                        pageInfoApiModel = (PageInfoApiModel) composite.decodeNullableSerializableElement(descriptor, 1, ZzimPageInfoSerializer.INSTANCE, pageInfoApiModel);
                        i |= 2;
                    } else {
                        UnknownFieldException.raise(nextIndex);
                        return null;
                    }
                } else {
                    list = (List) composite.decodeNullableSerializableElement(descriptor, 0, (Serializer) kSerializerLazyArr[0].getValue(), list);
                    i |= 1;
                }
            }
        }
        composite.endStructure(descriptor);
        return new ZzimTagListResultApiModel(i, list, pageInfoApiModel);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ZzimTagListResultApiModel model = (ZzimTagListResultApiModel) obj;
        model.getClass();
        PageInfoApiModel pageInfoApiModel = model.paging;
        List list = model.tags;
        SerialDescriptor serialDescriptor = descriptor;
        ElementWriter compositeEncoder = encoder.beginStructure(serialDescriptor);
        KSerializerLazy[] kSerializerLazyArr = ZzimTagListResultApiModel.CHILD_SERIALIZERS;
        // An element is written when the encoder asks for defaults or when its value is non-null,
        // so null fields are otherwise omitted.
        if (compositeEncoder.shouldWriteDefault(serialDescriptor)) {
            compositeEncoder.writeNullableSerializable(serialDescriptor, 0, (Serializer) kSerializerLazyArr[0].getValue(), list);
        } else if (list != null) {
            compositeEncoder.writeNullableSerializable(serialDescriptor, 0, (Serializer) kSerializerLazyArr[0].getValue(), list);
        }
        if (compositeEncoder.shouldWriteDefault(serialDescriptor)) {
            compositeEncoder.writeNullableSerializable(serialDescriptor, 1, ZzimPageInfoSerializer.INSTANCE, pageInfoApiModel);
        } else if (pageInfoApiModel != null) {
            compositeEncoder.writeNullableSerializable(serialDescriptor, 1, ZzimPageInfoSerializer.INSTANCE, pageInfoApiModel);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    /**
     * The model is not generic, so no type-parameter serializers are returned.
     */
    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyArray.SERIALIZERS;
    }

    static {
        ZzimTagListResultSerializer serInstReally = new ZzimTagListResultSerializer();
        INSTANCE = serInstReally;

        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.zzim.ZzimTagListResultApiModel", serInstReally, 2);
        // Passing true marks the element optional, so input that lacks it still decodes.
        serialDesc.addElement("tags", true);
        serialDesc.addElement("paging", true);
        descriptor = serialDesc;
    }
}
