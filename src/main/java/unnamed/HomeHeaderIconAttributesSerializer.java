/*
 * Serializer for Attributes, which has a single field, badge, registered on the zed descriptor.
 * Both directions use BadgeSerializer wrapped by irl.d. deserialize reads indices from the
 * composite decoder until it gets -1, then builds Attributes from the badge and a bit mask of the
 * fields it saw.
 */
package unnamed;

public final class HomeHeaderIconAttributesSerializer implements zc7 {
    public static final HomeHeaderIconAttributesSerializer INSTANCE;
    private static final jhf descriptor;

    static {
        HomeHeaderIconAttributesSerializer serializer = new HomeHeaderIconAttributesSerializer();
        INSTANCE = serializer;
        zed pluginDescriptor = new zed("net.daum.android.daum.core.network.model.main.home.header.attributes.icon.HomeHeaderIconDaumBotApiModel.Attributes", serializer, 1);
        pluginDescriptor.j("badge", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final iia[] childSerializers() {
        // There is one entry, for descriptor index 0; it must stay aligned with the single j call
        // above.
        return new iia[]{irl.d(BadgeSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(o85 decoder) {
        jhf descriptor = HomeHeaderIconAttributesSerializer.descriptor;
        t84 composite = decoder.c(descriptor);
        int running = 1;
        // Bit 1 is set once badge has been read. Input without a badge gives Attributes(0, null).
        int seenMask = 0;
        Badge badge = null;
        while (running != 0) {
            int index = composite.v(descriptor);
            if (index != -1) {
                if (index == 0) {
                    // The badge read so far is passed back in as the previous value, so a repeated
                    // key replaces it.
                    badge = (Badge) composite.m(descriptor, 0, BadgeSerializer.INSTANCE, badge);
                    seenMask = 1;
                } else {
                    // Any index other than 0 or -1 goes to mj7.b, and the method returns null
                    // without calling composite.b.
                    mj7.b(index);
                    return null;
                }
            } else {
                running = 0;
            }
        }
        composite.b(descriptor);
        return new Attributes(seenMask, badge);
    }

    @Override
    public final jhf getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(a86 encoder, Object value) {
        Attributes attributes = (Attributes) value;
        attributes.getClass();
        jhf descriptor = HomeHeaderIconAttributesSerializer.descriptor;
        u84 composite = encoder.c(descriptor);
        // badge is written unconditionally, even when null, unlike PushEventExtrasSerializer,
        // which skips null fields.
        composite.p(descriptor, 0, BadgeSerializer.INSTANCE, attributes.badge);
        composite.b(descriptor);
    }

    @Override
    public final iia[] typeParametersSerializers() {
        return gbm.a;
    }
}
