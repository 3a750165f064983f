/*
 * Converts SerializableDraftVoteItem to and from a serial format with a descriptor built once:
 * text at index 0, registered with false, and id at index 1, registered with true. deserialize
 * collects values by index until it reads -1 and passes a presence mask to the model's
 * constructor. serialize always writes text, and writes id only when it is non-null or the d check
 * returns true.
 */
package unnamed;

public final class SerializableDraftVoteItemSerializer implements GeneratedSerializer {
    public static final SerializableDraftVoteItemSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SerializableDraftVoteItemSerializer serializableDraftVoteItemSerializer = new SerializableDraftVoteItemSerializer();
        INSTANCE = serializableDraftVoteItemSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.data.community.draft.SerializableDraftVoteItem", serializableDraftVoteItemSerializer, 2);
        pluginGeneratedSerialDescriptor.j("text", false);
        pluginGeneratedSerialDescriptor.j("id", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.a;
        // Order matches the descriptor: text as a plain string, id as a nullable string.
        return new KSerializer[]{stringSerializer, BuiltinSerializers.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderC = decoder.c(serialDescriptor);
        boolean z = true;
        String str = null;
        String str2 = null;
        // Presence mask: text sets 1 and id sets 2, so input with both gives 3 and input with only
        // id gives 2.
        int i = 0;
        while (z) {
            int iV = compositeDecoderC.v(serialDescriptor);
            if (iV != -1) {
                if (iV == 0) {
                    str = compositeDecoderC.h(serialDescriptor, 0);
                    i |= 1;
                } else {
                    if (iV != 1) {
                        SerializerErrors.unknownIndex(iV);
                        // Indices other than 0, 1 and -1 go to unknownIndex, and no item is built.
                        return null;
                    }
                    str2 = (String) compositeDecoderC.m(serialDescriptor, 1, StringSerializer.a, str2);
                    i |= 2;
                }
            } else {
                z = false;
            }
        }
        compositeDecoderC.b(serialDescriptor);
        return new SerializableDraftVoteItem(i, str, str2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SerializableDraftVoteItem voteItem = (SerializableDraftVoteItem) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.c(serialDescriptor);
        // text has no skip condition, unlike id below.
        compositeEncoder.o(serialDescriptor, 0, voteItem.text);
        if (compositeEncoder.d(serialDescriptor) || voteItem.id != null) {
            compositeEncoder.p(serialDescriptor, 1, StringSerializer.a, voteItem.id);
        }
        compositeEncoder.b(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArray.SERIALIZERS;
    }
}
