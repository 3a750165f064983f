/*
 * Converts SubscriptionItem values to and from an encoded form through a four-element descriptor.
 * The descriptor names cpInfo, isSubscription, mainnews and postSubscribeStatus at indices 0 to 3.
 * deserialize reads indices from a composite decoder until -1, decodes each element by its index,
 * and records which ones arrived in a bit mask. serialize writes the same indices in order.
 * childSerializers lists element serializers in that same index order. The descriptor, both
 * methods and that array must therefore stay aligned index for index.
 */
package unnamed;

public final class HomeFeedSubscriptionItemSerializer implements zc7 {
    public static final HomeFeedSubscriptionItemSerializer INSTANCE = new HomeFeedSubscriptionItemSerializer();
    /**
     * Built once in the static block and shared by every call. Its element order fixes the indices
     * that both directions use.
     */
    private static final jhf descriptor;

    static {
        // The 4 matches the four j calls below. cpInfo and mainnews are registered with true, and
        // isSubscription and postSubscribeStatus with false.
        zed generatedDescriptor = new zed("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotNewsSubscriptionApiModel.SubscriptionItem", INSTANCE, 4);
        generatedDescriptor.j("cpInfo", true);
        generatedDescriptor.j("isSubscription", false);
        generatedDescriptor.j("mainnews", true);
        generatedDescriptor.j("postSubscribeStatus", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public iia[] childSerializers() {
        iia cpInfoSerializer = irl.d(CpInfoSerializer.INSTANCE);
        iia mainNewsSerializer = irl.d(MainNewsSerializer.INSTANCE);
        // The i-th serializer belongs to element i. The cpInfo and mainNews serializers are
        // wrapped by irl.d, and the other two are used directly.
        return new iia[]{cpInfoSerializer, qg1.a, mainNewsSerializer, keg.a};
    }

    @Override
    public iia[] typeParametersSerializers() {
        return gbm.a;
    }

    @Override
    public jhf getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(o85 decoder) {
        jhf descriptor = HomeFeedSubscriptionItemSerializer.descriptor;
        t84 compositeDecoder = decoder.c(descriptor);
        boolean reading = true;
        int seenMask = 0;
        boolean isSubscription = false;
        CpInfo cpInfo = null;
        MainNews mainNews = null;
        String postSubscribeStatus = null;
        while(reading) {
            // Indices come from v until it returns -1. Each element is handled by its index, not
            // by its position in the input.
            int index = compositeDecoder.v(descriptor);
            if(index == -1) {
                reading = false;
            }
            else if(index == 0) {
                cpInfo = (CpInfo)compositeDecoder.m(descriptor, 0, CpInfoSerializer.INSTANCE, cpInfo);
                // seenMask bits are 1 for cpInfo, 2 for isSubscription, 4 for mainNews and 8 for
                // postSubscribeStatus. For example, input holding only isSubscription and
                // postSubscribeStatus yields 10, which SubscriptionItem receives with the decoded
                // values.
                seenMask |= 1;
            }
            else if(index == 1) {
                isSubscription = compositeDecoder.C(descriptor, 1);
                seenMask |= 2;
            }
            else if(index == 2) {
                mainNews = (MainNews)compositeDecoder.m(descriptor, 2, MainNewsSerializer.INSTANCE, mainNews);
                seenMask |= 4;
            }
            else {
                if(index != 3) {
                    mj7.b(index);
                    // Any index outside 0..3 goes to mj7.b. If that call returns, deserialize
                    // returns null without reaching compositeDecoder.b.
                    return null;
                }
                postSubscribeStatus = compositeDecoder.h(descriptor, 3);
                seenMask |= 8;
            }
        }
        compositeDecoder.b(descriptor);
        return new SubscriptionItem(seenMask, cpInfo, isSubscription, mainNews, postSubscribeStatus);
    }

    @Override
    public void serialize(a86 encoder, Object value) {
        SubscriptionItem item = (SubscriptionItem)value;
        // A null value throws NullPointerException here.
        item.getClass();
        CpInfo cpInfo = item.cpInfo;
        jhf descriptor = HomeFeedSubscriptionItemSerializer.descriptor;
        u84 compositeEncoder = encoder.c(descriptor);
        // cpInfo, and mainNews below, are written when d(descriptor) is true or the value is
        // non-null, so a null can be left out. isSubscription and postSubscribeStatus are written
        // every time.
        if(compositeEncoder.d(descriptor) || cpInfo != null) {
            compositeEncoder.p(descriptor, 0, CpInfoSerializer.INSTANCE, cpInfo);
        }
        boolean isSubscription = item.isSubscription;
        MainNews mainNews = item.mainNews;
        compositeEncoder.i(descriptor, 1, isSubscription);
        if(compositeEncoder.d(descriptor) || mainNews != null) {
            compositeEncoder.p(descriptor, 2, MainNewsSerializer.INSTANCE, mainNews);
        }
        compositeEncoder.o(descriptor, 3, item.postSubscribeStatus);
        compositeEncoder.b(descriptor);
    }
}
