package unnamed;

import java.util.List;

public final class HomeFeedResultSerializer implements GeneratedSerializer {

    public static final HomeFeedResultSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HomeFeedResultSerializer
                homeFeedResultSerializer = new HomeFeedResultSerializer();
        INSTANCE = homeFeedResultSerializer;
        PluginGeneratedSerialDescriptor
                pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "net.daum.android.daum.core.network.model.main.home.feed.HomeFeedResultApiModel", homeFeedResultSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("nodes", true);
        pluginGeneratedSerialDescriptor.addElement("user", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{
                (Serializer) HomeFeedResultApiModel.childSerializers[0].getValue(),
                BuiltinSerializers.nullable(UserApiModelSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = HomeFeedResultSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        KSerializerLazy[] serializers = HomeFeedResultApiModel.childSerializers;
        List nodes = null;
        UserApiModel user = null;
        boolean reading = true;
        int i = 0;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                nodes = (List) composite.decodeSerializableElement(descriptor, 0, (Serializer) serializers[0].getValue(), nodes);
                i |= 1;
            } else {
                if (index != 1) {
                    UnknownFieldException.raise(index);
                    return null;
                }
                user = (UserApiModel) composite.decodeNullableSerializableElement(descriptor, 1, UserApiModelSerializer.INSTANCE, user);
                i |= 2;
            }
        }
        composite.endStructure(descriptor);
        return new HomeFeedResultApiModel(i, nodes, user);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HomeFeedResultApiModel homeFeedResultApiModel = (HomeFeedResultApiModel) obj;
        homeFeedResultApiModel.getClass();
        UserApiModel user = homeFeedResultApiModel.user;
        List list = homeFeedResultApiModel.nodes;
        SerialDescriptor descriptor = HomeFeedResultSerializer.descriptor;
        ElementWriter composite = encoder.beginStructure(descriptor);
        KSerializerLazy[] serializers = HomeFeedResultApiModel.childSerializers;
        if (composite.shouldWriteDefault(descriptor) || !UiComposablesKt.areEqual(list, EmptyList.INSTANCE)) {
            composite.writeSerializable(descriptor, 0, (Serializer) serializers[0].getValue(), list);
        }
        if (composite.shouldWriteDefault(descriptor) || user != null) {
            composite.writeNullableSerializable(descriptor, 1, UserApiModelSerializer.INSTANCE, user);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyArray.SERIALIZERS;
    }
}
