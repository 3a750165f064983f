/*
 * Serializer for an image item with five elements: an identifier string, a file path, a width, a
 * height and a resized flag. The descriptor is built once in the static block, and
 * childSerializers lists element serializers in the same index order. Decoding accepts elements in
 * whatever order the decoder reports them and records which arrived in a bit mask, which is passed
 * to the item constructor. Encoding always writes all five, in index order.
 */
package unnamed;

public final class ImageSerializer implements GeneratedSerializer {

    public static final ImageSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new ImageSerializer();
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("image", INSTANCE, 5);
        serialDescriptor.addElement("", false);
        serialDescriptor.addElement("filePath", false);
        serialDescriptor.addElement("width", false);
        serialDescriptor.addElement("height", false);
        serialDescriptor.addElement("wasResizedForSize", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the element indices 0 to 4 in the descriptor.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                BooleanSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ImageSerializer.descriptor;
        CompositeDecoder c = decoder.beginStructure(descriptor);
        String id = null;
        String filePath = null;
        int w = 0;
        int h = 0;
        // Index k sets bit 1 << k, so all five elements present gives 31.
        int bitField = 0;
        boolean wasResized = false;
        boolean z = true;

        while (z) {
            // -1 ends the loop, and an unknown index throws through throwUnknownIndex. For
            // example, input holding only id and width leaves bitField at 1 | 4 = 5, with filePath
            // null, height 0 and wasResized false.
            int i = c.decodeElementIndex(descriptor);
            if (i != -1) {
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                if (i == 4) {
                                    wasResized = c.decodeBooleanElement(descriptor, 4);
                                    bitField |= 16;
                                } else {
                                    SerializerErrors.throwUnknownIndex(i);
                                    return null;
                                }
                            } else {
                                h = c.decodeIntElement(descriptor, 3);
                                bitField |= 8;
                            }
                        } else {
                            w = c.decodeIntElement(descriptor, 2);
                            bitField |= 4;
                        }
                    } else {
                        filePath = c.decodeStringElement(descriptor, 1);
                        bitField |= 2;
                    }
                } else {
                    id = c.decodeStringElement(descriptor, 0);
                    bitField |= 1;
                }
            } else {
                z = false;
            }
        }

        c.endStructure(descriptor);

        // Absent elements reach the constructor with their defaults, along with the mask recording
        // which ones were read.
        return new ImageItem(bitField, w, h, id, filePath, wasResized);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ImageItem item = (ImageItem) obj;
        // getClass forces a NullPointerException for a null item before any output starts.
        item.getClass();
        SerialDescriptor descriptor = ImageSerializer.descriptor;
        CompositeEncoder c = encoder.beginStructure(descriptor);
        c.encodeStringElement(descriptor, 0, item.id);
        c.encodeStringElement(descriptor, 1, item.filePath);
        c.z(2, item.width, descriptor);
        c.z(3, item.height, descriptor);
        c.encodeBooleanElement(descriptor, 4, item.wasResizedForSize);
        c.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArray.SERIALIZERS;
    }
}
