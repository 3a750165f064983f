/*
 * Converts CommunityFeedApiModel to and from an encoded form through one shared instance and a
 * descriptor naming three elements in index order: content (0), nextCursor (1) and hasNext (2).
 * deserialize asks the decoder for element indexes until it gets -1, records each field it read as
 * a bit in a mask, and passes the mask with the three values to the model's constructor. serialize
 * always writes content and writes the other two only when they are set or when the encoder asks
 * for them.
 */
package unnamed;

import java.util.List;

public final class CommunityFeedApiModelSerializer implements zc7 {
    public static final CommunityFeedApiModelSerializer INSTANCE;
    private static final jhf descriptor;

    static {
        CommunityFeedApiModelSerializer serializer = new CommunityFeedApiModelSerializer();
        INSTANCE = serializer;
        // The order of registration fixes the indexes 0, 1 and 2 that both deserialize and
        // serialize rely on.
        zed generatedDescriptor = new zed("net.daum.android.daum.core.network.model.community.feed.CommunityFeedApiModel", serializer, 3);
        generatedDescriptor.j("content", false);
        generatedDescriptor.j("nextCursor", true);
        generatedDescriptor.j("hasNext", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public iia[] childSerializers() {
        return new iia[]{(iia) CommunityFeedApiModel.serializers[0].getValue(), irl.d(keg.a), irl.d(qg1.a)};
    }

    @Override
    public Object deserialize(o85 decoder) {
        jhf descriptor = CommunityFeedApiModelSerializer.descriptor;
        t84 composite = decoder.c(descriptor);
        zva[] serializers = CommunityFeedApiModel.serializers;
        boolean running = true;
        List content = null;
        String nextCursor = null;
        Boolean hasNext = null;

        int bit;
        int mask = 0;
        // The loop update ORs in the bit set by the branch that ran: for indexes 0, then 2, then
        // -1, the mask goes 1, 5, 5, so fields never read stay unmarked.
        for (; running; mask |= bit) {
            int index = composite.v(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // An index outside 0 to 2 is handed to mj7.b and no model is returned.
                            mj7.b(index);
                            return null;
                        } else {
                            hasNext = (Boolean) composite.m(descriptor, 2, qg1.a, hasNext);
                            bit = 4;
                            continue;
                        }
                    } else {
                        nextCursor = (String) composite.m(descriptor, 1, keg.a, nextCursor);
                        bit = 2;
                        continue;
                    }
                } else {
                    content = (List) composite.x(descriptor, 0, (iia) serializers[0].getValue(), content);
                    bit = 1;
                    continue;
                }
            } else {
                running = false;
            }

            bit = 0;
        }

        composite.b(descriptor);
        return new CommunityFeedApiModel(mask, hasNext, nextCursor, content);
    }

    @Override
    public jhf getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(a86 encoder, Object value) {
        CommunityFeedApiModel model = (CommunityFeedApiModel) value;
        model.getClass();
        jhf descriptor = CommunityFeedApiModelSerializer.descriptor;
        u84 composite = encoder.c(descriptor);
        iia contentSerializer = (iia) CommunityFeedApiModel.serializers[0].getValue();
        Object content = model.content;
        Boolean hasNext = model.hasNext;
        String nextCursor = model.nextCursor;
        composite.j(descriptor, 0, contentSerializer, content);
        // nextCursor and hasNext are skipped when null unless composite.d returns true for the
        // descriptor.
        if (composite.d(descriptor) || nextCursor != null) {
            composite.p(descriptor, 1, keg.a, nextCursor);
        }

        if (composite.d(descriptor) || hasNext != null) {
            composite.p(descriptor, 2, qg1.a, hasNext);
        }

        composite.b(descriptor);
    }

    @Override
    public iia[] typeParametersSerializers() {
        return Serializer6.a;
    }
}
