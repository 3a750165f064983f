/*
 * Converts HomeThemeHtmlApiModel to and from a serial format using a two-element descriptor
 * created once in the static block: defaultHtmlText at index 0 and darkModeHtmlText at index 1.
 * deserialize loops over the indices and marks each element it reads in a bit mask, which goes to
 * the model's constructor with the values. serialize writes each element only when the d check
 * returns true or the value is not its default.
 */
package unnamed;

public final class HomeThemeHtmlApiModelSerializer implements GeneratedSerializer {
    public static final HomeThemeHtmlApiModelSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HomeThemeHtmlApiModelSerializer homeThemeHtmlApiModelSerializer = new HomeThemeHtmlApiModelSerializer();
        INSTANCE = homeThemeHtmlApiModelSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.header.HomeThemeHtmlApiModel", homeThemeHtmlApiModelSerializer, 2);
        pluginGeneratedSerialDescriptor.j("defaultHtmlText", true);
        pluginGeneratedSerialDescriptor.j("darkModeHtmlText", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.a;
        // defaultHtmlText is a plain string and darkModeHtmlText a nullable one, matching the two
        // different calls deserialize makes for indices 0 and 1.
        return new KSerializer[]{stringSerializer, BuiltinSerializers.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderC = decoder.c(serialDescriptor);
        String str = null;
        String str2 = null;
        boolean z = true;
        // Mask of the elements read: 1 for defaultHtmlText, 2 for darkModeHtmlText; input with
        // only the dark-mode text gives 2.
        int i = 0;
        while (z) {
            int iV = compositeDecoderC.v(serialDescriptor);
            if (iV != -1) {
                if (iV == 0) {
                    str = compositeDecoderC.h(serialDescriptor, 0);
                    i |= 1;
                } else {
                    if (iV != 1) {
                        SerializerErrors.unknownIndex(iV);
                        // An index other than 0, 1 or -1 goes to unknownIndex, and deserialize
                        // returns null without a model.
                        return null;
                    }
                    str2 = (String) compositeDecoderC.m(serialDescriptor, 1, StringSerializer.a, str2);
                    i |= 2;
                }
            } else {
                z = false;
            }
        }
        compositeDecoderC.b(serialDescriptor);
        return new HomeThemeHtmlApiModel(i, str, str2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HomeThemeHtmlApiModel homeThemeHtmlApiModel = (HomeThemeHtmlApiModel) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.c(serialDescriptor);
        // defaultHtmlText is left out when areEqual matches it with the empty literal, unless the
        // d check returns true.
        if (compositeEncoder.d(serialDescriptor) || !UiComposablesKt.areEqual(homeThemeHtmlApiModel.defaultHtmlText, "")) {
            compositeEncoder.o(serialDescriptor, 0, homeThemeHtmlApiModel.defaultHtmlText);
        }
        if (compositeEncoder.d(serialDescriptor) || homeThemeHtmlApiModel.darkModeHtmlText != null) {
            compositeEncoder.p(serialDescriptor, 1, StringSerializer.a, homeThemeHtmlApiModel.darkModeHtmlText);
        }
        compositeEncoder.b(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArray.SERIALIZERS;
    }
}
