/*
 * Converts MediaVariant objects to and from a ten-element structured form whose element names and
 * order are fixed once in the static descriptor. deserialize reads elements in whatever order the
 * decoder reports them, records each index seen as one bit in a mask, and hands the mask and
 * values to the MediaVariant constructor. serialize writes all ten values back in index order.
 * childSerializers lists the element serializers in that same order, so the descriptor, both
 * methods and that array must change together.
 */
package unnamed;

public final class NestMediaFileSerializer implements GeneratedSerializer {
    /**
     * Shared instance. It is declared before the static block, so it is already assigned when the
     * descriptor is built with it as owner.
     */
    public static final NestMediaFileSerializer instance = new NestMediaFileSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count 10 has to match the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.obleria.sdk.model.NestMediaFile", instance, 10);
        // The position of each element here is its index in deserialize, serialize and
        // childSerializers: id is 0 and apiFramework is 9. Every element is marked non-optional.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("delivery", false);
        pluginGeneratedSerialDescriptor.addElement("bitrate", false);
        pluginGeneratedSerialDescriptor.addElement("width", false);
        pluginGeneratedSerialDescriptor.addElement("height", false);
        pluginGeneratedSerialDescriptor.addElement("isScalable", false);
        pluginGeneratedSerialDescriptor.addElement("isMaintainAspectRatio", false);
        pluginGeneratedSerialDescriptor.addElement("apiFramework", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // MediaVariant has no type parameters, so no serializers are needed for them.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = NestMediaFileSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String apiFramework = null;
        // Loop flag kept as an int: 1 keeps reading and 0 stops.
        int reading = 1;
        Boolean isMaintainAspectRatio = null;
        // Bit n is set when element n was read. For example, input holding only url and width
        // gives 2 | 32 = 34.
        int presentMask = 0;
        String id = null;
        String url = null;
        String type = null;
        String delivery = null;
        Integer bitrate = null;
        Integer width = null;
        Integer height = null;
        Boolean isScalable = null;
        while (reading != 0) {
            // The decoder reports the next element index, or -1 when the structure has no more
            // elements.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    // The value read so far is passed as the previous value, so a repeated element
                    // replaces the earlier result. The bit is set whether the decoded value is
                    // null or not.
                    id = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                    presentMask |= 1;
                    break;
                case 1:
                    url = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, url);
                    presentMask |= 2;
                    break;
                case 2:
                    type = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, type);
                    presentMask |= 4;
                    break;
                case 3:
                    delivery = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, delivery);
                    presentMask |= 8;
                    break;
                case 4:
                    // Numeric fields are boxed, so a missing or explicit null stays null instead
                    // of becoming 0.
                    bitrate = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, bitrate);
                    presentMask |= 16;
                    break;
                case 5:
                    width = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, width);
                    presentMask |= 32;
                    break;
                case 6:
                    height = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, height);
                    presentMask |= 64;
                    break;
                case 7:
                    // Booleans are boxed as well, which keeps absence distinct from false.
                    isScalable = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, isScalable);
                    presentMask |= 128;
                    break;
                case 8:
                    isMaintainAspectRatio = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, BooleanSerializer.INSTANCE, isMaintainAspectRatio);
                    presentMask |= 256;
                    break;
                case 9:
                    apiFramework = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, apiFramework);
                    presentMask |= 512;
                    break;
                default:
                    // Any index outside 0 to 9 is passed to SerializationErrors.unknownField. No
                    // MediaVariant is built on this path, and endStructure is not called.
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Fields never seen stay null and their mask bits stay clear. The mask is passed on
        // unchanged for the MediaVariant constructor to use.
        return new MediaVariant(presentMask, id, url, type, delivery, bitrate, width, height, isScalable, isMaintainAspectRatio, apiFramework);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException for any other type, and getClass() throws
        // NullPointerException for null before anything is written.
        MediaVariant mediaVariant = (MediaVariant) value;
        mediaVariant.getClass();
        PluginGeneratedSerialDescriptor descriptor = NestMediaFileSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each element is handed to the encoder whether null or not, with no default-value check.
        // The encoder therefore receives all ten elements in index order.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, stringSerializer, mediaVariant.id);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, stringSerializer, mediaVariant.url);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, stringSerializer, mediaVariant.type);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, stringSerializer, mediaVariant.delivery);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(descriptor, 4, intSerializer, mediaVariant.bitrate);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 5, intSerializer, mediaVariant.width);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 6, intSerializer, mediaVariant.height);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(descriptor, 7, booleanSerializer, mediaVariant.isScalable);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 8, booleanSerializer, mediaVariant.isMaintainAspectRatio);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 9, stringSerializer, mediaVariant.apiFramework);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Every entry is wrapped as nullable, matching the nullable reads and writes above.
        // Position i describes element i.
        return new KSerializer[]{BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(stringSerializer), BuiltinSerializers.getNullable(IntSerializer.INSTANCE), BuiltinSerializers.getNullable(IntSerializer.INSTANCE), BuiltinSerializers.getNullable(IntSerializer.INSTANCE), BuiltinSerializers.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializers.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializers.getNullable(stringSerializer)};
    }
}
