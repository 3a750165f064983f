/*
 * Converts RecommendTagsApiModel to and from a structure with a single optional tags element at
 * index 0. The tags serializer comes lazily from slot 0 of RecommendTagsApiModel.lazySerializers
 * and is wrapped as nullable in childSerializers. Decoding reads elements until -1, records
 * whether tags appeared in bit 0 of a mask, and passes the mask and tags to the model constructor.
 */
package unnamed;

import java.util.List;

public final class RecommendTagsApiModelSerializer implements GeneratedSerializer {

    public static final RecommendTagsApiModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RecommendTagsApiModelSerializer serializer = new RecommendTagsApiModelSerializer();
        INSTANCE = serializer;

        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "net.daum.android.daum.core.network.model.zzim.RecommendTagsApiModel",
                serializer, 1);
        // The element is optional, so input without tags is accepted, leaving tags null and mask
        // 0.
        pluginDescriptor.addElement("tags", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = RecommendTagsApiModel.lazySerializers;
        return new KSerializer[] {
                BuiltinSerializersKt.getNullable((KSerializer) serializers[0].getValue())
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder cd = decoder.beginStructure(desc);
        Lazy[] serializers = RecommendTagsApiModel.lazySerializers;
        int mask = 0;
        List tags = null;
        boolean keepGoing = true;

        while (keepGoing) {
            int index = cd.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    keepGoing = false;
                    break;
                case 0: {
                    tags = (List) cd.decodeNullableSerializableElement(desc, 0,
                            (KSerializer) serializers[0].getValue(), tags);
                    // mask becomes 1 whenever tags appeared, even as an explicit null, and stays 0
                    // when tags are absent.
                    mask |= 1;
                    break;
                }
                default:
                    // Any index other than -1 or 0 goes to DecodingErrors.unknownField.
                    DecodingErrors.unknownField(index);
                    return null;
            }
        }

        cd.endStructure(desc);
        return new RecommendTagsApiModel(mask, tags);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RecommendTagsApiModel model = (RecommendTagsApiModel) value;
        // getClass makes a null value fail here with a NullPointerException.
        model.getClass();

        List tags = model.tags;
        SerialDescriptor desc = descriptor;
        CompositeEncoder ce = encoder.beginStructure(desc);
        Lazy[] serializers = RecommendTagsApiModel.lazySerializers;

        // Non-null tags are always written; null tags are written only when ce.d(desc) returns
        // true.
        if (ce.d(desc) || tags != null) {
            ce.encodeNullableSerializableElement(desc, 0, (KSerializer) serializers[0].getValue(), tags);
        }
        ce.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
