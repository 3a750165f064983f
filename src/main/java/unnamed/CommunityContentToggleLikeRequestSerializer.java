/*
 * Serializer for a request model with a single required string field, contentId, written and read
 * as element 0 of a one-element structure. One shared instance and its descriptor are built in the
 * static block; encoding writes the one string, and decoding loops over element indices until the
 * decoder reports the end.
 */
package unnamed;

public final class CommunityContentToggleLikeRequestSerializer implements GeneratedSerializer {
    public static final CommunityContentToggleLikeRequestSerializer instance;
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        // One child serializer, matching the descriptor's single string element.
        return new Serializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        // The model takes no type parameters.
        return EmptyArray.EMPTY_SERIALIZERS;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        CommunityContentToggleLikeRequestSerializer communityContentToggleLikeRequestSerializer = new CommunityContentToggleLikeRequestSerializer();
        instance = communityContentToggleLikeRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.community.request.CommunityContentToggleLikeRequestParamApiModel", communityContentToggleLikeRequestSerializer, 1);
        // False marks contentId as not optional.
        pluginGeneratedSerialDescriptor.addElement("contentId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CommunityContentToggleLikeRequestParamApiModel value2 = (CommunityContentToggleLikeRequestParamApiModel) value;
        // Fails with a NullPointerException on a null value before anything is encoded.
        value2.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        composite.encodeStringElement(descriptor2, 0, value2.contentId);
        composite.endStructure(descriptor2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder c = decoder.beginStructure(descriptor2);
        boolean z = true;
        int i = 0;
        String str2 = null;
        while (z) {
            int v = c.decodeElementIndex(descriptor2);
            // -1 is the decoder's end-of-structure signal.
            if (v == -1) {
                z = false;
            } else if (v == 0) {
                str2 = c.decodeStringElement(descriptor2, 0);
                // Bit 0 of this mask records that contentId was read; a repeated field overwrites
                // the string and keeps the mask at 1.
                i = 1;
            } else {
                // Any index other than 0 or -1 goes to throwUnknownField, and decoding stops with
                // null if that call returns.
                SerializationErrors.throwUnknownField(v);
                return null;
            }
        }
        c.endStructure(descriptor2);
        // With no contentId in the input the mask is 0 and the string null; both reach the
        // constructor as they are.
        return new CommunityContentToggleLikeRequestParamApiModel(i, str2);
    }
}
