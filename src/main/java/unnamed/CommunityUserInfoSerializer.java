/*
 * Reads and writes CommunityAuthor objects as an 18-element structure through
 * kotlinx.serialization. The static block builds one descriptor naming each element in index
 * order, and childSerializers, deserialize and serialize all rely on those same indices 0 to 17.
 * deserialize loops over whatever element indices the decoder reports, keeps each value in a
 * local, records which ones arrived in a bit mask and hands the mask plus all values to the
 * CommunityAuthor constructor. serialize writes an element only when its field is non-null or
 * output.d(descriptor) is true, and otherwise leaves it out.
 */
package unnamed;

public final class CommunityUserInfoSerializer implements GeneratedSerializer {
    /**
     * Single shared instance; the descriptor built below receives this same object as its
     * serializer.
     */
    public static final CommunityUserInfoSerializer INSTANCE;
    /**
     * Built once in the static block and read by every method below, so element names and indices
     * are defined in one place.
     */
    private static final SerialDescriptor descriptor;

    static {
        CommunityUserInfoSerializer communityUserInfoSerializer = new CommunityUserInfoSerializer();
        INSTANCE = communityUserInfoSerializer;
        // The string is the serial name of the structure and 18 is the element count, which
        // matches the addElement calls below and the length of the childSerializers array.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.daum.android.daum.core.network.model.community.CommunityUserInfoApiModel", communityUserInfoSerializer, 18);
        // Each addElement call takes the next index, so userId is 0 and _links is 17; passing true
        // marks the element optional, so input may omit any of them and the matching local stays
        // null.
        pluginGeneratedSerialDescriptor.addElement("userId", true);
        pluginGeneratedSerialDescriptor.addElement("profileId", true);
        pluginGeneratedSerialDescriptor.addElement("nickname", true);
        pluginGeneratedSerialDescriptor.addElement("profileImageUrl", true);
        pluginGeneratedSerialDescriptor.addElement("profileImageOriginalUrl", true);
        pluginGeneratedSerialDescriptor.addElement("badge", true);
        pluginGeneratedSerialDescriptor.addElement("introduction", true);
        pluginGeneratedSerialDescriptor.addElement("myself", true);
        pluginGeneratedSerialDescriptor.addElement("isFollowing", true);
        pluginGeneratedSerialDescriptor.addElement("isFollower", true);
        pluginGeneratedSerialDescriptor.addElement("isBlocker", true);
        pluginGeneratedSerialDescriptor.addElement("isBlocked", true);
        pluginGeneratedSerialDescriptor.addElement("representativeTopicBlock", true);
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("statusChangedAt", true);
        pluginGeneratedSerialDescriptor.addElement("adminMessage", true);
        pluginGeneratedSerialDescriptor.addElement("customerCenterUrl", true);
        // The leading underscore is part of the serial name, so the input key has to be exactly
        // _links.
        pluginGeneratedSerialDescriptor.addElement("_links", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Returns one serializer per element in descriptor order, each being the base serializer
     * passed through irl.d; position n has to describe the same type that case n of deserialize
     * reads.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer userIdSerializer = irl.d(stringSerializer);
        KSerializer profileIdSerializer = irl.d(stringSerializer);
        KSerializer nicknameSerializer = irl.d(stringSerializer);
        KSerializer profileImageUrlSerializer = irl.d(stringSerializer);
        KSerializer profileImageOriginalUrlSerializer = irl.d(stringSerializer);
        KSerializer badgeSerializer = irl.d(CommunityBadgeSerializer.INSTANCE);
        KSerializer introductionSerializer = irl.d(stringSerializer);
        // Elements 7 to 11 are the five Boolean flags, 12 to 16 are strings again and 17 uses
        // CommunityUserLinksSerializer, following the descriptor order.
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{userIdSerializer, profileIdSerializer, nicknameSerializer, profileImageUrlSerializer, profileImageOriginalUrlSerializer, badgeSerializer, introductionSerializer, irl.d(booleanSerializer), irl.d(booleanSerializer), irl.d(booleanSerializer), irl.d(booleanSerializer), irl.d(booleanSerializer), irl.d(stringSerializer), irl.d(stringSerializer), irl.d(stringSerializer), irl.d(stringSerializer), irl.d(stringSerializer), irl.d(CommunityUserLinksSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Every field starts as null, so an element absent from the input reaches the constructor
        // as null with its mask bit clear.
        String userId = null;
        String profileId = null;
        String nickname = null;
        String profileImageUrl = null;
        String profileImageOriginalUrl = null;
        CommunityBadge badge = null;
        String introduction = null;
        Boolean myself = null;
        Boolean isFollowing = null;
        Boolean isFollower = null;
        Boolean isBlocker = null;
        Boolean isBlocked = null;
        String representativeTopicBlock = null;
        String status = null;
        String statusChangedAt = null;
        String adminMessage = null;
        String customerCenterUrl = null;
        CommunityUserLinksApiModel links = null;
        // bit n is set once element n has been read
        int mask = 0;
        boolean done = false;
        // The decoder chooses which element indices come and in what order, so input keys may
        // arrive in any order and the loop runs until the end signal.
        while (!done) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                // -1 is the library's end-of-structure value (CompositeDecoder.DECODE_DONE) and
                // stops the loop.
                case -1:
                    done = true;
                    break;
                case 0:
                    // The current local is passed as the previous value, so if the same key
                    // arrives twice the decoder sees the earlier value and the later read replaces
                    // the local, while the mask bit is just set again.
                    userId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, userId);
                    // Each case ORs in 1 shifted left by its index, here 1 << 0; input carrying
                    // only userId and nickname ends with mask 1 | 4 = 5.
                    mask |= 1;
                    break;
                case 1:
                    profileId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, profileId);
                    mask |= 2;
                    break;
                case 2:
                    nickname = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, nickname);
                    mask |= 4;
                    break;
                case 3:
                    profileImageUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, profileImageUrl);
                    mask |= 8;
                    break;
                case 4:
                    profileImageOriginalUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, profileImageOriginalUrl);
                    mask |= 16;
                    break;
                case 5:
                    badge = (CommunityBadge) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, CommunityBadgeSerializer.INSTANCE, badge);
                    mask |= 32;
                    break;
                case 6:
                    introduction = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, introduction);
                    mask |= 64;
                    break;
                case 7:
                    // An explicit null value and an absent key both leave myself null; the mask
                    // bit tells them apart, being set only in the first case.
                    myself = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, myself);
                    mask |= 128;
                    break;
                case 8:
                    isFollowing = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, BooleanSerializer.INSTANCE, isFollowing);
                    mask |= 256;
                    break;
                case 9:
                    isFollower = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, isFollower);
                    mask |= 512;
                    break;
                case 10:
                    isBlocker = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, isBlocker);
                    mask |= 1024;
                    break;
                case 11:
                    isBlocked = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, BooleanSerializer.INSTANCE, isBlocked);
                    mask |= 2048;
                    break;
                case 12:
                    representativeTopicBlock = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, representativeTopicBlock);
                    mask |= 4096;
                    break;
                case 13:
                    status = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, status);
                    mask |= 8192;
                    break;
                case 14:
                    statusChangedAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, statusChangedAt);
                    mask |= 16384;
                    break;
                case 15:
                    adminMessage = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, adminMessage);
                    mask |= 32768;
                    break;
                case 16:
                    customerCenterUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, customerCenterUrl);
                    mask |= 65536;
                    break;
                case 17:
                    links = (CommunityUserLinksApiModel) beginStructure.decodeNullableSerializableElement(serialDescriptor, 17, CommunityUserLinksSerializer.INSTANCE, links);
                    // 131072 is 1 << 17, the highest bit used; all 18 elements present gives mask
                    // 262143.
                    mask |= 131072;
                    break;
                // Any index other than -1 and 0 to 17 is handed to mj7.b, and no CommunityAuthor
                // is built.
                default:
                    mj7.b(decodeElementIndex);
                    return null;
            }
        }
        // endStructure closes the composite after the end signal and before the object is built.
        beginStructure.endStructure(serialDescriptor);
        // The mask comes first, then the values in descriptor order; swapping two same-typed
        // arguments here would still compile but put data in the wrong field.
        return new CommunityAuthor(mask, userId, profileId, nickname, profileImageUrl, profileImageOriginalUrl, badge, introduction, myself, isFollowing, isFollower, isBlocker, isBlocked, representativeTopicBlock, status, statusChangedAt, adminMessage, customerCenterUrl, links);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Encodes field by field in index order; obj has to be a CommunityAuthor or the cast throws
     * ClassCastException.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CommunityAuthor self = (CommunityAuthor) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // An element is written when output.d(serialDesc) is true or the field is non-null; with
        // output.d false, an author whose only non-null field is nickname produces just element 2,
        // and reading that back sets only mask bit 4.
        if (output.d(serialDesc) || self.userId != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.userId);
        }
        if (output.d(serialDesc) || self.profileId != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.profileId);
        }
        if (output.d(serialDesc) || self.nickname != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.nickname);
        }
        if (output.d(serialDesc) || self.profileImageUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.profileImageUrl);
        }
        if (output.d(serialDesc) || self.profileImageOriginalUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.profileImageOriginalUrl);
        }
        if (output.d(serialDesc) || self.badge != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, CommunityBadgeSerializer.INSTANCE, self.badge);
        }
        if (output.d(serialDesc) || self.introduction != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.introduction);
        }
        // Boolean fields are boxed, so a null flag is skipped like a null string instead of being
        // written as false.
        if (output.d(serialDesc) || self.myself != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, BooleanSerializer.INSTANCE, self.myself);
        }
        if (output.d(serialDesc) || self.isFollowing != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, BooleanSerializer.INSTANCE, self.isFollowing);
        }
        if (output.d(serialDesc) || self.isFollower != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, BooleanSerializer.INSTANCE, self.isFollower);
        }
        if (output.d(serialDesc) || self.isBlocker != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, BooleanSerializer.INSTANCE, self.isBlocker);
        }
        if (output.d(serialDesc) || self.isBlocked != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, BooleanSerializer.INSTANCE, self.isBlocked);
        }
        if (output.d(serialDesc) || self.representativeTopicBlock != null) {
            output.encodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, self.representativeTopicBlock);
        }
        if (output.d(serialDesc) || self.status != null) {
            output.encodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, self.status);
        }
        if (output.d(serialDesc) || self.statusChangedAt != null) {
            output.encodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, self.statusChangedAt);
        }
        if (output.d(serialDesc) || self.adminMessage != null) {
            output.encodeNullableSerializableElement(serialDesc, 15, StringSerializer.INSTANCE, self.adminMessage);
        }
        if (output.d(serialDesc) || self.customerCenterUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 16, StringSerializer.INSTANCE, self.customerCenterUrl);
        }
        if (output.d(serialDesc) || self.links != null) {
            output.encodeNullableSerializableElement(serialDesc, 17, CommunityUserLinksSerializer.INSTANCE, self.links);
        }
        // Closes the composite opened above, after the last element has been considered.
        output.endStructure(serialDesc);
    }

    /**
     * Returns the static array gbm.a instead of allocating a new array on each call.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return gbm.a;
    }
}
