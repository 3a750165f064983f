/*
 * kotlinx.serialization serializer for an image model with two optional, nullable fields, "url"
 * and "deco". A static descriptor fixes their names and indices 0 and 1. deserialize and serialize
 * walk those indices in the same order and use the same child serializers. A field that is absent
 * in JSON decodes to null, and a null field is skipped on encode unless the encoder asks for
 * defaults.
 */
package unnamed;

public final class HomeFeedCommonImageSerializer implements GeneratedSerializer {

    public static final HomeFeedCommonImageSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor refers back
        // to this serializer.
        HomeFeedCommonImageSerializer serializer = new HomeFeedCommonImageSerializer();
        INSTANCE = serializer;

        PluginGeneratedSerialDescriptor pluginDescriptor =
                new PluginGeneratedSerialDescriptor(
                        "net.daum.android.daum.core.network.model.main.home.feed.slot.common.HomeFeedCommonImageApiModel",
                        serializer,
                        2
                );
        // The true flag marks each element optional, so JSON may omit either field.
        pluginDescriptor.addElement("url", true);
        pluginDescriptor.addElement("deco", true);

        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order must match the element indices: the string serializer for url at 0, and
        // the deco serializer at 1.
        return new KSerializer[]{
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                BuiltinSerializers.nullable(DecoSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;

        CompositeDecoder input = decoder.beginStructure(serialDescriptor);

        // Both fields start as null, so a field missing from the input stays null.
        String url = null;
        DecoApiModel deco = null;
        boolean reading = true;
        int seenMask = 0;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);

            // An index of -1 means no elements are left, which ends the loop.
            if (index != -1) {
                if (index == 0) {
                    // The current value is passed as the previous one, so a repeated key decodes
                    // again over it.
                    url =
                            (String) input.decodeNullableSerializableElement(
                                    serialDescriptor,
                                    0,
                                    StringSerializer.INSTANCE,
                                    url
                            );
                    // seenMask records which fields appeared: bit 1 for url and bit 2 for deco.
                    // For example, {"url":"a"} gives mask 1 with a null deco, and the mask is
                    // passed to the model constructor with the values.
                    seenMask |= 1;
                } else if (index == 1) {
                    deco =
                            (DecoApiModel) input.decodeNullableSerializableElement(
                                    serialDescriptor,
                                    1,
                                    DecoSerializer.INSTANCE,
                                    deco
                            );
                    seenMask |= 2;
                } else {
                    // An index other than 0 or 1 is reported through
                    // SerializerErrors.unknownField.
                    SerializerErrors.unknownField(index);
                    return null;
                }
            } else {
                reading = false;
            }
        }

        input.endStructure(serialDescriptor);

        return new HomeFeedCommonImageApiModel(seenMask, url, deco);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HomeFeedCommonImageApiModel value = (HomeFeedCommonImageApiModel) obj;

        value.getClass();

        DecoApiModel deco = value.deco;
        String url = value.url;

        SerialDescriptor serialDescriptor = descriptor;

        ElementWriter output = encoder.beginStructure(serialDescriptor);

        // A null url is left out unless the encoder wants default values written. A non-null url
        // is always written.
        if (output.shouldWriteDefault(serialDescriptor) || url != null) {
            output.writeNullableSerializable(
                    serialDescriptor,
                    0,
                    StringSerializer.INSTANCE,
                    url
            );
        }

        // The same rule applies to deco, so a model with url "x" and no deco encodes only the url
        // by default.
        if (output.shouldWriteDefault(serialDescriptor) || deco != null) {
            output.writeNullableSerializable(
                    serialDescriptor,
                    1,
                    DecoSerializer.INSTANCE,
                    deco
            );
        }

        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The model has no type parameters, so the list is empty.
        return EmptyArray.INSTANCE;
    }
}
