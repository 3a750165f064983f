/*
 * Serializer for HomeHeaderIconAttributes, a four-field record: decoder, loopCount,
 * defaultImageUrl and darkModeImageUrl. One static descriptor fixes element indices 0 to 3, and
 * childSerializers, deserialize and serialize all follow that order. Decoding accepts elements in
 * whatever order the decoder yields them and records each one seen in a bitmask passed to the
 * constructor. Encoding always writes the two strings. It writes the nullable loopCount and
 * darkModeImageUrl only when they are non-null or the format asks for defaults.
 */
package unnamed;

public final class HomeHeaderIconAttributesSerializer2 implements GeneratedSerializer {
    public static final HomeHeaderIconAttributesSerializer2 INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HomeHeaderIconAttributesSerializer2 homeHeaderIconAttributesSerializer2 = new HomeHeaderIconAttributesSerializer2();
        INSTANCE = homeHeaderIconAttributesSerializer2;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "net.daum.android.daum.core.network.model.main.home.header.attributes.icon.HomeHeaderIconDaumLogoApiModel.Attributes",
                homeHeaderIconAttributesSerializer2, 4);
        // The boolean marks an element optional. loopCount and darkModeImageUrl may be absent from
        // input; decoder and defaultImageUrl are required.
        pluginGeneratedSerialDescriptor.addElement("decoder", false);
        pluginGeneratedSerialDescriptor.addElement("loopCount", true);
        pluginGeneratedSerialDescriptor.addElement("defaultImageUrl", false);
        pluginGeneratedSerialDescriptor.addElement("darkModeImageUrl", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public Serializer[] childSerializers() {
        // Entries line up with the element indices: strings at 0 and 2, a nullable Int at 1 and a
        // nullable String at 3.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new Serializer[]{stringSerializer, BuiltinSerializers.nullable(IntSerializer.INSTANCE), stringSerializer,
                BuiltinSerializers.nullable(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        boolean s = true;
        // Collects one bit per decoded element. Input carrying only decoder and defaultImageUrl
        // yields 1 | 4 = 5; all four elements yield 15.
        int i = 0;
        String str = null;
        Integer num = null;
        String str2 = null;
        String str3 = null;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder c = decoder.beginStructure(serialDescriptor);
        while (s) {
            int v = c.decodeElementIndex(serialDescriptor);
            // -1 signals that the structure has no more elements.
            if (v == -1) {
                s = false;
            } else if (v == 0) {
                str = c.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (v == 1) {
                num = (Integer) c.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, num);
                i |= 2;
            } else if (v == 2) {
                str2 = c.decodeStringElement(serialDescriptor, 2);
                i |= 4;
            } else if (v != 3) {
                // An index outside 0 to 3 is passed to UnknownFieldException.raise.
                UnknownFieldException.raise(v);
                return null;
            } else {
                str3 = (String) c.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str3);
                i |= 8;
            }
        }
        c.endStructure(serialDescriptor);
        // The constructor receives the presence bitmask along with the four decoded values.
        return new HomeHeaderIconAttributes(i, str, num, str2, str3);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        HomeHeaderIconAttributes homeHeaderIconAttributes = (HomeHeaderIconAttributes) value;
        homeHeaderIconAttributes.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementWriter c2 = encoder.beginStructure(serialDescriptor);
        String decoder = homeHeaderIconAttributes.decoder;
        String darkModeImageUrl = homeHeaderIconAttributes.darkModeImageUrl;
        Integer loopCount = homeHeaderIconAttributes.loopCount;
        c2.writeString(serialDescriptor, 0, decoder);
        // Null loopCount is skipped unless shouldWriteDefault is true for this descriptor.
        // darkModeImageUrl follows the same rule below.
        if (c2.shouldWriteDefault(serialDescriptor) || loopCount != null) {
            c2.writeNullableSerializable(serialDescriptor, 1, IntSerializer.INSTANCE, loopCount);
        }
        c2.writeString(serialDescriptor, 2, homeHeaderIconAttributes.defaultImageUrl);
        if (c2.shouldWriteDefault(serialDescriptor) || darkModeImageUrl != null) {
            c2.writeNullableSerializable(serialDescriptor, 3, StringSerializer.INSTANCE, darkModeImageUrl);
        }
        c2.endStructure(serialDescriptor);
    }

    @Override
    public Serializer[] typeParametersSerializers() {
        // The record has no type parameters, so the array is empty.
        return EmptyArray.SERIALIZERS;
    }
}
