package unnamed;

/**
 * Serializer for TabEntry with five elements in a fixed order: type, badge, noticeUrl, display,
 * myShoppingUrl. The indexes used here, in childSerializers and in TabEntry.$childSerializers must
 * line up.
 */
public final class MainTabSerializer implements zc7 {
    public static final MainTabSerializer INSTANCE = new MainTabSerializer();
    private static final jhf descriptor;

    static {
        zed descriptorBuilder = new zed("net.daum.android.daum.core.model.main.configuration.maintabs.MainTabsConfigurationModel.Tab",
                INSTANCE, 5);
        // Only type is added with false. The other four are added with true.
        descriptorBuilder.j("type", false);
        descriptorBuilder.j("badge", true);
        descriptorBuilder.j("noticeUrl", true);
        descriptorBuilder.j("display", true);
        descriptorBuilder.j("myShoppingUrl", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final iia[] childSerializers() {
        zva[] serializers = TabEntry.$childSerializers;
        Object[] result = new iia[5];
        result[0] = serializers[0].getValue();
        // Elements 1 to 4 are wrapped by irl.d, but type is not.
        result[1] = irl.d((iia) serializers[1].getValue());
        keg stringSerializer = keg.a;
        result[2] = irl.d(stringSerializer);
        result[3] = irl.d(RawExtrasSerializer.INSTANCE);
        result[4] = irl.d(stringSerializer);
        return (iia[]) result;
    }

    @Override
    public final Object deserialize(o85 decoder) {
        jhf descriptor = MainTabSerializer.descriptor;
        t84 input = decoder.c(descriptor);
        zva[] serializers = TabEntry.$childSerializers;
        int reading = 1;
        // Bit set of the elements that were read.
        int mask = 0;
        CacheTag type = null;
        RawPayload badge = null;
        String noticeUrl = null;
        RawExtras display = null;
        String myShoppingUrl = null;
        // Reads until v returns -1. Elements may arrive in any order, and each one sets its bit:
        // type 1, badge 2, noticeUrl 4, display 8, myShoppingUrl 0x10. A tab carrying only type
        // and noticeUrl ends with mask 5.
        while (reading != 0) {
            int index = input.v(descriptor);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                type = (CacheTag) input.x(descriptor, 0, (iia) serializers[0].getValue(), type);
                mask |= 1;
            } else if (index == 1) {
                badge = (RawPayload) input.m(descriptor, 1, (iia) serializers[1].getValue(), badge);
                mask |= 2;
            } else if (index == 2) {
                noticeUrl = (String) input.m(descriptor, 2, keg.a, noticeUrl);
                mask |= 4;
            } else if (index == 3) {
                display = (RawExtras) input.m(descriptor, 3, RawExtrasSerializer.INSTANCE, display);
                mask |= 8;
            } else if (index == 4) {
                myShoppingUrl = (String) input.m(descriptor, 4, keg.a, myShoppingUrl);
                mask |= 0x10;
            } else {
                // An index outside 0 to 4 goes to ThrowHelper.unknownIndex, and no TabEntry is
                // built.
                ThrowHelper.unknownIndex(index);
                return null;
            }
        }
        // Closes the structure opened by c before the result is built.
        input.b(descriptor);
        return new TabEntry(mask, type, badge, noticeUrl, display, myShoppingUrl);
    }

    @Override
    public final jhf getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(a86 encoder, Object value) {
        TabEntry tab = (TabEntry) value;
        jhf descriptor = MainTabSerializer.descriptor;
        u84 output = encoder.c(descriptor);
        zva[] serializers = TabEntry.$childSerializers;
        iia typeSerializer = (iia) serializers[0].getValue();
        CacheTag type = tab.type;
        String myShoppingUrl = tab.myShoppingUrl;
        RawExtras display = tab.display;
        String noticeUrl = tab.noticeUrl;
        RawPayload badge = tab.badge;
        // type is always written. Each later element is written only when it is non-null or when d
        // returns true for the descriptor.
        output.j(descriptor, 0, typeSerializer, type);
        if (output.d(descriptor) || badge != null) {
            output.p(descriptor, 1, (iia) serializers[1].getValue(), badge);
        }
        if (output.d(descriptor) || noticeUrl != null) {
            output.p(descriptor, 2, keg.a, noticeUrl);
        }
        if (output.d(descriptor) || display != null) {
            output.p(descriptor, 3, RawExtrasSerializer.INSTANCE, display);
        }
        if (output.d(descriptor) || myShoppingUrl != null) {
            output.p(descriptor, 4, keg.a, myShoppingUrl);
        }
        output.b(descriptor);
    }

    @Override
    public final iia[] typeParametersSerializers() {
        return gbm.a;
    }
}
