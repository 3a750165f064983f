/*
 * Reads and writes GetNotificationStatusRequest with kotlinx.serialization, using two string
 * elements: a required requestId and an optional serviceKey. deserialize accepts the elements in
 * any order, records which ones arrived in a bitmask, and passes that mask to the request's
 * constructor. serialize opens the structure, lets the request's own write$Self method write the
 * fields, then closes it. A single shared INSTANCE owns the descriptor built in the static block.
 */
package unnamed;

import net.daum.android.daum.webkit.javascript.GetNotificationStatusRequest;

public final class GetNotificationStatusRequestSerializer implements GeneratedSerializer {
    public static final GetNotificationStatusRequestSerializer INSTANCE = new GetNotificationStatusRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("GetNotificationStatusRequest", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.j("requestId", false);
        // true marks serviceKey optional, unlike requestId; l then adds a ServiceAnnotation built
        // with 7 to the descriptor.
        pluginGeneratedSerialDescriptor.j("serviceKey", true);
        pluginGeneratedSerialDescriptor.l(new ServiceAnnotation(7));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order matches the element indices: plain string for requestId at 0, irl.d applied to the
        // string serializer for serviceKey at 1.
        return new KSerializer[]{stringSerializer, irl.d(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean continueLoop = true;
        int seenFields = 0;
        String requestId = null;
        String serviceKey = null;
        while (continueLoop) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                continueLoop = false;
            } else if (index == 0) {
                requestId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                // Bits are OR-ed, so both fields give 3 and only requestId gives 1.
                seenFields |= 1;
            } else if (index == 1) {
                // The serviceKey already held is passed to m along with the string serializer.
                serviceKey = (String) compositeDecoder.m(serialDescriptor, 1, StringSerializer.INSTANCE, serviceKey);
                seenFields |= 2;
            } else {
                // An index outside 0 and 1 goes to mj7.b, and null is returned before endStructure
                // runs.
                mj7.b(index);
                return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask lets the constructor tell an absent field from one that was present; null fills
        // the last parameter.
        return new GetNotificationStatusRequest(seenFields, requestId, serviceKey, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetNotificationStatusRequest getNotificationStatusRequest = (GetNotificationStatusRequest) obj;
        // getClass() makes a null argument throw before the structure is opened.
        getNotificationStatusRequest.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        GetNotificationStatusRequest.write$Self$Daum_Android_Daum_9_13_1_913101_productionRelease(getNotificationStatusRequest, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return gbm.a;
    }
}
