/*
 * Serializes a request holding a single string field, requestId, through one shared instance. Its
 * one-element descriptor, built in the static block, also carries a ServiceAnnotation. Decoding
 * reads index 0 as a string, and encoding hands the fields to the request class's own write
 * method.
 */
package unnamed;

import net.daum.android.daum.webkit.javascript.ShowFloatingButtonsForHomeRequest;

public final class ShowFloatingButtonsForHomeRequestSerializer implements GeneratedSerializer {
    public static final ShowFloatingButtonsForHomeRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ShowFloatingButtonsForHomeRequestSerializer showFloatingButtonsForHomeRequestSerializer = new ShowFloatingButtonsForHomeRequestSerializer();
        INSTANCE = showFloatingButtonsForHomeRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ShowFloatingButtonsForHomeRequest", showFloatingButtonsForHomeRequestSerializer, 1);
        pluginGeneratedSerialDescriptor.j("requestId", false);
        pluginGeneratedSerialDescriptor.l(new ServiceAnnotation(1));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // unnamed.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.c(desc);
        boolean reading = true;
        // seen becomes 1 only once requestId is read; if it never appears, the constructor
        // receives 0 and a null id.
        int seen = 0;
        String requestId = null;
        while (reading) {
            int index = composite.v(desc);
            if (index == -1) {
                reading = false;
            } else {
                // Only index 0 is known; any other index that does not end the loop goes to mj7.b,
                // and null is returned.
                if (index != 0) {
                    mj7.b(index);
                    return null;
                }
                requestId = composite.h(desc, 0);
                seen = 1;
            }
        }
        composite.b(desc);
        // The third argument is always null here.
        return new ShowFloatingButtonsForHomeRequest(seen, requestId, null);
    }

    @Override // unnamed.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ShowFloatingButtonsForHomeRequest showFloatingButtonsForHomeRequest = (ShowFloatingButtonsForHomeRequest) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.c(desc);
        // Writing the elements is left to the request class; this method only opens and closes the
        // composite around that call.
        ShowFloatingButtonsForHomeRequest.write$Self$Daum_Android_Daum_9_13_1_913101_productionRelease(showFloatingButtonsForHomeRequest, composite, desc);
        composite.b(desc);
    }

    @Override // unnamed.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArray.SERIALIZERS;
    }
}
