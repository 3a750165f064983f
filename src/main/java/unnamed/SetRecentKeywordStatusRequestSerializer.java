/*
 * Reads and writes SetRecentKeywordStatusRequest as a two-element structure: a string requestId at
 * index 0 and an optional nullable Boolean isEnabled at index 1. The static block builds one
 * shared instance and descriptor. childSerializers lists the element serializers in index order.
 * deserialize reads elements until the decoder reports the end, and serialize hands field writing
 * to the model's own write method.
 */
package unnamed;

import net.daum.android.daum.webkit.javascript.SetRecentKeywordStatusRequest;

public final class SetRecentKeywordStatusRequestSerializer implements GeneratedSerializer {
    public static final SetRecentKeywordStatusRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SetRecentKeywordStatusRequestSerializer setRecentKeywordStatusRequestSerializer = new SetRecentKeywordStatusRequestSerializer();
        INSTANCE = setRecentKeywordStatusRequestSerializer;
        // The element count of 2 matches the two addElement calls below and the two-entry
        // childSerializers array.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("SetRecentKeywordStatusRequest", setRecentKeywordStatusRequestSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("requestId", false);
        // The true flag marks isEnabled as optional, so input may leave it out, while requestId is
        // not optional.
        pluginGeneratedSerialDescriptor.addElement("isEnabled", true);
        pluginGeneratedSerialDescriptor.pushClassAnnotation(new ServiceAnnotation5(5));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializers.nullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i = 1;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder c = decoder.beginStructure(serialDescriptor);
        String str = null;
        Boolean bool = null;
        // Bit mask of the elements seen, with bit 1 for requestId and bit 2 for isEnabled. Input
        // with only requestId yields 1, input with both yields 3, and the constructor receives the
        // mask.
        int i2 = 0;
        while (i != 0) {
            int v = c.decodeElementIndex(serialDescriptor);
            // An index of -1 ends the loop. Indices 0 and 1 decode their own field, and any other
            // index raises an unknown-field error and returns null.
            if (v != -1) {
                if (v != 0) {
                    if (v != 1) {
                        UnknownFieldErrors.raise(v);
                        return null;
                    }
                    bool = (Boolean) c.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, bool);
                    i2 |= 2;
                } else {
                    str = c.decodeStringElement(serialDescriptor, 0);
                    i2 |= 1;
                }
            } else {
                i = 0;
            }
        }
        c.endStructure(serialDescriptor);
        return new SetRecentKeywordStatusRequest(i2, str, bool, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SetRecentKeywordStatusRequest setRecentKeywordStatusRequest = (SetRecentKeywordStatusRequest) value;
        SerialDescriptor serialDescriptor = descriptor;
        ElementWriter c = encoder.beginStructure(serialDescriptor);
        SetRecentKeywordStatusRequest.write$Self$Daum_Android_Daum_9_13_1_913101_productionRelease(setRecentKeywordStatusRequest, c, serialDescriptor);
        c.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArray.EMPTY;
    }
}
