/*
 * Serializer singleton for a four-field like-status record: two string ids, a liked flag and a
 * count. Encoding writes the fields in fixed index order inside one structure; decoding accepts
 * them in whatever order the decoder reports, tracks which arrived in a bit mask, and hands values
 * plus mask to the CommunityContentLikeStatus constructor.
 */
package unnamed;

public final class CommunityLikeStatusSerializer implements GeneratedSerializer {
    static {
        // The singleton is created first so the descriptor can refer back to it; all four elements
        // are added with the optional flag false.
        CommunityLikeStatusSerializer serializer = new CommunityLikeStatusSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.community.content.CommunityContentLikeStatusApiModel", serializer, 4);
        serialDescriptor.addElement("contentId", false);
        serialDescriptor.addElement("userId", false);
        serialDescriptor.addElement("isLiked", false);
        serialDescriptor.addElement("likeCount", false);
        descriptor = serialDescriptor;
    }


    @Override
    public final Serializer[] typeParametersSerializers() {
        // No type parameters, so the shared empty array is returned.
        return EmptyArray.INSTANCE;
    }

    @Override
    public final Serializer[] childSerializers() {
        StringSerializer serializer = StringSerializer.INSTANCE;
        return new Serializer[]{serializer, serializer, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        String str = null;
        String str2 = null;
        int i = 0;
        long j = 0L;
        boolean z = false;
        boolean z2 = true;
        // Reads element indices until the decoder reports -1 for end of structure; a repeated
        // index simply overwrites the earlier value.
        while (z2) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                z2 = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(descriptor, 0);
                // Each field sets its own bit: contentId 1, userId 2, isLiked 4, likeCount 8. With
                // all four present the mask is 15; with only the two ids it is 3.
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = beginStructure.decodeStringElement(descriptor, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                z = beginStructure.decodeBooleanElement(descriptor, 2);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                j = beginStructure.decodeLongElement(descriptor, 3);
                i |= 8;
            } else {
                // Any index other than 0 to 3 goes to throwUnknownIndex, so no object is built for
                // unexpected input.
                UnknownFieldException.throwUnknownIndex(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(descriptor);
        return new CommunityContentLikeStatus(i, str, str2, z, j);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CommunityContentLikeStatus communityContentLikeStatus = (CommunityContentLikeStatus) obj;
        communityContentLikeStatus.getClass();
        // Fields are written in descriptor order 0 to 3 and the structure is always closed
        // afterwards.
        ElementWriter beginStructure = encoder.beginStructure(descriptor);
        beginStructure.writeString(descriptor, 0, communityContentLikeStatus.contentId);
        beginStructure.writeString(descriptor, 1, communityContentLikeStatus.userId);
        beginStructure.writeBoolean(descriptor, 2, communityContentLikeStatus.isLiked);
        beginStructure.writeLong(descriptor, 3, communityContentLikeStatus.likeCount);
        beginStructure.endStructure(descriptor);
    }

    public static final CommunityLikeStatusSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

}
