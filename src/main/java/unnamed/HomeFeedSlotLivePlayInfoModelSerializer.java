/*
 * Converts HomeFeedSlotLivePlayInfoModel to and from kotlinx.serialization formats as a structure
 * of three required strings: id, token and tid at element indices 0, 1 and 2. The static
 * initialiser builds the descriptor once, and every call shares it. deserialize and serialize
 * refer to elements by those indices, so the addElement order, childSerializers and both methods
 * must stay in step.
 */
package unnamed;

public final class HomeFeedSlotLivePlayInfoModelSerializer implements GeneratedSerializer {

    public static final HomeFeedSlotLivePlayInfoModelSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        HomeFeedSlotLivePlayInfoModelSerializer homeFeedSlotLivePlayInfoModelSerializer = new HomeFeedSlotLivePlayInfoModelSerializer();
        INSTANCE = homeFeedSlotLivePlayInfoModelSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotLivePlayInfoModel", homeFeedSlotLivePlayInfoModelSerializer, 3);
        // false marks each element as not optional, so the format treats all three as required.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("token", false);
        pluginGeneratedSerialDescriptor.addElement("tid", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // There is one StringSerializer per element, in index order.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new Serializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        int seenMask = 0;
        String id = null;
        String token = null;
        String tid = null;
        // Fields may arrive in any order. The loop runs until decodeElementIndex returns -1, the
        // end marker, and records each index it sees as a bit.
        while (decoding) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                // The bits are id 1, token 2 and tid 4, so input with id and tid but no token
                // gives seenMask 5. The mask goes to the model constructor as its second argument,
                // between id and token.
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                token = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                seenMask |= 2;
            } else if (decodeElementIndex == 2) {
                tid = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                seenMask |= 4;
            } else {
                // An index outside 0 to 2 is passed to throwUnknownField, and deserialize then
                // returns null without calling endStructure.
                DecodingErrors.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new HomeFeedSlotLivePlayInfoModel(id, seenMask, token, tid);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        // The model has no type parameters, so this array is empty.
        return EmptyArray.INSTANCE;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HomeFeedSlotLivePlayInfoModel homeFeedSlotLivePlayInfoModel = (HomeFeedSlotLivePlayInfoModel) obj;
        // getClass() throws NullPointerException on a null model before anything is written.
        homeFeedSlotLivePlayInfoModel.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementWriter elementWriterBeginStructure = encoder.beginStructure(serialDescriptor);
        // All three strings are written unconditionally, in index order.
        elementWriterBeginStructure.writeString(serialDescriptor, 0, homeFeedSlotLivePlayInfoModel.id);
        elementWriterBeginStructure.writeString(serialDescriptor, 1, homeFeedSlotLivePlayInfoModel.token);
        elementWriterBeginStructure.writeString(serialDescriptor, 2, homeFeedSlotLivePlayInfoModel.tid);
        elementWriterBeginStructure.endStructure(serialDescriptor);
    }
}
