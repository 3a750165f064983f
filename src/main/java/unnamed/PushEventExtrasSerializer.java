/*
 * Serializer for PushEventExtras with four nullable string fields: notiKey, c_id, c_title and url,
 * at descriptor indices 0 to 3, each registered with true. deserialize reads keys from the
 * composite decoder until it gets -1 and records which fields appeared in a bit mask that goes to
 * the constructor. serialize writes a field only when it is non-null or composite.d returns true.
 */
package unnamed;

public final class PushEventExtrasSerializer implements zc7 {
    public static final PushEventExtrasSerializer INSTANCE;
    private static final jhf descriptor;

    static {
        PushEventExtrasSerializer serializer = new PushEventExtrasSerializer();
        INSTANCE = serializer;
        zed pluginDescriptor = new zed("net.daum.android.daum.push.data.PushEventExtras", serializer, 4);
        pluginDescriptor.j("notiKey", true);
        pluginDescriptor.j("c_id", true);
        pluginDescriptor.j("c_title", true);
        pluginDescriptor.j("url", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final iia[] childSerializers() {
        keg stringSerializer = keg.a;
        // The order must match descriptor indices 0 to 3 from the static block; all four use keg.a
        // through irl.d.
        return new iia[]{irl.d(stringSerializer), irl.d(stringSerializer), irl.d(stringSerializer), irl.d(stringSerializer)};
    }

    @Override
    public final Object deserialize(o85 decoder) {
        jhf descriptor = PushEventExtrasSerializer.descriptor;
        t84 composite = decoder.c(descriptor);
        int running = 1;
        // Each field has its own bit: notiKey 1, c_id 2, c_title 4, url 8. Example: input with
        // only c_id and url gives 2 | 8 = 10.
        int seenMask = 0;
        String notiKey = null;
        String cId = null;
        String cTitle = null;
        String url = null;
        while (running != 0) {
            int index = composite.v(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                // Each read passes the current value back in, so a repeated key
                                // replaces the earlier value.
                                url = (String) composite.m(descriptor, 3, keg.a, url);
                                seenMask |= 8;
                            } else {
                                // An unknown index goes to mj7.b, and the method returns null
                                // without calling composite.b.
                                mj7.b(index);
                                return null;
                            }
                        } else {
                            cTitle = (String) composite.m(descriptor, 2, keg.a, cTitle);
                            seenMask |= 4;
                        }
                    } else {
                        cId = (String) composite.m(descriptor, 1, keg.a, cId);
                        seenMask |= 2;
                    }
                } else {
                    notiKey = (String) composite.m(descriptor, 0, keg.a, notiKey);
                    seenMask |= 1;
                }
            } else {
                running = 0;
            }
        }
        composite.b(descriptor);
        // The constructor takes notiKey before the mask, unlike the field order used elsewhere;
        // keep this order if fields change.
        return new PushEventExtras(notiKey, seenMask, cId, cTitle, url);
    }

    @Override
    public final jhf getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(a86 encoder, Object value) {
        PushEventExtras extras = (PushEventExtras) value;
        extras.getClass();
        String url = extras.url;
        String cTitle = extras.cTitle;
        String cId = extras.cId;
        String notiKey = extras.notiKey;
        jhf descriptor = PushEventExtrasSerializer.descriptor;
        u84 composite = encoder.c(descriptor);
        // If composite.d returns false and cId is null, index 1 is never written, and decoding
        // that output leaves bit 2 clear.
        if (composite.d(descriptor) || notiKey != null) {
            composite.p(descriptor, 0, keg.a, notiKey);
        }
        if (composite.d(descriptor) || cId != null) {
            composite.p(descriptor, 1, keg.a, cId);
        }
        if (composite.d(descriptor) || cTitle != null) {
            composite.p(descriptor, 2, keg.a, cTitle);
        }
        if (composite.d(descriptor) || url != null) {
            composite.p(descriptor, 3, keg.a, url);
        }
        composite.b(descriptor);
    }

    @Override
    public final iia[] typeParametersSerializers() {
        return gbm.a;
    }
}
