/*
 * Serializer for a model with two optional, nullable fields: a label string and a filters list.
 * Decoding walks element indices until the decoder signals the end, records each field it read in
 * a bitmask, and passes that mask with the values to the model constructor. Encoding writes a
 * field only when it is non-null or the format asks for defaults. The filters serializer is read
 * lazily from the model's own serializer array at index 1.
 */
package unnamed;

import java.util.List;

public final class CommunityHotContentsTabApiModelSerializer implements GeneratedSerializer {
    public static final CommunityHotContentsTabApiModelSerializer INSTANCE = new CommunityHotContentsTabApiModelSerializer();
    /**
     * Built once in the static block with both elements marked optional, so either may be absent
     * from the input.
     */
    private static final SerialDescriptor descriptor;
    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.community.CommunityHotContentsTabApiModel", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("label", true);
        pluginGeneratedSerialDescriptor.addElement("filters", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }


    public final KSerializer[] childSerializers() {
        KSerializer2[] serializers = CommunityHotContentsTabApiModel.serializers;
        // Both children are wrapped as nullable, matching the two nullable fields the model is
        // built from.
        return new KSerializer[]{NullableSerializers.nullable(StringSerializer2.INSTANCE), NullableSerializers.nullable((KSerializer) serializers[1].getValue())};
    }


    public final Object deserialize(Decoder decoder) {
        int seen;
        boolean decodeElements;
        String str;
        List list;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        KSerializer2[] serializers = CommunityHotContentsTabApiModel.serializers;

        decodeElements = true;
        str = null;
        list = null;
        seen = 0;
        // Index -1 ends the loop; 0 reads the label and sets bit 1; 1 reads the filters and sets
        // bit 2; any other index is reported as unknown. Input holding only filters ends with seen
        // equal to 2 and a null label.
        while (decodeElements) {
            int x = composite.nextIndex(serialDescriptor);
            if (x == -1) {
                decodeElements = false;
            } else if (x != 0) {
                if (x == 1) {
                    // The value read so far is passed in, so a repeated element is decoded with
                    // the earlier value available.
                    list = (List) composite.decodeNullableSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), list);
                    seen |= 2;
                } else {
                    SerializationErrors.throwUnknownIndex(x);
                    return null;
                }
            } else {
                str = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer2.INSTANCE, str);
                seen |= 1;
            }
        }
        // The structure is closed before the model is built, after the decoder has reported the
        // end.
        composite.endStructure(serialDescriptor);
        return new CommunityHotContentsTabApiModel(seen, str, list);
    }


    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object obj) {
        CommunityHotContentsTabApiModel model = (CommunityHotContentsTabApiModel) obj;
        model.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        KSerializer2[] serializers = CommunityHotContentsTabApiModel.serializers;
        // With no default encoding asked for, a null label is left out of the output; filters
        // follows the same rule below.
        if (composite.shouldEncodeDefault(serialDescriptor) || model.label != null) {
            composite.encodeNullableElement(serialDescriptor, 0, StringSerializer2.INSTANCE, model.label);
        }
        if (composite.shouldEncodeDefault(serialDescriptor) || model.filters != null) {
            composite.encodeNullableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), model.filters);
        }
        composite.endStructure(serialDescriptor);
    }

    public final KSerializer[] typeParametersSerializers() {
        // The model takes no type parameters, so the shared empty array is returned.
        return EmptySerializers.EMPTY;
    }
}
