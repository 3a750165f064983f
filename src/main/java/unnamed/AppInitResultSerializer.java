/*
 * Reads and writes AppInitResultApiModel, whose only element is the nullable appInfo, by walking
 * one shared descriptor. deserialize reads element indexes until the decoder signals the end, then
 * builds the model; serialize writes appInfo only when it is needed. INSTANCE is registered in the
 * very descriptor it describes.
 */
package unnamed;

public final class AppInitResultSerializer implements GeneratedSerializer {

    public static final AppInitResultSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        AppInitResultSerializer appInitResultSerializer = new AppInitResultSerializer();
        INSTANCE = appInitResultSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.init.AppInitResultApiModel", appInitResultSerializer, 1);
        // Element index 0; the true flag marks it optional, so input without appInfo decodes to a
        // model whose appInfo is null.
        generatedDescriptor.addElement("appInfo", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Element serializers are listed in index order; the nullable wrapper lets appInfo be
        // encoded or decoded as null.
        return new Serializer[]{BuiltinSerializers.nullable(UpdateInfoApiModelSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        ElementReader composite = decoder.beginStructure(serialDescriptor);
        Object obj = null;
        boolean hasAppInfo = false;
        boolean reading = true;
        while (reading) {
            // -1 means no more elements. A repeated appInfo hands the earlier decoded value back
            // in as the previous one.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    obj = composite.decodeNullableElement(serialDescriptor, 0, UpdateInfoApiModelSerializer.INSTANCE, obj);
                    hasAppInfo = true;
                } else {
                    // Any index other than 0 is an unknown field and raises an error.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(serialDescriptor);
        AppInitResultApiModel model = new AppInitResultApiModel();
        if (!hasAppInfo) {
            model.appInfo = null;
        } else {
            model.appInfo = (UpdateInfoApiModel) obj;
        }
        return model;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AppInitResultApiModel self = (AppInitResultApiModel) obj;
        SerialDescriptor serialDescriptor = descriptor;
        ElementWriter composite = encoder.beginStructure(serialDescriptor);
        boolean shouldEncode = composite.shouldEncodeDefaults(serialDescriptor);
        UpdateInfoApiModel updateInfoApiModel = self.appInfo;
        // A null appInfo is omitted unless the format asks for defaults; decoding restores the
        // omission as null.
        if (shouldEncode || updateInfoApiModel != null) {
            composite.encodeNullableElement(serialDescriptor, 0, UpdateInfoApiModelSerializer.INSTANCE, updateInfoApiModel);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return SerializerDefaults.EMPTY;
    }
}
