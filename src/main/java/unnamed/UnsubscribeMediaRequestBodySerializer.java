/*
 * Serializer for a two-element request body holding an int channelId and a boolean subscription.
 * Both elements are required, and the descriptor, childSerializers, the decode switch and the
 * writes share indices 0 and 1.
 */
package unnamed;

public final class UnsubscribeMediaRequestBodySerializer implements GeneratedSerializer {

    public static final UnsubscribeMediaRequestBodySerializer instance;
    private static final SerialDescriptor descriptor;

    public UnsubscribeMediaRequestBodySerializer() {
        super();
    }

    @Override
    public final Serializer[] childSerializers() {
        // Index 0 is the int and index 1 the boolean, matching the descriptor order.
        Serializer[] serializers = new Serializer[2];

        serializers[0] = IntSerializer.INSTANCE;
        serializers[1] = BooleanSerializer.instance;

        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = UnsubscribeMediaRequestBodySerializer.descriptor;

        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);

        // Bit 0 marks channelId and bit 1 marks subscription, so a body with both gives 3 and one
        // with only subscription gives 2. Values that are absent stay 0 and false.
        int bitMask = 0;
        boolean subscription = false;
        int channelId = 0;

        boolean loop = true;

        while (loop) {
            int index = compositeDecoder.decodeElementIndex(descriptor);

            switch (index) {
                case -1: {
                    loop = false;
                    break;
                }
                case 0: {
                    channelId = compositeDecoder.decodeIntElement(descriptor, 0);
                    bitMask |= 1;
                    break;
                }
                case 1: {
                    subscription = compositeDecoder.decodeBooleanElement(descriptor, 1);
                    bitMask |= 1 << 1;
                    break;
                }
                default: {
                    // Unknown indices are reported; the null return is reached only if that call
                    // returns.
                    UnknownFieldException.throwUnknownField(index);
                    return null;
                }
            }
        }

        compositeDecoder.endStructure(descriptor);

        // The mask is passed first, so the constructor receives which elements were present along
        // with their values.
        return new UnsubscribeMediaRequestBody(
            bitMask,
            channelId,
            subscription
        );
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UnsubscribeMediaRequestBody requestBody = (UnsubscribeMediaRequestBody) obj;
        
        // A null body throws NullPointerException before the structure is begun.
        requestBody.getClass();

        SerialDescriptor descriptor = UnsubscribeMediaRequestBodySerializer.descriptor;
        ElementWriter compositeEncoder = encoder.beginStructure(descriptor);

        // writeInt takes the index before the value and the descriptor last, unlike writeBoolean
        // below.
        compositeEncoder.writeInt(0, requestBody.channelId, descriptor);
        // Both elements are written every time; there is no skip for defaults.
        compositeEncoder.writeBoolean(descriptor, 1, requestBody.subscription);

        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyArray.instance;
    }

    static {
        UnsubscribeMediaRequestBodySerializer serializer = new UnsubscribeMediaRequestBodySerializer();

        instance = serializer;

        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
            "net.daum.android.daum.core.network.model.main.home.feed.slot.UnsubscribeMediaRequestBodyApiModel",
            serializer, 2
        );

        // Both elements are non-optional, and their order here defines indices 0 and 1.
        serialDescriptor.addElement("channelId", false);
        serialDescriptor.addElement("subscription", false);

        descriptor = serialDescriptor;
    }
}
