/*
 * Converts UnknownHomeFeedSlotIssueApiModel to and from a serial format using a three-element
 * descriptor built once in the static block: name, code and uiType, all nullable strings.
 * deserialize reads elements by index until it reads -1, records each one as a bit in a mask, and
 * passes the mask with the values to the model's constructor. serialize writes an element only
 * when it is non-null or the d check returns true.
 */
package unnamed;

public final class UnknownHomeFeedSlotIssueApiModelSerializer implements GeneratedSerializer {
    public static final UnknownHomeFeedSlotIssueApiModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UnknownHomeFeedSlotIssueApiModelSerializer unknownHomeFeedSlotIssueApiModelSerializer = new UnknownHomeFeedSlotIssueApiModelSerializer();
        INSTANCE = unknownHomeFeedSlotIssueApiModelSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.feed.slot.issue.UnknownHomeFeedSlotIssueApiModel", unknownHomeFeedSlotIssueApiModelSerializer, 3);
        pluginGeneratedSerialDescriptor.j("name", true);
        pluginGeneratedSerialDescriptor.j("code", true);
        pluginGeneratedSerialDescriptor.j("uiType", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.a;
        // One nullable string serializer per index, in descriptor order.
        return new KSerializer[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderC = decoder.c(serialDescriptor);
        String str = null;
        String str2 = null;
        String str3 = null;
        boolean z = true;
        // Presence mask: name 1, code 2, uiType 4; input with name and uiType gives 5.
        int i = 0;
        while (z) {
            int iV = compositeDecoderC.v(serialDescriptor);
            if (iV != -1) {
                if (iV == 0) {
                    str = (String) compositeDecoderC.m(serialDescriptor, 0, StringSerializer.a, str);
                    i |= 1;
                } else if (iV == 1) {
                    str2 = (String) compositeDecoderC.m(serialDescriptor, 1, StringSerializer.a, str2);
                    i |= 2;
                } else {
                    if (iV != 2) {
                        SerializerErrors.unknownIndex(iV);
                        // An index above 2 goes to unknownIndex, and deserialize returns null
                        // without a model.
                        return null;
                    }
                    str3 = (String) compositeDecoderC.m(serialDescriptor, 2, StringSerializer.a, str3);
                    i |= 4;
                }
            } else {
                z = false;
            }
        }
        compositeDecoderC.b(serialDescriptor);
        // This constructor takes name first and the mask second, unlike the other serializers
        // here, which pass the mask first.
        return new UnknownHomeFeedSlotIssueApiModel(str, i, str2, str3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UnknownHomeFeedSlotIssueApiModel unknownHomeFeedSlotIssueApiModel = (UnknownHomeFeedSlotIssueApiModel) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.c(serialDescriptor);
        if (compositeEncoder.d(serialDescriptor) || unknownHomeFeedSlotIssueApiModel.name != null) {
            compositeEncoder.p(serialDescriptor, 0, StringSerializer.a, unknownHomeFeedSlotIssueApiModel.name);
        }
        if (compositeEncoder.d(serialDescriptor) || unknownHomeFeedSlotIssueApiModel.code != null) {
            compositeEncoder.p(serialDescriptor, 1, StringSerializer.a, unknownHomeFeedSlotIssueApiModel.code);
        }
        // uiType has no default literal here; only a null value is skipped.
        if (compositeEncoder.d(serialDescriptor) || unknownHomeFeedSlotIssueApiModel.uiType != null) {
            compositeEncoder.p(serialDescriptor, 2, StringSerializer.a, unknownHomeFeedSlotIssueApiModel.uiType);
        }
        compositeEncoder.b(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArray.SERIALIZERS;
    }
}
