/*
 * Serializes and deserializes a three-field string record (image type, dark image URL and light
 * image URL) through one shared descriptor that the static initializer builds once. deserialize
 * reads the fields in whatever order the decoder yields their indices, records each one it sees in
 * a bitmask and passes that mask to the record's constructor. serialize writes each field by index
 * and skips a null field unless the encoder's check on the descriptor returns true. Both methods
 * open a composite decoder or encoder on the descriptor and end with a closing call on it.
 */
package unnamed;

public final class BelowImageConfigSerializer implements GeneratedSerializer {
    public static final BelowImageConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BelowImageConfigSerializer belowImageConfigSerializer = new BelowImageConfigSerializer();
        INSTANCE = belowImageConfigSerializer;
        // The element count of 3 must match the number of names added below, and each name's
        // position becomes the index that deserialize and serialize use.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.splash.OperationalSplashApiModel.BelowImageConfig", belowImageConfigSerializer, 3);
        pluginDescriptor.j("imageType", true);
        pluginDescriptor.j("darkImageUrl", true);
        pluginDescriptor.j("lightImageUrl", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.a;
        // The entries are positional: 0, 1 and 2 serve imageType, darkImageUrl and lightImageUrl.
        return new Serializer[]{BuiltinSerializers.d(stringSerializer), BuiltinSerializers.d(stringSerializer), BuiltinSerializers.d(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.c(serialDescriptor);
        boolean reading = true;
        int seenFields = 0;
        String imageType = null;
        String darkImageUrl = null;
        String lightImageUrl = null;
        while (reading) {
            // -1 ends the loop and 0 to 2 select a field. Any other value is reported as an
            // unknown field, and the method returns null without the closing call.
            int v = compositeDecoder.v(serialDescriptor);
            if (v == -1) {
                reading = false;
            } else if (v == 0) {
                imageType = (String) compositeDecoder.m(serialDescriptor, 0, StringSerializer.a, imageType);
                // Each index sets one bit: 1, 2 or 4. Reading only imageType and lightImageUrl
                // gives 1 | 4 = 5, which tells the constructor that darkImageUrl was absent.
                i = seenFields | 1;
                seenFields = i;
            } else if (v == 1) {
                darkImageUrl = (String) compositeDecoder.m(serialDescriptor, 1, StringSerializer.a, darkImageUrl);
                i = seenFields | 2;
                seenFields = i;
            } else if (v == 2) {
                lightImageUrl = (String) compositeDecoder.m(serialDescriptor, 2, StringSerializer.a, lightImageUrl);
                i = seenFields | 4;
                seenFields = i;
            } else {
                SerializationErrors.unknownField(v);
                return null;
            }
        }
        compositeDecoder.b(serialDescriptor);
        // Here the mask is the second constructor argument, between imageType and the two URLs.
        return new BelowImageConfig(imageType, seenFields, darkImageUrl, lightImageUrl);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyArray.SERIALIZERS;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BelowImageConfig belowImageConfig = (BelowImageConfig) obj;
        String lightImageUrl = belowImageConfig.lightImageUrl;
        String darkImageUrl = belowImageConfig.darkImageUrl;
        String imageType = belowImageConfig.imageType;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.c(serialDescriptor);
        // A null field is left out of the output, so decoding that output leaves the field null
        // with its bit clear.
        if (compositeEncoder.d(serialDescriptor) || imageType != null) {
            compositeEncoder.p(serialDescriptor, 0, StringSerializer.a, imageType);
        }
        if (compositeEncoder.d(serialDescriptor) || darkImageUrl != null) {
            compositeEncoder.p(serialDescriptor, 1, StringSerializer.a, darkImageUrl);
        }
        if (compositeEncoder.d(serialDescriptor) || lightImageUrl != null) {
            compositeEncoder.p(serialDescriptor, 2, StringSerializer.a, lightImageUrl);
        }
        compositeEncoder.b(serialDescriptor);
    }
}
