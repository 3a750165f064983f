/*
 * Encodes and decodes CommunitySourceCheckRequest through one shared INSTANCE and a one-element
 * descriptor: serialize writes the ids list at index 0, and deserialize rebuilds the request from
 * that element.
 */
package unnamed;

import java.util.List;

public final class CommunitySourceCheckRequestSerializer implements zc7 {
    public static final CommunitySourceCheckRequestSerializer INSTANCE;
    private static final jhf descriptor;

    static {
        CommunitySourceCheckRequestSerializer providable = new CommunitySourceCheckRequestSerializer();
        INSTANCE = providable;
        // The count 1 matches the single element, ids, which both directions address as index 0.
        zed pluginGeneratedSerialDescriptor = new zed("net.daum.android.daum.core.network.model.community.search.CommunitySourceCheckRequestApiModel", providable, 1);
        pluginGeneratedSerialDescriptor.j("ids", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final iia[] childSerializers() {
        // The list serializer comes lazily from CommunitySourceCheckRequest.serializers, the same
        // slot that deserialize and serialize read.
        return new iia[]{(iia) CommunitySourceCheckRequest.serializers[0].getValue()};
    }

    @Override
    public final Object deserialize(o85 decoder) {
        zva[] kSerializerLazyArr = CommunitySourceCheckRequest.serializers;
        jhf serialDescriptor = descriptor;
        t84 b = decoder.c(serialDescriptor);
        Object x = null;
        boolean z = true;
        int i = 0;
        // Loops over indices read from the decoder: -1 ends the loop, 0 decodes the list, and any
        // other value goes to mj7.b and the method returns null.
        while (z) {
            int v = b.v(serialDescriptor);
            if (v == -1) {
                z = false;
            } else if (v == 0) {
                x = b.x(serialDescriptor, 0, (iia) kSerializerLazyArr[0].getValue(), x);
                // i becomes 1 once the list is read and is handed to the constructor; if the
                // element never appears, i stays 0 and the list stays null.
                i = 1;
            } else {
                mj7.b(v);
                return null;
            }
        }
        b.b(serialDescriptor);
        return new CommunitySourceCheckRequest(i, (List) x);
    }

    @Override
    public final jhf getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(a86 encoder, Object obj) {
        CommunitySourceCheckRequest value = (CommunitySourceCheckRequest) obj;
        value.getClass();
        jhf serialDescriptor = descriptor;
        u84 b = encoder.c(serialDescriptor);
        b.j(serialDescriptor, 0, (iia) CommunitySourceCheckRequest.serializers[0].getValue(), value.ids);
        b.b(serialDescriptor);
    }

    @Override
    public final iia[] typeParametersSerializers() {
        return gbm.a;
    }
}
