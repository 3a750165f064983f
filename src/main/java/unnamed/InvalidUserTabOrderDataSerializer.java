/*
 * Serializer for a two-field payload: user at index 0 and server at index 1, both read as lists.
 * Element serializers for both fields come from UserServerData.serializers, entry 0 for user and
 * entry 1 for server, in every method. deserialize records in a bit mask which fields arrived and
 * passes it to the UserServerData constructor; serialize writes both fields in index order.
 */
package unnamed;

import java.util.List;

public final class InvalidUserTabOrderDataSerializer implements zc7 {
    public static final InvalidUserTabOrderDataSerializer INSTANCE = new InvalidUserTabOrderDataSerializer();
    private static final jhf descriptor;

    static {
        // The count 2 matches the two fields registered below; their registration order fixes
        // indices 0 and 1.
        zed serialDescriptor = new zed("net.daum.android.daum.core.data.main.subtab.InvalidUserTabOrderException.Data", INSTANCE, 2);
        // user, server 두 필드의 직렬화 디스크립터
        serialDescriptor.j("user", false);
        serialDescriptor.j("server", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final iia[] childSerializers() {
        zva[] serializers = UserServerData.serializers;
        return new iia[]{(iia) serializers[0].getValue(), (iia) serializers[1].getValue()};
    }

    @Override
    public final Object deserialize(o85 decoder) {
        jhf descriptor = InvalidUserTabOrderDataSerializer.descriptor;
        t84 composite = decoder.c(descriptor);
        zva[] serializers = UserServerData.serializers;
        boolean reading = true;
        int mask = 0;
        List user = null;
        List server = null;
        while (reading) {
            // An index of -1 ends the loop. For 0 or 1, the field's previous value is passed back
            // in, so a repeated field is read again over it. Any other index goes to mj7.b, and
            // the method returns null without calling composite.b.
            int index = composite.v(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        server = (List) composite.x(descriptor, 1, (iia) serializers[1].getValue(), server);
                        // Bit 1 marks user and bit 2 marks server: only server present gives mask
                        // 2, both give 3. A field never read stays null with its bit clear.
                        mask |= 2;
                        continue;
                    }
                    mj7.b(index);
                    return null;
                }
                user = (List) composite.x(descriptor, 0, (iia) serializers[0].getValue(), user);
                mask |= 1;
                continue;
            }
            reading = false;
        }
        composite.b(descriptor);
        return new UserServerData(user, mask, server);
    }

    @Override
    public final jhf getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(a86 encoder, Object value) {
        UserServerData data = (UserServerData) value;
        // getClass on a null value throws NullPointerException before anything is encoded.
        data.getClass();
        jhf descriptor = InvalidUserTabOrderDataSerializer.descriptor;
        u84 composite = encoder.c(descriptor);
        zva[] serializers = UserServerData.serializers;
        composite.j(descriptor, 0, (iia) serializers[0].getValue(), data.user);
        composite.j(descriptor, 1, (iia) serializers[1].getValue(), data.server);
        composite.b(descriptor);
    }

    @Override
    public final iia[] typeParametersSerializers() {
        return gbm.a;
    }
}
