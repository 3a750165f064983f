/*
 * Reads and writes a location request with a required request id and an optional flag recording
 * whether a user action triggered it. Decoding tracks the elements that appeared in a bitmask and
 * passes it to the model's constructor. Encoding hands element writing to the model's own static
 * writer between beginStructure and endStructure.
 */
package unnamed;

import net.daum.android.daum.webkit.javascript.GetCurrentPositionRequest;

public final class GetCurrentLocationRequestSerializer implements GeneratedSerializer {

    public static final GetCurrentLocationRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GetCurrentLocationRequestSerializer getCurrentLocationRequestSerializer = new GetCurrentLocationRequestSerializer();
        INSTANCE = getCurrentLocationRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("GetCurrentLocationRequest", getCurrentLocationRequestSerializer, 2);
        // False makes requestId required; the flag set by decoding lets the model's constructor
        // detect its absence.
        pluginGeneratedSerialDescriptor.addElement("requestId", false);
        // True makes byUserAction optional, so input may leave it out.
        pluginGeneratedSerialDescriptor.addElement("byUserAction", true);
        // Adds a class-level annotation with value 4 to the descriptor, visible to formats that
        // inspect it.
        pluginGeneratedSerialDescriptor.pushClassAnnotation(new ServiceAnnotation(4));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Index order: string for requestId, boolean for byUserAction.
        return new Serializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int mask = 0;
        // Stays false when the element is absent, and bit 2 of the mask then stays clear.
        boolean byUserAction = false;
        String requestId = null;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    // Bit 1 records that requestId was present; bit 2 does the same for
                    // byUserAction.
                    requestId = composite.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    byUserAction = composite.decodeBooleanElement(serialDescriptor, 1);
                    mask |= 2;
                } else {
                    // Indices other than 0 or 1 are reported as unknown fields.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(serialDescriptor);
        // Example: input with only requestId gives mask 1, so byUserAction's absence is visible to
        // the constructor; the trailing null is an extra constructor argument.
        return new GetCurrentPositionRequest(mask, requestId, byUserAction, null);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyArray.SERIALIZERS;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetCurrentPositionRequest getCurrentPositionRequest = (GetCurrentPositionRequest) obj;
        // Throws NullPointerException when a null object is passed.
        getCurrentPositionRequest.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementWriter composite = encoder.beginStructure(serialDescriptor);
        // The model's static writer receives the open composite and descriptor and decides which
        // elements to emit.
        GetCurrentPositionRequest.write$Self$Daum_Android_Daum_9_13_1_913101_productionRelease(getCurrentPositionRequest, composite, serialDescriptor);
        composite.endStructure(serialDescriptor);
    }
}
