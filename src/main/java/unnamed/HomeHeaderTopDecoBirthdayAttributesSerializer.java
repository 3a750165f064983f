/*
 * Serializer for the birthday top-deco attributes, with four optional, nullable elements: expires,
 * image, a11y and tiara at indices 0 to 3. deserialize loops over the element indices from the
 * decoder, keeps the value for each, and sets bit 1 << index in mask. It then builds
 * HomeHeaderTopDecoBirthdayAttributes from the mask and the values. serialize leaves out an
 * element whose value is null unless the writer asks for defaults. The descriptor is created once
 * in the static block, shared by INSTANCE and returned by getDescriptor.
 */
package unnamed;

public final class HomeHeaderTopDecoBirthdayAttributesSerializer implements GeneratedSerializer {
    public static final HomeHeaderTopDecoBirthdayAttributesSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Serializer order matches element indices; every element is nullable, including image and
        // tiara, which use their own serializers.
        return new Serializer[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(DecodingResultSerializer.SERIALIZER), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(TiaraSerializer.SERIALIZER)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int reading = 1;
        // Bit map of the elements found: input with only image and tiara gives 2 | 8 = 10, and
        // expires and a11y stay null.
        int mask = 0;
        String expires = null;
        HomeThemeImageApiModel image = null;
        String a11y = null;
        Tiara tiara = null;
        while (reading != 0) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 means there are no more elements, and it ends the loop.
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                expires = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, expires);
                mask |= 1;
            } else if (index == 1) {
                // image is read with DecodingResultSerializer and cast to HomeThemeImageApiModel;
                // the earlier value is passed in so that a repeated key is read against it.
                image = (HomeThemeImageApiModel) composite.decodeNullableSerializableElement(descriptor, 1, DecodingResultSerializer.SERIALIZER, image);
                mask |= 2;
            } else if (index == 2) {
                a11y = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, a11y);
                mask |= 4;
            } else {
                // Any index past 3 is reported through SerializerErrors, and deserialization
                // returns null.
                if (index != 3) {
                    SerializerErrors.unknownIndex(index);
                    return null;
                }
                tiara = (Tiara) composite.decodeNullableSerializableElement(descriptor, 3, TiaraSerializer.SERIALIZER, tiara);
                mask |= 8;
            }
        }
        composite.endStructure(descriptor);
        return new HomeHeaderTopDecoBirthdayAttributes(mask, expires, image, a11y, tiara);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HomeHeaderTopDecoBirthdayAttributes self = (HomeHeaderTopDecoBirthdayAttributes) obj;
        self.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ElementWriter writer = encoder.beginStructure(serialDescriptor);
        // All four checks have the same shape: a null element is left out of the output unless
        // defaults are requested.
        if (writer.shouldEncodeElementDefault(serialDescriptor) || self.expires != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, self.expires);
        }
        if (writer.shouldEncodeElementDefault(serialDescriptor) || self.image != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 1, DecodingResultSerializer.SERIALIZER, self.image);
        }
        if (writer.shouldEncodeElementDefault(serialDescriptor) || self.a11y != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, self.a11y);
        }
        if (writer.shouldEncodeElementDefault(serialDescriptor) || self.tiara != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 3, TiaraSerializer.SERIALIZER, self.tiara);
        }
        writer.endStructure(serialDescriptor);
    }

    static {
        HomeHeaderTopDecoBirthdayAttributesSerializer homeHeaderTopDecoBirthdayAttributesSerializer = new HomeHeaderTopDecoBirthdayAttributesSerializer();
        INSTANCE = homeHeaderTopDecoBirthdayAttributesSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.main.home.header.attributes.topdeco.HomeHeaderTopDecoBirthdayApiModel.Attributes", homeHeaderTopDecoBirthdayAttributesSerializer, 4);
        // All four elements are added as optional and in index order, so each name sits at the
        // index used above.
        pluginGeneratedSerialDescriptor.addElement("expires", true);
        pluginGeneratedSerialDescriptor.addElement("image", true);
        pluginGeneratedSerialDescriptor.addElement("a11y", true);
        pluginGeneratedSerialDescriptor.addElement("tiara", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptyArray.EMPTY;
    }
}
