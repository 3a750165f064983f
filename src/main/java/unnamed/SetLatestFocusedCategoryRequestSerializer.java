/*
 * Serializer singleton for a request with a required requestId string and an optional, nullable id
 * string. The static block builds the shared descriptor under the serial name
 * SetLatestFocusedCategoryRequest. deserialize collects elements into a presence bitmask and
 * passes it to the request constructor. serialize hands element writing to the request class's own
 * write method between beginStructure and endStructure.
 */
package unnamed;

import net.daum.android.daum.webkit.javascript.SetLatestFocusedCategoryRequest;

public final class SetLatestFocusedCategoryRequestSerializer implements GeneratedSerializer {
    public static final SetLatestFocusedCategoryRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SetLatestFocusedCategoryRequestSerializer setLatestFocusedCategoryRequestSerializer = new SetLatestFocusedCategoryRequestSerializer();
        INSTANCE = setLatestFocusedCategoryRequestSerializer;
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("SetLatestFocusedCategoryRequest", setLatestFocusedCategoryRequestSerializer, 2);
        generatedDescriptor.addElement("requestId", false);
        // true marks id as optional, so the input may omit it, while requestId stays required.
        generatedDescriptor.addElement("id", true);
        generatedDescriptor.l(new ServiceAnnotation(1));
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The id slot wraps the string serializer as nullable, matching the optional element.
        return new KSerializer[]{stringSerializer, BuiltinSerializers.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String requestId = null;
        String id = null;
        // Bit 1 records requestId and bit 2 records id. When id is absent, the mask stays 1 and
        // the constructor receives a null id.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                requestId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else {
                if (index != 1) {
                    ThrowHelper.unknownField(index);
                    return null;
                }
                id = (String) compositeDecoder.m(serialDescriptor, 1, StringSerializer.INSTANCE, id);
                seen |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new SetLatestFocusedCategoryRequest(seen, requestId, id, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SetLatestFocusedCategoryRequest setLatestFocusedCategoryRequest = (SetLatestFocusedCategoryRequest) obj;
        setLatestFocusedCategoryRequest.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The request class writes its own elements to the already opened encoder, so the
        // structure must be begun before this call and ended after it.
        SetLatestFocusedCategoryRequest.write$Self$Daum_Android_Daum_9_13_1_913101_productionRelease(setLatestFocusedCategoryRequest, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArray.SERIALIZERS;
    }
}
