/*
 * Reads and writes an exit-ad configuration as a structure of four optional elements: policy,
 * in-house banner, ad unit id and closing text. On reading, a bitmask records which elements
 * actually appeared, and the model's constructor receives it along with the values. On writing,
 * each element is skipped when it holds its default, unless the format asks for defaults to be
 * encoded. The descriptor's element order fixes the indices that both directions use.
 */
package unnamed;

public final class ExitAdConfigurationModelSerializer implements GeneratedSerializer {

    public static final ExitAdConfigurationModelSerializer INSTANCE;
    /**
     * Built once in the static block and shared by every decode and encode call.
     */
    private static final SerialDescriptor descriptor;

    static {
        ExitAdConfigurationModelSerializer exitAdConfigurationModelSerializer = new ExitAdConfigurationModelSerializer();
        INSTANCE = exitAdConfigurationModelSerializer;
        // Declares four elements; their addElement order assigns indices 0 to 3.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.model.configuration.ExitAdConfigurationModel", exitAdConfigurationModelSerializer, 4);
        // The true flag marks each element as optional, so input may omit any of them.
        pluginGeneratedSerialDescriptor.addElement("policy", true);
        pluginGeneratedSerialDescriptor.addElement("inHouseBanner", true);
        pluginGeneratedSerialDescriptor.addElement("adUnitId", true);
        pluginGeneratedSerialDescriptor.addElement("closingText", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Order matches the element indices; only policy (index 0) is non-nullable.
        return new Serializer[]{ExitAdPolicySerializer.INSTANCE, BuiltinSerializers.nullable(ExitAdBannerSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE), BuiltinSerializers.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // The composite must be closed with endStructure after the loop; the method does so before
        // building the result.
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Bit n is set when element n is read: policy 1, banner 2, adUnitId 4, closingText 8.
        int mask = 0;
        ExitAdPolicy exitAdPolicy = null;
        BannerData bannerData = null;
        String adUnitId = null;
        String closingText = null;
        while (reading) {
            // The decoder returns -1 once no elements remain, which ends the loop.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    // The previous value is passed in, so a repeated key may be merged rather than
                    // simply replaced.
                    exitAdPolicy = (ExitAdPolicy) composite.decodeSerializableElement(serialDescriptor, 0, ExitAdPolicySerializer.INSTANCE, exitAdPolicy);
                    mask |= 1;
                } else if (index == 1) {
                    bannerData = (BannerData) composite.decodeNullableSerializableElement(serialDescriptor, 1, ExitAdBannerSerializer.INSTANCE, bannerData);
                    mask |= 2;
                } else if (index == 2) {
                    adUnitId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, adUnitId);
                    mask |= 4;
                } else if (index == 3) {
                    closingText = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, closingText);
                    mask |= 8;
                } else {
                    // Any index outside 0 to 3 is reported as an unknown field; the null return is
                    // reached only if that call returns.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(serialDescriptor);
        // Example: input with only policy and adUnitId gives mask 1 | 4 = 5, letting the
        // constructor fill defaults for banner and closingText.
        return new ExitAdConfiguration(mask, exitAdPolicy, bannerData, adUnitId, closingText);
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
        ExitAdConfiguration exitAdConfiguration = (ExitAdConfiguration) obj;
        // Throws NullPointerException when a null object is passed.
        exitAdConfiguration.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementWriter composite = encoder.beginStructure(serialDescriptor);
        // Policy is written when it differs from a freshly built ExitAdPolicy, so an equal default
        // is omitted.
        if (composite.shouldEncodeDefaults(serialDescriptor) || !Intrinsics.areEqual(exitAdConfiguration.policy, new ExitAdPolicy())) {
            composite.encodeSerializableElement(serialDescriptor, 0, ExitAdPolicySerializer.INSTANCE, exitAdConfiguration.policy);
        }
        // The three nullable elements are written only when non-null, unless defaults are
        // requested.
        if (composite.shouldEncodeDefaults(serialDescriptor) || exitAdConfiguration.inHouseBanner != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, ExitAdBannerSerializer.INSTANCE, exitAdConfiguration.inHouseBanner);
        }
        if (composite.shouldEncodeDefaults(serialDescriptor) || exitAdConfiguration.adUnitId != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, exitAdConfiguration.adUnitId);
        }
        if (composite.shouldEncodeDefaults(serialDescriptor) || exitAdConfiguration.closingText != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, exitAdConfiguration.closingText);
        }
        // Closes the structure opened above; the encoder's output is incomplete without it.
        composite.endStructure(serialDescriptor);
    }
}
