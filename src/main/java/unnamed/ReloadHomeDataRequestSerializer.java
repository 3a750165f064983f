/*
 * Reads and writes ReloadHomeDataRequest as a structure with one string element, requestId, at
 * index 0. Reading collects the element and a presence mask and passes both to the model's
 * constructor. Writing opens the structure, lets the model's own static write method emit its
 * fields, and closes it.
 */
package unnamed;

import net.daum.android.daum.webkit.javascript.ReloadHomeDataRequest;

public final class ReloadHomeDataRequestSerializer implements GeneratedModelSerializer {
    public static final ReloadHomeDataRequestSerializer INSTANCE = new ReloadHomeDataRequestSerializer();
    private static final ModelDescriptor descriptor;

    static {
        PluginModelDescriptor pluginModelDescriptor = new PluginModelDescriptor("ReloadHomeDataRequest", INSTANCE, 1);
        // requestId is the only element, so any decoded index other than 0 or -1 is reported as an
        // unknown field.
        pluginModelDescriptor.addElement("requestId", false);
        pluginModelDescriptor.setAnnotations(new ServiceAnnotation(1));
        descriptor = pluginModelDescriptor;
    }

    @Override
    public ModelDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public ModelSerializer[] childSerializers() {
        return new ModelSerializer[]{StringModelSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(ModelDecoder decoder) {
        ModelDescriptor descriptor2 = descriptor;
        ElementReaderImpl beginStructure = decoder.beginStructure(descriptor2);
        int i = 0;
        String str = null;
        boolean z = true;
        // Loops until the decoder signals -1; i becomes 1 once requestId has been read, so input
        // without it reaches the constructor with i = 0 and a null string.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(descriptor2, 0);
                i = 1;
            } else {
                DecodingErrors.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new ReloadHomeDataRequest(i, str, null);
    }

    @Override
    public void serialize(ModelEncoder encoder, Object object) {
        ReloadHomeDataRequest reloadHomeDataRequest = (ReloadHomeDataRequest) object;
        reloadHomeDataRequest.getClass();
        ModelDescriptor descriptor2 = descriptor;
        ElementWriterImpl beginStructure = encoder.beginStructure(descriptor2);
        // The model writes its own fields; this serializer only opens and closes the structure
        // around that call.
        ReloadHomeDataRequest.write$Self$Daum_Android_Daum_9_13_1_913101_productionRelease(reloadHomeDataRequest, beginStructure, descriptor2);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public ModelSerializer[] typeParametersSerializers() {
        return EmptyArray.EMPTY;
    }
}
