/*
 * Reads and writes the weather request body as a structure of three string elements, xCoordinate,
 * yCoordinate and coordinateType, at indexes 0, 1 and 2. The static initializer creates INSTANCE
 * first and then the descriptor that refers to it, and both directions work against that one
 * descriptor. Deserialization collects a bit mask of the elements that arrived and passes it to
 * the model constructor along with the values.
 */
package unnamed;

public final class NonbatWeatherRequestBodyApiModelSerializer implements GeneratedModelSerializer {
    private static final TypeDescriptor descriptor;

    public static final NonbatWeatherRequestBodyApiModelSerializer INSTANCE;

    @Override
    public final Serializer[] childSerializers() {
        // One string serializer per element, in index order.
        return new Serializer[]{StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE, StringValueSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = NonbatWeatherRequestBodyApiModelSerializer.descriptor;
        StructureDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String xCoordinate = null;
        String yCoordinate = null;
        String coordinateType = null;
        // The loop runs until the decoder reports -1 for no more elements.
        boolean shouldRun = true;
        // Bit mask of the fields that were read
        int decodeElementIndex = 0;
        while (shouldRun) {
            int index = compositeDecoder.nextElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            coordinateType = compositeDecoder.readStringElement(descriptor, 2);
                            // Example: reading only xCoordinate and coordinateType gives 1 | 4 =
                            // 5; elements may arrive in any order, and a repeated index overwrites
                            // the value and sets the same bit.
                            decodeElementIndex = decodeElementIndex | 4;
                        } else {
                            // Any other index goes to the error helper; the null return is reached
                            // only if that helper returns.
                            SerializationErrors.unknownField(index);
                            return null;
                        }
                    } else {
                        yCoordinate = compositeDecoder.readStringElement(descriptor, 1);
                        decodeElementIndex = decodeElementIndex | 2;
                    }
                } else {
                    xCoordinate = compositeDecoder.readStringElement(descriptor, 0);
                    decodeElementIndex = decodeElementIndex | 1;
                }
            } else {
                shouldRun = false;
            }
        }
        // endStructure runs only after the loop ends normally.
        compositeDecoder.endStructure(descriptor);
        // Missing elements stay null; the mask tells the constructor which ones were read.
        return new NonbatWeatherRequestBodyApiModel(xCoordinate, decodeElementIndex, yCoordinate, coordinateType);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        NonbatWeatherRequestBodyApiModel value2 = (NonbatWeatherRequestBodyApiModel) value;
        TypeDescriptor descriptor = NonbatWeatherRequestBodyApiModelSerializer.descriptor;
        StructureEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Writes every element, in index order, matching the descriptor.
        compositeEncoder.writeStringElement(descriptor, 0, value2.xCoordinate);
        compositeEncoder.writeStringElement(descriptor, 1, value2.yCoordinate);
        compositeEncoder.writeStringElement(descriptor, 2, value2.coordinateType);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    static {
        NonbatWeatherRequestBodyApiModelSerializer nonbatWeatherRequestBodyApiModelSerializer = new NonbatWeatherRequestBodyApiModelSerializer();
        INSTANCE = nonbatWeatherRequestBodyApiModelSerializer;
        GeneratedTypeDescriptor classSerialDescriptorBuilder = new GeneratedTypeDescriptor(
                "net.daum.android.daum.core.network.model.weather.NonbatWeatherRequestBodyApiModel",
                nonbatWeatherRequestBodyApiModelSerializer,
                3
        );
        // Each element is added with the flag false, in the same order as the indexes used above.
        classSerialDescriptorBuilder.addElement("xCoordinate", false);
        classSerialDescriptorBuilder.addElement("yCoordinate", false);
        classSerialDescriptorBuilder.addElement("coordinateType", false);
        descriptor = classSerialDescriptorBuilder;
    }
}
