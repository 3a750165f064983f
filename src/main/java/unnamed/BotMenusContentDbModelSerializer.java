/*
 * Converts a bot menus content database model to and from an encoded form using a four-element
 * descriptor with title, menus, scenarioId and titleType at indices 0 to 3. The descriptor, the
 * child serializer array and both read and write paths share that index order. Only menus takes
 * its serializer from the model's $childSerializers. Decoding reads indices until -1 and records
 * each field in a bit mask passed to the model constructor, while encoding writes all four fields
 * in index order.
 */
package unnamed;

import java.util.List;

public final class BotMenusContentDbModelSerializer implements zc7 {
    public static final BotMenusContentDbModelSerializer INSTANCE = new BotMenusContentDbModelSerializer();
    /**
     * Built once in the static block and shared by getDescriptor, deserialize and serialize.
     */
    private static final jhf descriptor;

    static {
        zed generatedDescriptor = new zed("net.daum.android.daum.core.database.bot.model.BotMenusContentDbModel", INSTANCE, 4);
        generatedDescriptor.j("title", false);
        generatedDescriptor.j("menus", false);
        generatedDescriptor.j("scenarioId", false);
        generatedDescriptor.j("titleType", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final iia[] childSerializers() {
        zva[] serializers = BotMenusContentDbModel.$childSerializers;
        // Array positions must match the descriptor indices; only position 1 comes from the
        // model's $childSerializers, and the other three reuse keg.a.
        return new iia[]{keg.a, (iia) serializers[1].getValue(), keg.a, keg.a};
    }

    @Override
    public final Object deserialize(o85 decoder) {
        jhf descriptor = BotMenusContentDbModelSerializer.descriptor;
        t84 input = decoder.c(descriptor);
        zva[] serializers = BotMenusContentDbModel.$childSerializers;
        boolean reading = true;
        // Bit n is set when index n is read, so a record with every field gives 1|2|4|8 = 15; the
        // model constructor receives this mask along with the values.
        int seen = 0;
        String title = null;
        String scenarioId = null;
        String titleType = null;
        List menus = null;
        // Indices may arrive in any order; the loop ends only at -1, and an index outside 0 to 3
        // goes to mj7.b and makes the method return null.
        while (reading) {
            int index = input.v(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                title = input.h(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                // The menus value read so far is passed back in, so a repeated index 1 hands the
                // earlier list to the call.
                menus = (List) input.x(descriptor, 1, (iia) serializers[1].getValue(), menus);
                seen |= 2;
            } else if (index == 2) {
                scenarioId = input.h(descriptor, 2);
                seen |= 4;
            } else if (index == 3) {
                titleType = input.h(descriptor, 3);
                seen |= 8;
            } else {
                mj7.b(index);
                return null;
            }
        }

        input.b(descriptor);
        // Argument order is mask, title, scenarioId, titleType, menus, which differs from the
        // descriptor order.
        return new BotMenusContentDbModel(seen, title, scenarioId, titleType, menus);
    }

    @Override
    public final jhf getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(a86 encoder, Object value) {
        BotMenusContentDbModel model = (BotMenusContentDbModel) value;
        jhf descriptor = BotMenusContentDbModelSerializer.descriptor;
        u84 output = encoder.c(descriptor);
        zva[] serializers = BotMenusContentDbModel.$childSerializers;
        // All four elements are written unconditionally, strictly in index order 0 to 3.
        output.o(descriptor, 0, model.title);
        output.j(descriptor, 1, (iia) serializers[1].getValue(), model.menus);
        output.o(descriptor, 2, model.scenarioId);
        output.o(descriptor, 3, model.titleType);
        output.b(descriptor);
    }

    @Override
    public final iia[] typeParametersSerializers() {
        return gbm.a;
    }
}
