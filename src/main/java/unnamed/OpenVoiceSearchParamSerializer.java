/*
 * Serializes a voice-search parameter with three nullable string fields, onSuccess, onError and
 * DA, through one shared instance and a three-element descriptor built in the static block. The
 * element order there fixes the indices 0, 1 and 2 that deserialize and serialize use.
 * Deserializing collects the fields into locals plus a bitmask of which ones appeared, then builds
 * the object.
 */
package unnamed;

public final class OpenVoiceSearchParamSerializer implements GeneratedSerializer {
    public static final OpenVoiceSearchParamSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        OpenVoiceSearchParamSerializer openVoiceSearchParamSerializer = new OpenVoiceSearchParamSerializer();
        INSTANCE = openVoiceSearchParamSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.browser.jsobject.action.OpenVoiceSearch.Param", openVoiceSearchParamSerializer, 3);
        pluginGeneratedSerialDescriptor.j("onSuccess", true);
        pluginGeneratedSerialDescriptor.j("onError", true);
        pluginGeneratedSerialDescriptor.j("DA", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // unnamed.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.c(desc);
        String onSuccess = null;
        String onError = null;
        String da = null;
        // Bit 1 marks onSuccess, bit 2 onError and bit 4 DA; with only DA present, seen ends as 4.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = composite.v(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                onSuccess = (String) composite.m(desc, 0, StringSerializer.INSTANCE, onSuccess);
                seen |= 1;
            } else if (index == 1) {
                onError = (String) composite.m(desc, 1, StringSerializer.INSTANCE, onError);
                seen |= 2;
            } else {
                if (index != 2) {
                    // Any index other than -1 and 0 to 2 is passed to mj7.b, and the method then
                    // returns null instead of an object.
                    mj7.b(index);
                    return null;
                }
                da = (String) composite.m(desc, 2, StringSerializer.INSTANCE, da);
                seen |= 4;
            }
        }
        composite.b(desc);
        // The constructor gets the mask and the first two fields; DA is assigned afterwards and is
        // taken from input only when bit 4 is set.
        OpenVoiceSearchParam param = new OpenVoiceSearchParam(seen, onSuccess, onError);
        if ((seen & 4) != 0) {
            param.da = da;
        } else {
            param.da = null;
        }
        return param;
    }

    @Override // unnamed.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        OpenVoiceSearchParam param = (OpenVoiceSearchParam) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.c(desc);
        TextPair.write(param, composite, desc);
        // The first two fields go through TextPair.write. DA is written when composite.d reports
        // true or DA is non-null, so otherwise a null DA is skipped.
        if (composite.d(desc) || param.da != null) {
            composite.p(desc, 2, StringSerializer.INSTANCE, param.da);
        }
        composite.b(desc);
    }

    @Override // unnamed.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArray.SERIALIZERS;
    }
}
