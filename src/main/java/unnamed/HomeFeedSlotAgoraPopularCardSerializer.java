/*
 * Reads and writes the feed slot card model as four elements: name, code, uiType and a card nested
 * through AgoraPopularContentCardSerializer. Decoding accepts the elements in whatever order the
 * decoder yields them and records each index it sees as a bit in a mask, which is passed to the
 * model's constructor. Encoding skips null fields, and skips a uiType equal to its default
 * literal, unless d(descriptor) returns true.
 */
package unnamed;

public final class HomeFeedSlotAgoraPopularCardSerializer implements zc7 {
    public static final HomeFeedSlotAgoraPopularCardSerializer INSTANCE = new HomeFeedSlotAgoraPopularCardSerializer();
    private static final jhf descriptor;

    @Override
    public final iia[] typeParametersSerializers() {
        return gbm.a;
    }

    static {
        // The order of these elements fixes indexes 0 to 3, which childSerializers, deserialize
        // and serialize all rely on. Reordering them means changing all four together.
        zed pluginGeneratedSerialDescriptor = new zed("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotAgoraPopularContentCardApiModel", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.j("name", true);
        pluginGeneratedSerialDescriptor.j("code", true);
        pluginGeneratedSerialDescriptor.j("uiType", true);
        pluginGeneratedSerialDescriptor.j("FEED_SLOT_AGORAX_CONTENT", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final iia[] childSerializers() {
        keg stringSerializer = keg.a;
        // Index 2 alone is not wrapped by irl.d, which matches the plain h read used for uiType.
        return new iia[]{irl.d(stringSerializer), irl.d(stringSerializer), stringSerializer, irl.d(AgoraPopularContentCardSerializer.INSTANCE)};
    }

    @Override
    public final jhf getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(o85 decoder) {
        jhf serialDescriptor = descriptor;
        t84 compositeDecoder = decoder.c(serialDescriptor);
        String name = null;
        boolean reading = true;
        int mask = 0;
        String code = null;
        String uiType = null;
        CardUi cardUi = null;
        while (reading) {
            int index = compositeDecoder.v(serialDescriptor);
            // A -1 ends the loop. Fields never seen stay null and their bits stay clear: reading
            // only name and uiType gives mask 1 | 4 = 5.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                name = (String) compositeDecoder.m(serialDescriptor, 0, keg.a, name);
                mask |= 1;
            } else if (index == 1) {
                code = (String) compositeDecoder.m(serialDescriptor, 1, keg.a, code);
                mask |= 2;
            } else if (index == 2) {
                uiType = compositeDecoder.h(serialDescriptor, 2);
                mask |= 4;
            } else if (index == 3) {
                cardUi = (CardUi) compositeDecoder.m(serialDescriptor, 3, AgoraPopularContentCardSerializer.INSTANCE, cardUi);
                mask |= 8;
            } else {
                // An index outside 0..3 goes to mj7.b, and decoding returns null without calling b
                // on the decoder.
                mj7.b(index);
                return null;
            }
        }
        compositeDecoder.b(serialDescriptor);
        // The constructor receives the mask so it can tell which of the four fields were present.
        return new HomeFeedSlotAgoraPopularContentCardApiModel(mask, name, code, uiType, cardUi);
    }

    @Override
    public final void serialize(a86 encoder, Object obj) {
        HomeFeedSlotAgoraPopularContentCardApiModel homeFeedSlotAgoraPopularContentCardApiModel = (HomeFeedSlotAgoraPopularContentCardApiModel) obj;
        CardUi ui = homeFeedSlotAgoraPopularContentCardApiModel.ui;
        String uiType = homeFeedSlotAgoraPopularContentCardApiModel.uiType;
        String code = homeFeedSlotAgoraPopularContentCardApiModel.code;
        String name = homeFeedSlotAgoraPopularContentCardApiModel.name;
        jhf serialDescriptor = descriptor;
        u84 compositeEncoder = encoder.c(serialDescriptor);
        if (compositeEncoder.d(serialDescriptor) || name != null) {
            compositeEncoder.p(serialDescriptor, 0, keg.a, name);
        }
        if (compositeEncoder.d(serialDescriptor) || code != null) {
            compositeEncoder.p(serialDescriptor, 1, keg.a, code);
        }
        // uiType is compared with the default literal rather than with null. A model that holds
        // that default writes no element 2 unless d(descriptor) is true.
        if (compositeEncoder.d(serialDescriptor) || !d5a.k(uiType, "FEED_SLOT_AGORAX_CONTENT")) {
            compositeEncoder.o(serialDescriptor, 2, uiType);
        }
        if (compositeEncoder.d(serialDescriptor) || ui != null) {
            compositeEncoder.p(serialDescriptor, 3, AgoraPopularContentCardSerializer.INSTANCE, ui);
        }
        compositeEncoder.b(serialDescriptor);
    }
}
