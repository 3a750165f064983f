/*
 * Reads and writes a HomeFeedSlotUpdateApiModel as four indexed elements: name, code, uiType and a
 * nested FeedSlotUpdateApiModel under the key "FEED_SLOT_UPDATE". The static block builds the
 * descriptor once, and every method uses it. deserialize walks the element indices the decoder
 * reports, keeps each value and a bitmask of the ones it saw, then builds the model. serialize
 * leaves out elements that hold their default unless the encoder asks for all of them.
 * childSerializers must list serializers in the same index order as the j calls.
 */
package unnamed;

public final class HomeFeedSlotUpdateApiModelSerializer implements zc7 {

    private static final jhf descriptor;
    public static final HomeFeedSlotUpdateApiModelSerializer INSTANCE;

    static {
        HomeFeedSlotUpdateApiModelSerializer instance = new HomeFeedSlotUpdateApiModelSerializer();
        INSTANCE = instance;
        // The 4 is the element count, and each j call takes the next index in order, so name,
        // code, uiType and FEED_SLOT_UPDATE become indices 0 to 3 as used below.
        zed serialDescriptor = new zed("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotUpdateApiModel", instance, 4);
        serialDescriptor.j("name", true);
        serialDescriptor.j("code", true);
        serialDescriptor.j("uiType", true);
        serialDescriptor.j("FEED_SLOT_UPDATE", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final iia[] childSerializers() {
        keg stringSerializer = keg.a;
        // Index 2 (uiType) is the only serializer not wrapped by irl.d, which matches deserialize
        // reading it through h as a plain string and serialize writing it through o.
        return new iia[]{irl.d(stringSerializer), irl.d(stringSerializer), stringSerializer, irl.d(FeedSlotUpdateApiModelSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(o85 decoder) {
        jhf pluginGeneratedSerialDescriptor = descriptor;
        t84 compositeDecoder = decoder.c(pluginGeneratedSerialDescriptor);
        // i collects one bit per element read: 1 for name, 2 for code, 4 for uiType and 8 for
        // feedSlotUpdate. For input that holds only code and uiType it ends as 2|4 = 6, and the
        // model constructor receives it with the values.
        int i = 0;
        boolean flag0 = true;
        String s = null;
        String s2 = null;
        String s3 = null;
        FeedSlotUpdateApiModel feedSlotUpdate = null;
        while (flag0) {
            // v is the index of the next element present in the input, or -1 once none remain,
            // which ends the loop.
            int v = compositeDecoder.v(pluginGeneratedSerialDescriptor);
            switch (v) {
                case -1: {
                    flag0 = false;
                    break;
                }
                case 0: {
                    s = (String) compositeDecoder.m(pluginGeneratedSerialDescriptor, 0, keg.a, s);
                    i = i | 1;
                    break;
                }
                case 1: {
                    s2 = (String) compositeDecoder.m(pluginGeneratedSerialDescriptor, 1, keg.a, s2);
                    i = i | 2;
                    break;
                }
                case 2: {
                    s3 = compositeDecoder.h(pluginGeneratedSerialDescriptor, 2);
                    i = i | 4;
                    break;
                }
                case 3: {
                    feedSlotUpdate = (FeedSlotUpdateApiModel) compositeDecoder.m(pluginGeneratedSerialDescriptor, 3, FeedSlotUpdateApiModelSerializer.INSTANCE, feedSlotUpdate);
                    i = i | 8;
                    break;
                }
                default: {
                    // An index outside 0..3 goes to mj7.b, and decoding returns null without
                    // calling b on the composite decoder.
                    mj7.b(v);
                    return null;
                }
            }
        }
        // Ends the structure opened by decoder.c. It has to run after the loop and before the
        // model is built.
        compositeDecoder.b(pluginGeneratedSerialDescriptor);
        return new HomeFeedSlotUpdateApiModel(i, s, s2, s3, feedSlotUpdate);
    }

    @Override
    public final jhf getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(a86 encoder, Object obj) {
        HomeFeedSlotUpdateApiModel model = (HomeFeedSlotUpdateApiModel) obj;
        model.getClass();
        FeedSlotUpdateApiModel feedSlotUpdate = model.feedSlotUpdate;
        String s = model.uiType;
        String s2 = model.code;
        String s3 = model.name;
        jhf pluginGeneratedSerialDescriptor = descriptor;
        u84 compositeEncoder = encoder.c(pluginGeneratedSerialDescriptor);
        // When d returns true, every element is written even if it is null; otherwise a null name
        // or code is left out.
        if (compositeEncoder.d(pluginGeneratedSerialDescriptor) || s3 != null) {
            compositeEncoder.p(pluginGeneratedSerialDescriptor, 0, keg.a, s3);
        }
        if (compositeEncoder.d(pluginGeneratedSerialDescriptor) || s2 != null) {
            compositeEncoder.p(pluginGeneratedSerialDescriptor, 1, keg.a, s2);
        }
        // uiType is skipped when it equals "FEED_SLOT_UPDATE", so a model that carries that value
        // serializes without element 2.
        if (compositeEncoder.d(pluginGeneratedSerialDescriptor) || !d5a.k(s, "FEED_SLOT_UPDATE")) {
            compositeEncoder.o(pluginGeneratedSerialDescriptor, 2, s);
        }
        if (compositeEncoder.d(pluginGeneratedSerialDescriptor) || feedSlotUpdate != null) {
            compositeEncoder.p(pluginGeneratedSerialDescriptor, 3, FeedSlotUpdateApiModelSerializer.INSTANCE, feedSlotUpdate);
        }
        compositeEncoder.b(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final iia[] typeParametersSerializers() {
        return gbm.a;
    }
}
