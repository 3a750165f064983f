/*
 * Reads and writes CommunityPartnerApiModel with kotlinx.serialization as a structure of two
 * elements: a required profile at index 0 and a nullable, optional page at index 1. The static
 * descriptor is built after INSTANCE is assigned and is handed that instance, so the declaration
 * order of the two static fields matters. Decoding accepts the elements in any order and tracks
 * them in a presence mask; encoding writes profile first and then page when allowed.
 */
package unnamed;

public final class CommunityPartnerApiModelSerializer implements GeneratedSerializer {
    public static final CommunityPartnerApiModelSerializer INSTANCE = new CommunityPartnerApiModelSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The order here has to match the descriptor indices; only the page serializer is wrapped
        // as nullable.
        return new KSerializer[]{CommunityUserInfoSerializer.INSTANCE, BuiltinSerializers.nullable(CommunityReplyScrollApiModelSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder decoderBegin = decoder.beginStructure(desc);
        boolean spanMore = true;
        // bit mask of the elements that were read
        int spanNum = 0;
        CommunityAuthor spanData = null;
        CommunityReplyScrollApiModel spanAcc = null;
        while (spanMore) {
            // -1 signals that the structure has no more elements and ends the loop.
            int index = decoderBegin.decodeElementIndex(desc);
            if (index == -1) {
                spanMore = false;
            } else if (index == 0) {
                spanData = (CommunityAuthor) decoderBegin.decodeSerializableElement(desc, 0, CommunityUserInfoSerializer.INSTANCE, spanData);
                // Bits record which elements appeared: both elements give 3, and profile alone
                // gives 1.
                spanNum |= 1;
            } else if (index == 1) {
                spanAcc = (CommunityReplyScrollApiModel) decoderBegin.decodeNullableSerializableElement(desc, 1, CommunityReplyScrollApiModelSerializer.INSTANCE, spanAcc);
                spanNum |= 2;
            } else {
                // Any index other than 0 or 1 goes to throwUnknownField, and decoding returns no
                // model.
                SerializationErrors.throwUnknownField(index);
                return null;
            }
        }
        decoderBegin.endStructure(desc);
        // The mask travels with the values, so the constructor learns which elements were present
        // and not only their values.
        return new CommunityPartnerApiModel(spanNum, spanData, spanAcc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptyArray.SERIALIZERS;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CommunityPartnerApiModel value = (CommunityPartnerApiModel) obj;
        SerialDescriptor desc = descriptor;
        ElementWriter output = encoder.beginStructure(desc);
        CommunityUserInfoSerializer communityUserInfoSerializer = CommunityUserInfoSerializer.INSTANCE;
        CommunityAuthor spanData = value.profile;
        CommunityReplyScrollApiModel spanAcc = value.page;
        output.writeSerializable(desc, 0, communityUserInfoSerializer, spanData);
        // the optional page is written only when defaults are encoded or it is set
        if (output.shouldWriteDefault(desc) || spanAcc != null) {
            output.writeNullableSerializable(desc, 1, CommunityReplyScrollApiModelSerializer.INSTANCE, spanAcc);
        }
        output.endStructure(desc);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.community.CommunityPartnerApiModel", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("profile", false);
        // The second argument marks page optional, which matches the conditional write in
        // serialize.
        pluginGeneratedSerialDescriptor.addElement("page", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
