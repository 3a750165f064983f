/*
 * Converts SetLatestFocusedSubTabRequest to and from a structured kotlinx.serialization encoding.
 * The descriptor has a required requestId and an optional id. Decoding runs a loop that fills both
 * fields and tracks which ones arrived. Encoding delegates to the request class's own write method
 * between beginStructure and endStructure.
 */
package unnamed;

import net.daum.android.daum.webkit.javascript.SetLatestFocusedSubTabRequest;

public final class SetLatestFocusedSubTabRequestSerializer implements GeneratedSerializer {

    public static final SetLatestFocusedSubTabRequestSerializer INSTANCE = new SetLatestFocusedSubTabRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The 2 is the element count. The boolean on each addElement marks whether the element is
        // optional, so id may be absent while requestId must be present.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("SetLatestFocusedSubTabRequest", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("requestId", false);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.l(new ServiceAnnotation(10));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order matches the descriptor: a plain string for requestId, then a nullable string for
        // id.
        return new Serializer[]{stringSerializer, SerializerSupport.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder kslite = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        String str = null;
        String str2 = null;
        int i = 0;
        while (z) {
            // Index -1 signals the end of the structure; any index other than 0 or 1 is an unknown
            // field and aborts decoding.
            int v = kslite.decodeElementIndex(serialDescriptor);
            if (v == -1) {
                z = false;
            } else if (v != 0) {
                if (v != 1) {
                    SerializerErrors.throwUnknownField(v);
                    return null;
                }
                str2 = (String) kslite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                // Bits in i record the fields seen, so both present gives 3 and requestId alone
                // gives 1; the request constructor receives this mask.
                i |= 2;
            } else {
                str = kslite.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            }
        }
        kslite.endStructure(serialDescriptor);
        return new SetLatestFocusedSubTabRequest(i, str, str2, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SetLatestFocusedSubTabRequest setLatestFocusedSubTabRequest = (SetLatestFocusedSubTabRequest) obj;
        setLatestFocusedSubTabRequest.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder kmplite = encoder.beginStructure(serialDescriptor);
        SetLatestFocusedSubTabRequest.write$Self$Daum_Android_Daum_9_13_1_913101_productionRelease(setLatestFocusedSubTabRequest, kmplite, serialDescriptor);
        kmplite.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyArray.SERIALIZERS;
    }
}
