/*
 * kotlinx.serialization serializer for RealtimeTrendKeywordApiModel, whose five nullable elements
 * are keyword, rank, displayRank, status and tiara. The static descriptor names them at indices
 * 0-4. childSerializers lists matching nullable serializers in the same order. deserialize loops
 * over element indices, storing each value in a local and recording its presence in a bitmask.
 * serialize writes each element through p, in index order. Any new or reordered field has to move
 * in step across the descriptor, childSerializers, deserialize and serialize.
 */
package unnamed;

public final class HomeFeedRealtimeKeywordSerializer implements GeneratedSerializer {

    public static final HomeFeedRealtimeKeywordSerializer INSTANCE = new HomeFeedRealtimeKeywordSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The final argument 5 is the element count and matches the five j calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotRealtimeTrendKeywordsApiModel.Keyword", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.j("keyword", true);
        pluginGeneratedSerialDescriptor.j("rank", true);
        pluginGeneratedSerialDescriptor.j("displayRank", true);
        pluginGeneratedSerialDescriptor.j("status", true);
        pluginGeneratedSerialDescriptor.j("tiara", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The order must match the descriptor indices: string, int, int, string, Tiara, each
        // wrapped as nullable.
        return new KSerializer[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(intSerializer), BuiltinSerializers.nullable(intSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(TiaraSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.c(serialDescriptor);
        boolean reading = true;
        String keyword = null;
        // Bit layout: 1 keyword, 2 rank, 4 displayRank, 8 status, 16 tiara. For example, input
        // that contains only keyword and status produces mask 9, which the model constructor
        // receives.
        int mask = 0;
        Integer rank = null;
        Integer displayRank = null;
        String status = null;
        Tiara tiara = null;
        while (reading) {
            int index = composite.v(serialDescriptor);
            // v returning -1 ends the loop. Indices may arrive in any order, and a repeated index
            // passes its previous value to m.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                keyword = (String) composite.m(serialDescriptor, 0, StringSerializer.INSTANCE, keyword);
                mask |= 1;
            } else if (index == 1) {
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                mask |= 2;
                rank = (Integer) composite.m(serialDescriptor, 1, intSerializer, rank);
            } else if (index == 2) {
                IntSerializer intSerializer2 = IntSerializer.INSTANCE;
                mask |= 4;
                displayRank = (Integer) composite.m(serialDescriptor, 2, intSerializer2, displayRank);
            } else if (index == 3) {
                mask |= 8;
                status = (String) composite.m(serialDescriptor, 3, StringSerializer.INSTANCE, status);
            } else {
                // Any index outside 0-4 goes to throwUnknownField. The return null is reached only
                // if that call returns.
                if (index != 4) {
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
                tiara = (Tiara) composite.m(serialDescriptor, 4, TiaraSerializer.INSTANCE, tiara);
                mask |= 16;
            }
        }
        composite.b(serialDescriptor);
        return new RealtimeTrendKeywordApiModel(mask, keyword, rank, displayRank, status, tiara);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RealtimeTrendKeywordApiModel value = (RealtimeTrendKeywordApiModel) obj;
        // getClass throws NullPointerException when obj is null.
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.c(serialDescriptor);
        // Each element is written when d returns true or the field is non-null. For example, a
        // null status with d false leaves index 3 out of the output.
        if (composite.d(serialDescriptor) || value.keyword != null) {
            composite.p(serialDescriptor, 0, StringSerializer.INSTANCE, value.keyword);
        }
        if (composite.d(serialDescriptor) || value.rank != null) {
            composite.p(serialDescriptor, 1, IntSerializer.INSTANCE, value.rank);
        }
        if (composite.d(serialDescriptor) || value.displayRank != null) {
            composite.p(serialDescriptor, 2, IntSerializer.INSTANCE, value.displayRank);
        }
        if (composite.d(serialDescriptor) || value.status != null) {
            composite.p(serialDescriptor, 3, StringSerializer.INSTANCE, value.status);
        }
        if (composite.d(serialDescriptor) || value.tiara != null) {
            composite.p(serialDescriptor, 4, TiaraSerializer.INSTANCE, value.tiara);
        }
        composite.b(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The model has no type parameters.
        return EmptyArray.SERIALIZERS;
    }
}
