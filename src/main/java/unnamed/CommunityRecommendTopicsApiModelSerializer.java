/*
 * Reads and writes CommunityRecommendTopicsApiModel through one shared descriptor whose elements
 * are title (index 0, a string) and topics (index 1). The topics serializer is read lazily from
 * slot 1 of the model's child serializer array, so childSerializers, deserialize and serialize all
 * use the same one.
 */
package unnamed;

import java.util.List;

public final class CommunityRecommendTopicsApiModelSerializer implements GeneratedSerializer {
    public static final CommunityRecommendTopicsApiModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CommunityRecommendTopicsApiModelSerializer communityRecommendTopicsApiModelSerializer = new CommunityRecommendTopicsApiModelSerializer();
        INSTANCE = communityRecommendTopicsApiModelSerializer;
        // Two elements are declared in order, each with the optional flag false, so indexes 0 and
        // 1 match title and topics.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.community.feed.CommunityRecommendTopicsApiModel", communityRecommendTopicsApiModelSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("topics", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        KSerializer2[] serializers = CommunityRecommendTopicsApiModel.lazyChildSerializers;
        return new Serializer[]{StringSerializer.INSTANCE, (Serializer) serializers[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        KSerializer2[] serializers = CommunityRecommendTopicsApiModel.lazyChildSerializers;
        String str = null;
        boolean z = true;
        List list2 = null;
        int i = 0;
        // Reads element indexes until -1, so fields may arrive in any order. Bit 1 of i marks
        // title as seen and bit 2 marks topics, and the mask goes to the constructor with both
        // values.
        while (z) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                str = composite.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else {
                if (index != 1) {
                    // An index other than 0, 1 or -1 is reported and yields null.
                    SerializerErrors.unknownField(index);
                    return null;
                }
                // The previous list is passed back in, so a repeated topics element is decoded
                // with the earlier value available.
                list2 = (List) composite.decodeSerializableElement(serialDescriptor, 1, (Serializer) serializers[1].getValue(), list2);
                i |= 2;
            }
        }
        composite.endStructure(serialDescriptor);
        return new CommunityRecommendTopicsApiModel(i, str, list2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CommunityRecommendTopicsApiModel communityRecommendTopicsApiModel = (CommunityRecommendTopicsApiModel) obj;
        communityRecommendTopicsApiModel.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        KSerializer2[] serializers = CommunityRecommendTopicsApiModel.lazyChildSerializers;
        // Both elements are written unconditionally, in index order.
        composite.encodeStringElement(serialDescriptor, 0, communityRecommendTopicsApiModel.title);
        composite.encodeSerializableElement(serialDescriptor, 1, (Serializer) serializers[1].getValue(), communityRecommendTopicsApiModel.topics);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyArray.INSTANCE;
    }
}
