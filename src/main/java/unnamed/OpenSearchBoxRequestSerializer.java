/*
 * Serializes and deserializes OpenSearchBoxRequest through kotlinx.serialization as a structure
 * with two string elements: requestId and a nullable query. The static block builds one
 * descriptor, which both deserialize and serialize use between beginStructure and endStructure.
 * deserialize tracks which elements it saw in a bit mask that it passes to the request's
 * constructor.
 */
package unnamed;

import net.daum.android.daum.webkit.javascript.OpenSearchBoxRequest;

public final class OpenSearchBoxRequestSerializer implements GeneratedSerializer {
    public static final OpenSearchBoxRequestSerializer INSTANCE = new OpenSearchBoxRequestSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("OpenSearchBoxRequest", INSTANCE, 2);
        // The boolean is the optional flag: requestId must be present, while query may be omitted.
        generatedDescriptor.addElement("requestId", false);
        generatedDescriptor.addElement("query", true);
        generatedDescriptor.l(new ServiceAnnotation(8));
        descriptor = generatedDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must match the element indices: index 0 is a plain string and index 1 is a
        // nullable string.
        return new Serializer[]{stringSerializer, BuiltinSerializers.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = OpenSearchBoxRequestSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean decoding = true;
        // Bit 0 is set for requestId and bit 1 for query; for example, input carrying only
        // requestId yields 1, and input with both yields 3.
        int seenElements = 0;
        String requestId = null;
        String query = null;

        while (decoding) {
            // An index of -1 means no elements remain and ends the loop.
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any other index is passed to mj7.b, and null is returned without calling
                        // endStructure.
                        mj7.b(index);
                        return null;
                    }

                    // The previous query value is passed along, so a repeated key is decoded
                    // against it.
                    query = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, query);
                    seenElements |= 2;
                } else {
                    requestId = composite.decodeStringElement(descriptor, 0);
                    seenElements |= 1;
                }
            } else {
                decoding = false;
            }
        }

        composite.endStructure(descriptor);
        return new OpenSearchBoxRequest(seenElements, requestId, query, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        OpenSearchBoxRequest request = (OpenSearchBoxRequest) value;
        SerialDescriptor descriptor = OpenSearchBoxRequestSerializer.descriptor;
        ElementWriter writer = encoder.beginStructure(descriptor);
        // Writing the elements is delegated to the static write method on OpenSearchBoxRequest.
        OpenSearchBoxRequest.write$Self$Daum_Android_Daum_9_13_1_913101_productionRelease(request, writer, descriptor);
        writer.endStructure(descriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        // The type has no type parameters, so an empty array is returned.
        return EmptyArray.INSTANCE;
    }
}
