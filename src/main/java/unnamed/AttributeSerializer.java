/*
 * Converts an Attribute to and from a kotlinx.serialization encoder or decoder, using one
 * descriptor built once in the static block. The Attribute has a string element "android" at index
 * 0 and an int element "rate" at index 1. deserialize accepts the elements in whatever order the
 * decoder reports them and records each one it sees in a bit mask, which it passes to the
 * Attribute constructor. serialize writes both elements in index order.
 */
package unnamed;

public final class AttributeSerializer implements GeneratedSerializer {
    public static final AttributeSerializer INSTANCE = new AttributeSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.HomeFeedSlotAdBigThumbBmApiModel.Attribute",
                INSTANCE, 2);
        // Both elements are added with false as the optional flag. The order they are added in
        // fixes indices 0 and 1, which childSerializers, deserialize and serialize all rely on.
        pluginGeneratedSerialDescriptor.addElement("android", false);
        pluginGeneratedSerialDescriptor.addElement("rate", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order must match the descriptor indices: the string serializer for index 0,
        // the int serializer for index 1.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = AttributeSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        // Bit 1 marks that index 0 was read and bit 2 marks index 1; for example, input holding
        // only "rate" gives a mask of 2.
        int bitMask = 0;
        int decodeIntElement = 0;
        String decodeStringElement = null;
        while (z) {
            int i2 = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (i2) {
                // -1 is the index the decoder reports when the structure has no more elements.
                case -1:
                    z = false;
                    break;
                case 0:
                    decodeStringElement = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    decodeIntElement = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    bitMask |= 2;
                    break;
                // Any other index goes to SerializerErrors.unknownField, and the method returns
                // null without reaching endStructure.
                default:
                    SerializerErrors.unknownField(i2);
                    return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new Attribute(bitMask, decodeStringElement, decodeIntElement);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Attribute attribute = (Attribute) value;
        SerialDescriptor serialDescriptor = AttributeSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, attribute.android);
        // Writes rate at index 1 after android, which keeps the descriptor's element order.
        compositeEncoder.encodeIntElement(1, attribute.rate, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }
}
