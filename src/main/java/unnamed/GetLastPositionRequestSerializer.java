/*
 * kotlinx.serialization serializer for GetLastPositionRequest. It uses one shared INSTANCE and a
 * descriptor with the serial name GetLastLocationRequest and one required element, requestId. On
 * decoding, it reads element indexes until -1, keeps the requestId string, and gives the
 * constructor a bit mask of the fields it saw. On encoding, it hands the work to the class's
 * generated write$Self method inside a begin/end structure pair.
 */
package unnamed;

import net.daum.android.daum.webkit.javascript.GetLastPositionRequest;

public final class GetLastPositionRequestSerializer implements GeneratedSerializer {
    public static final GetLastPositionRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GetLastPositionRequestSerializer getLastPositionRequestSerializer = new GetLastPositionRequestSerializer();
        INSTANCE = getLastPositionRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("GetLastLocationRequest", getLastPositionRequestSerializer, 1);
        // The false flag marks requestId as not optional, and it sits at index 0, the only index
        // that deserialize accepts.
        pluginGeneratedSerialDescriptor.addElement("requestId", false);
        pluginGeneratedSerialDescriptor.l(new ServiceAnnotation(4));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array has one entry that matches element 0, a String.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        int i = 1;
        String str = null;
        int i2 = 0;
        // i stays 1 until the decoder returns -1. i2 collects seen-field bits, and only bit 0
        // exists here.
        while (i != 0) {
            int v = compositeDecoder.v(serialDescriptor);
            if (v != -1) {
                if (v != 0) {
                    // Any index other than -1 or 0 goes to mj7.b and ends decoding with null, so
                    // endStructure is not called.
                    mj7.b(v);
                    return null;
                } else {
                    str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i2 = 1;
                }
            } else {
                i = 0;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Example: input that has requestId gives mask 1 and that string. Input with no elements
        // gives mask 0 and a null string.
        return new GetLastPositionRequest(i2, str, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetLastPositionRequest getLastPositionRequest = (GetLastPositionRequest) obj;
        // Calling getClass makes a null request fail before any encoding starts.
        getLastPositionRequest.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        GetLastPositionRequest.write$Self$Daum_Android_Daum_9_13_1_913101_productionRelease(getLastPositionRequest, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return gbm.a;
    }
}
