/*
 * Serializer for EmptyResponseApiModel, a structure named "EmptyResponse" with three elements: a
 * required requestId string, a required responseType and an optional responseValue. The static
 * block builds the shared descriptor once, and both deserialize and serialize walk that descriptor
 * element by element. The serializers for responseType and responseValue are taken lazily from
 * EmptyResponseApiModel.serializers at indices 1 and 2. While decoding, the presence of each field
 * is tracked in a bit mask that is handed to the model constructor.
 */
package unnamed;

public final class EmptyResponseSerializer implements GeneratedSerializer {
    public static final EmptyResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        KSerializerLazy[] serializerLazyArr = EmptyResponseApiModel.serializers;
        // The order must match the descriptor: the string serializer at index 0, then the lazily
        // resolved serializers at 1 and 2.
        return new Serializer[]{StringSerializer.INSTANCE, (Serializer) serializerLazyArr[1].getValue(), (Serializer) serializerLazyArr[2].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderC = decoder.beginStructure(serialDescriptor);
        KSerializerLazy[] serializerLazyArr = EmptyResponseApiModel.serializers;
        // i keeps the loop running until the decoder reports -1, meaning no more elements. i2 gets
        // one bit per field read: 1 for requestId, 2 for responseType and 4 for responseValue.
        int i = 1;
        int i2 = 0;
        String str = null;
        ResponseType responseType = null;
        ResponseValue responseValue = null;
        while (i != 0) {
            // Elements are filled in whatever order the decoder reports their indices, not in
            // descriptor order.
            int iDecodeElementIndex = compositeDecoderC.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex != -1) {
                if (iDecodeElementIndex != 0) {
                    if (iDecodeElementIndex != 1) {
                        if (iDecodeElementIndex == 2) {
                            responseValue = (ResponseValue) compositeDecoderC.decodeSerializableElement(serialDescriptor, 2, (Serializer) serializerLazyArr[2].getValue(), responseValue);
                            i2 |= 4;
                        } else {
                            // An index outside 0 to 2 goes to throwUnknownIndex, and the method
                            // yields null.
                            SerializerErrors.throwUnknownIndex(iDecodeElementIndex);
                            return null;
                        }
                    } else {
                        responseType = (ResponseType) compositeDecoderC.decodeSerializableElement(serialDescriptor, 1, (Serializer) serializerLazyArr[1].getValue(), responseType);
                        i2 |= 2;
                    }
                } else {
                    str = compositeDecoderC.decodeStringElement(serialDescriptor, 0);
                    i2 |= 1;
                }
            } else {
                i = 0;
            }
        }
        compositeDecoderC.endStructure(serialDescriptor);
        // The mask goes to the constructor together with the values. For example, it is 3 when
        // requestId and responseType were read and responseValue was absent.
        return new EmptyResponseApiModel(i2, str, responseType, responseValue);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        EmptyResponseApiModel emptyResponseApiModel = (EmptyResponseApiModel) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderC = encoder.beginStructure(serialDescriptor);
        KSerializerLazy[] serializerLazyArr = EmptyResponseApiModel.serializers;
        String str = emptyResponseApiModel.requestId;
        ResponseValue responseValue = emptyResponseApiModel.responseValue;
        compositeEncoderC.encodeStringElement(serialDescriptor, 0, str);
        compositeEncoderC.encodeSerializableElement(serialDescriptor, 1, (Serializer) serializerLazyArr[1].getValue(), emptyResponseApiModel.responseType);
        // responseValue is written when d returns true for this descriptor or when it differs from
        // ResponseValue.INSTANCE. Otherwise the element is left out of the output.
        if (compositeEncoderC.d(serialDescriptor) || !Intrinsics.areEqual(responseValue, ResponseValue.INSTANCE)) {
            compositeEncoderC.encodeSerializableElement(serialDescriptor, 2, (Serializer) serializerLazyArr[2].getValue(), responseValue);
        }
        compositeEncoderC.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyArray.EMPTY;
    }

    static {
        EmptyResponseSerializer emptyResponseSerializer = new EmptyResponseSerializer();
        INSTANCE = emptyResponseSerializer;
        // 3 is the element count. The flag on each addElement marks the element as optional, which
        // matches requestId and responseType always being written while responseValue may be
        // skipped.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("EmptyResponse", emptyResponseSerializer, 3);
        generatedDescriptor.addElement("requestId", false);
        generatedDescriptor.addElement("responseType", false);
        generatedDescriptor.addElement("responseValue", true);
        generatedDescriptor.pushAnnotation(new ServiceAnnotation(14));
        descriptor = generatedDescriptor;
    }
}
