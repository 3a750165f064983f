/*
 * Serializer for GetCurrentPositionRequestForGlue with two fields, a requestId string and a
 * byUserAction boolean. Decoding reads element indices until -1, recording each field seen as a
 * bit in a mask passed to the class constructor; encoding opens a composite structure, delegates
 * field writing to the class's own write method, then closes it.
 */
package unnamed;

import net.daum.android.daum.webkit.javascript.GetCurrentPositionRequestForGlue;

public final class GetCurrentPositionRequestForGlueSerializer implements zc7 {
    public static final GetCurrentPositionRequestForGlueSerializer INSTANCE = new GetCurrentPositionRequestForGlueSerializer();
    private static final jhf descriptor;

    @Override
    public final iia[] childSerializers() {
        return new iia[]{keg.a, qg1.a};
    }

    @Override
    public final Object deserialize(o85 decoder) {
        t84 compositeDecoder = decoder.c(descriptor);
        int i3 = 0;
        String str = null;
        boolean z = false;
        while (true) {
            int v = compositeDecoder.v(descriptor);
            if (v == -1) {
                break;
            } else if (v == 0) {
                str = compositeDecoder.h(descriptor, 0);
                // Bit 1 marks requestId and bit 2 marks byUserAction; e.g. input with only
                // requestId gives mask 1 and z stays false.
                i3 |= 1;
            } else if (v == 1) {
                z = compositeDecoder.C(descriptor, 1);
                i3 |= 2;
            } else {
                // Any other index is an unknown element; mj7.b handles it and null is returned.
                mj7.b(v);
                return null;
            }
        }
        compositeDecoder.b(descriptor);
        return new GetCurrentPositionRequestForGlue(i3, str, z, null);
    }

    @Override
    public final jhf getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(a86 encoder, Object obj) {
        GetCurrentPositionRequestForGlue getCurrentPositionRequestForGlue = (GetCurrentPositionRequestForGlue) obj;
        jhf serialDesc = descriptor;
        u84 output = encoder.c(serialDesc);
        GetCurrentPositionRequestForGlue.write$Self$Daum_Android_Daum_9_13_1_913101_productionRelease(getCurrentPositionRequestForGlue, output, serialDesc);
        output.b(serialDesc);
    }

    @Override
    public final iia[] typeParametersSerializers() {
        return gbm.a;
    }

    static {
        // The second argument of j marks an element as optional, so requestId must be present
        // while byUserAction may be omitted.
        zed pluginDescriptor = new zed("GetCurrentPositionRequestForGlue", INSTANCE, 2);
        pluginDescriptor.j("requestId", false);
        pluginDescriptor.j("byUserAction", true);
        pluginDescriptor.l(new ServiceAnnotation(4));
        descriptor = pluginDescriptor;
    }
}
