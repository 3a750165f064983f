/*
 * Converts the community content API model to and from a structured format through a fixed
 * descriptor of 28 named elements. deserialize reads elements in whatever order the decoder yields
 * their indices, keeps each value in a local, and sets bit i of a mask for every index i it reads.
 * It then passes the mask and all the values to the model constructor. serialize always writes the
 * four required elements and writes each other element only when it differs from its default,
 * unless the encoder asks for defaults. childSerializers lists one serializer per index in the
 * same order, and index 25 uses a lazily created serializer taken from the model's table.
 */
package unnamed;

import java.util.List;

public final class CommunityContentSerializer implements GeneratedValueSerializer {
    /**
     * This single shared instance is also handed to the descriptor below.
     */
    public static final CommunityContentSerializer INSTANCE = new CommunityContentSerializer();
    /**
     * Built once in the static block; deserialize and serialize both use it, and getDescriptor
     * returns it.
     */
    private static final TypeDescriptor descriptor;

    static {
        // The 28 is the element count and matches the 28 addElement calls that follow. Those calls
        // assign indices 0 to 27 in call order, and these are the indices that the decode switch
        // and the encode calls use.
        GeneratedTypeDescriptor generatedDescriptor = new GeneratedTypeDescriptor("net.daum.android.daum.core.network.model.community.content.CommunityContentApiModel", INSTANCE, 28);
        // The flag marks an element optional. Only id, author, createdAt and content are required,
        // and these are exactly the elements that serialize writes unconditionally.
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("parentId", true);
        generatedDescriptor.addElement("depth", true);
        generatedDescriptor.addElement("descInfo", true);
        generatedDescriptor.addElement("author", false);
        generatedDescriptor.addElement("createdAt", false);
        generatedDescriptor.addElement("relativeTime", true);
        generatedDescriptor.addElement("topic", true);
        generatedDescriptor.addElement("content", false);
        generatedDescriptor.addElement("attachType", true);
        generatedDescriptor.addElement("attachInfo", true);
        generatedDescriptor.addElement("stats", true);
        generatedDescriptor.addElement("isLiked", true);
        generatedDescriptor.addElement("isReposted", true);
        generatedDescriptor.addElement("isMine", true);
        generatedDescriptor.addElement("isEdited", true);
        generatedDescriptor.addElement("aiGenerated", true);
        generatedDescriptor.addElement("hasPaidPromotion", true);
        generatedDescriptor.addElement("hasMoreReplies", true);
        generatedDescriptor.addElement("status", true);
        generatedDescriptor.addElement("statusChangedAt", true);
        generatedDescriptor.addElement("customerCenterUrl", true);
        generatedDescriptor.addElement("adminMessage", true);
        generatedDescriptor.addElement("isPinned", true);
        generatedDescriptor.addElement("canPin", true);
        generatedDescriptor.addElement("replies", true);
        // The element name keeps its leading underscore, while the model field and the local are
        // called links.
        generatedDescriptor.addElement("_links", true);
        generatedDescriptor.addElement("tiara", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // Entry 25 of the model's table supplies the serializer for the replies list; no other
        // entry is read here.
        KSerializerLazy[] lazySerializers = CommunityContentApiModel.childSerializers;
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        BooleanValueSerializer booleanSerializer = BooleanValueSerializer.INSTANCE;
        // The order must match the descriptor indices. Entry 4 is the author serializer with no
        // nullable wrapper because author is required, and entries 15 to 18 are plain booleans
        // because those flags default to false rather than null.
        return new ValueSerializer[] { stringSerializer, NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(IntValueSerializer.INSTANCE), NullableSerializers.nullable(DescInfoSerializer.INSTANCE), CommunityUserInfoSerializer.INSTANCE, stringSerializer, NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(CommunityTopicSerializer.INSTANCE), stringSerializer, NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(CommunityAttachInfoSerializer.INSTANCE), NullableSerializers.nullable(CommunityStatsSerializer.INSTANCE), NullableSerializers.nullable(booleanSerializer), NullableSerializers.nullable(booleanSerializer), NullableSerializers.nullable(booleanSerializer), booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(booleanSerializer), NullableSerializers.nullable(booleanSerializer), NullableSerializers.nullable((ValueSerializer) lazySerializers[25].getValue()), NullableSerializers.nullable(CommunityLinksSerializer.INSTANCE), NullableSerializers.nullable(CommunityTiaraApiModelSerializer.INSTANCE) };
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = CommunityContentSerializer.descriptor;
        StructureDecoder input = decoder.beginStructure(descriptor);
        KSerializerLazy[] lazySerializers = CommunityContentApiModel.childSerializers;
        // Elements that never arrive keep these starting values: null for strings, objects and
        // boxed values, and false for the four plain booleans.
        String id = null;
        String parentId = null;
        Integer depth = null;
        DescInfo descInfo = null;
        CommunityAuthor author = null;
        String createdAt = null;
        String relativeTime = null;
        CommunityTopic topic = null;
        String content = null;
        String attachType = null;
        CommunityAttachInfo attachInfo = null;
        CommunityStats stats = null;
        Boolean isLiked = null;
        Boolean isReposted = null;
        Boolean isMine = null;
        boolean isEdited = false;
        boolean aiGenerated = false;
        boolean hasPaidPromotion = false;
        boolean hasMoreReplies = false;
        String status = null;
        String statusChangedAt = null;
        String customerCenterUrl = null;
        String adminMessage = null;
        Boolean isPinned = null;
        Boolean canPin = null;
        List replies = null;
        CommunityLinks links = null;
        CommunityTiara tiara = null;
        // Bit i is set when element i is read. A body with only id, author, createdAt and content
        // gives 1 + 16 + 32 + 256 = 305.
        int mask = 0;
        boolean readMore = true;
        // Elements may arrive in any order, and the loop runs until the decoder returns -1.
        while (readMore) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    readMore = false;
                    break;
                case 0:
                    // Required strings are read directly, with no null wrapper.
                    id = input.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    // Any value already held for this index is passed to the decoder along with
                    // the serializer.
                    parentId = (String) input.decodeNullableElement(descriptor, 1, StringValueSerializer.INSTANCE, parentId);
                    mask |= 2;
                    break;
                case 2:
                    depth = (Integer) input.decodeNullableElement(descriptor, 2, IntValueSerializer.INSTANCE, depth);
                    mask |= 4;
                    break;
                case 3:
                    descInfo = (DescInfo) input.decodeNullableElement(descriptor, 3, DescInfoSerializer.INSTANCE, descInfo);
                    mask |= 8;
                    break;
                case 4:
                    // Author uses decodeElement rather than the nullable form, because the
                    // descriptor marks it required.
                    author = (CommunityAuthor) input.decodeElement(descriptor, 4, CommunityUserInfoSerializer.INSTANCE, author);
                    mask |= 16;
                    break;
                case 5:
                    createdAt = input.decodeStringElement(descriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    relativeTime = (String) input.decodeNullableElement(descriptor, 6, StringValueSerializer.INSTANCE, relativeTime);
                    mask |= 64;
                    break;
                case 7:
                    topic = (CommunityTopic) input.decodeNullableElement(descriptor, 7, CommunityTopicSerializer.INSTANCE, topic);
                    mask |= 128;
                    break;
                case 8:
                    content = input.decodeStringElement(descriptor, 8);
                    mask |= 256;
                    break;
                case 9:
                    attachType = (String) input.decodeNullableElement(descriptor, 9, StringValueSerializer.INSTANCE, attachType);
                    mask |= 512;
                    break;
                case 10:
                    attachInfo = (CommunityAttachInfo) input.decodeNullableElement(descriptor, 10, CommunityAttachInfoSerializer.INSTANCE, attachInfo);
                    mask |= 1024;
                    break;
                case 11:
                    stats = (CommunityStats) input.decodeNullableElement(descriptor, 11, CommunityStatsSerializer.INSTANCE, stats);
                    mask |= 2048;
                    break;
                case 12:
                    isLiked = (Boolean) input.decodeNullableElement(descriptor, 12, BooleanValueSerializer.INSTANCE, isLiked);
                    mask |= 4096;
                    break;
                case 13:
                    isReposted = (Boolean) input.decodeNullableElement(descriptor, 13, BooleanValueSerializer.INSTANCE, isReposted);
                    mask |= 8192;
                    break;
                case 14:
                    isMine = (Boolean) input.decodeNullableElement(descriptor, 14, BooleanValueSerializer.INSTANCE, isMine);
                    mask |= 16384;
                    break;
                case 15:
                    // isEdited through hasMoreReplies are plain booleans, and any that are absent
                    // stay false.
                    isEdited = input.decodeBooleanElement(descriptor, 15);
                    mask |= 32768;
                    break;
                case 16:
                    aiGenerated = input.decodeBooleanElement(descriptor, 16);
                    mask |= 65536;
                    break;
                case 17:
                    hasPaidPromotion = input.decodeBooleanElement(descriptor, 17);
                    mask |= 131072;
                    break;
                case 18:
                    hasMoreReplies = input.decodeBooleanElement(descriptor, 18);
                    mask |= 262144;
                    break;
                case 19:
                    status = (String) input.decodeNullableElement(descriptor, 19, StringValueSerializer.INSTANCE, status);
                    mask |= 524288;
                    break;
                case 20:
                    statusChangedAt = (String) input.decodeNullableElement(descriptor, 20, StringValueSerializer.INSTANCE, statusChangedAt);
                    mask |= 1048576;
                    break;
                case 21:
                    customerCenterUrl = (String) input.decodeNullableElement(descriptor, 21, StringValueSerializer.INSTANCE, customerCenterUrl);
                    mask |= 2097152;
                    break;
                case 22:
                    adminMessage = (String) input.decodeNullableElement(descriptor, 22, StringValueSerializer.INSTANCE, adminMessage);
                    mask |= 4194304;
                    break;
                case 23:
                    isPinned = (Boolean) input.decodeNullableElement(descriptor, 23, BooleanValueSerializer.INSTANCE, isPinned);
                    mask |= 8388608;
                    break;
                case 24:
                    canPin = (Boolean) input.decodeNullableElement(descriptor, 24, BooleanValueSerializer.INSTANCE, canPin);
                    mask |= 16777216;
                    break;
                case 25:
                    // Replies use the lazily created entry 25 from the model's table, the same one
                    // that childSerializers and serialize use.
                    replies = (List) input.decodeNullableElement(descriptor, 25, (ValueSerializer) lazySerializers[25].getValue(), replies);
                    mask |= 33554432;
                    break;
                case 26:
                    links = (CommunityLinks) input.decodeNullableElement(descriptor, 26, CommunityLinksSerializer.INSTANCE, links);
                    mask |= 67108864;
                    break;
                case 27:
                    tiara = (CommunityTiara) input.decodeNullableElement(descriptor, 27, CommunityTiaraApiModelSerializer.INSTANCE, tiara);
                    // Bit 27 is 134217728, the highest bit the mask uses, so the int never reaches
                    // its sign bit.
                    mask |= 134217728;
                    break;
                default:
                    // Any index other than -1 through 27 goes to UnknownFieldErrors.raise. The
                    // null return, which also skips endStructure, is reached only if that call
                    // returns.
                    UnknownFieldErrors.raise(index);
                    return null;
            }
        }
        // The structure is closed only after the loop sees -1.
        input.endStructure(descriptor);
        // The mask goes to the constructor first, followed by every value in descriptor order.
        return new CommunityContentApiModel(mask, id, parentId, depth, descInfo, author, createdAt, relativeTime, topic, content, attachType, attachInfo, stats, isLiked, isReposted, isMine, isEdited, aiGenerated, hasPaidPromotion, hasMoreReplies, status, statusChangedAt, customerCenterUrl, adminMessage, isPinned, canPin, replies, links, tiara);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return CommunityContentSerializer.descriptor;
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        // No type-parameter serializers are reported; the shared empty array is returned.
        return SerializerArrays.EMPTY;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        CommunityContentApiModel model = (CommunityContentApiModel) value;
        // A null model fails here, before any structure is opened.
        model.getClass();
        TypeDescriptor descriptor = CommunityContentSerializer.descriptor;
        StructureEncoder output = encoder.beginStructure(descriptor);
        KSerializerLazy[] lazySerializers = CommunityContentApiModel.childSerializers;
        // Elements 0, 4, 5 and 8 are always written. Every other element is written only when it
        // differs from its default or the encoder asks for defaults.
        output.encodeStringElement(descriptor, 0, model.id);
        // shouldEncodeDefaults is asked again for each element. When it is false, a null parentId
        // is left out, and decoding then leaves parentId null, so the value survives the round
        // trip.
        if (output.shouldEncodeDefaults(descriptor) || model.parentId != null) {
            output.encodeNullableElement(descriptor, 1, StringValueSerializer.INSTANCE, model.parentId);
        }
        if (output.shouldEncodeDefaults(descriptor) || model.depth != null) {
            output.encodeNullableElement(descriptor, 2, IntValueSerializer.INSTANCE, model.depth);
        }
        if (output.shouldEncodeDefaults(descriptor) || model.descInfo != null) {
            output.encodeNullableElement(descriptor, 3, DescInfoSerializer.INSTANCE, model.descInfo);
        }
        output.encodeElement(descriptor, 4, CommunityUserInfoSerializer.INSTANCE, model.author);
        output.encodeStringElement(descriptor, 5, model.createdAt);
        if (output.shouldEncodeDefaults(descriptor) || model.relativeTime != null) {
            output.encodeNullableElement(descriptor, 6, StringValueSerializer.INSTANCE, model.relativeTime);
        }
        if (output.shouldEncodeDefaults(descriptor) || model.topic != null) {
            output.encodeNullableElement(descriptor, 7, CommunityTopicSerializer.INSTANCE, model.topic);
        }
        output.encodeStringElement(descriptor, 8, model.content);
        if (output.shouldEncodeDefaults(descriptor) || model.attachType != null) {
            output.encodeNullableElement(descriptor, 9, StringValueSerializer.INSTANCE, model.attachType);
        }
        if (output.shouldEncodeDefaults(descriptor) || model.attachInfo != null) {
            output.encodeNullableElement(descriptor, 10, CommunityAttachInfoSerializer.INSTANCE, model.attachInfo);
        }
        if (output.shouldEncodeDefaults(descriptor) || model.stats != null) {
            output.encodeNullableElement(descriptor, 11, CommunityStatsSerializer.INSTANCE, model.stats);
        }
        if (output.shouldEncodeDefaults(descriptor) || model.isLiked != null) {
            output.encodeNullableElement(descriptor, 12, BooleanValueSerializer.INSTANCE, model.isLiked);
        }
        if (output.shouldEncodeDefaults(descriptor) || model.isReposted != null) {
            output.encodeNullableElement(descriptor, 13, BooleanValueSerializer.INSTANCE, model.isReposted);
        }
        if (output.shouldEncodeDefaults(descriptor) || model.isMine != null) {
            output.encodeNullableElement(descriptor, 14, BooleanValueSerializer.INSTANCE, model.isMine);
        }
        // These four booleans default to false, so only true values are written unless defaults
        // are requested. A skipped isEdited decodes back to false.
        if (output.shouldEncodeDefaults(descriptor) || model.isEdited) {
            output.encodeBooleanElement(descriptor, 15, model.isEdited);
        }
        if (output.shouldEncodeDefaults(descriptor) || model.aiGenerated) {
            output.encodeBooleanElement(descriptor, 16, model.aiGenerated);
        }
        if (output.shouldEncodeDefaults(descriptor) || model.hasPaidPromotion) {
            output.encodeBooleanElement(descriptor, 17, model.hasPaidPromotion);
        }
        if (output.shouldEncodeDefaults(descriptor) || model.hasMoreReplies) {
            output.encodeBooleanElement(descriptor, 18, model.hasMoreReplies);
        }
        if (output.shouldEncodeDefaults(descriptor) || model.status != null) {
            output.encodeNullableElement(descriptor, 19, StringValueSerializer.INSTANCE, model.status);
        }
        if (output.shouldEncodeDefaults(descriptor) || model.statusChangedAt != null) {
            output.encodeNullableElement(descriptor, 20, StringValueSerializer.INSTANCE, model.statusChangedAt);
        }
        if (output.shouldEncodeDefaults(descriptor) || model.customerCenterUrl != null) {
            output.encodeNullableElement(descriptor, 21, StringValueSerializer.INSTANCE, model.customerCenterUrl);
        }
        if (output.shouldEncodeDefaults(descriptor) || model.adminMessage != null) {
            output.encodeNullableElement(descriptor, 22, StringValueSerializer.INSTANCE, model.adminMessage);
        }
        if (output.shouldEncodeDefaults(descriptor) || model.isPinned != null) {
            output.encodeNullableElement(descriptor, 23, BooleanValueSerializer.INSTANCE, model.isPinned);
        }
        if (output.shouldEncodeDefaults(descriptor) || model.canPin != null) {
            output.encodeNullableElement(descriptor, 24, BooleanValueSerializer.INSTANCE, model.canPin);
        }
        if (output.shouldEncodeDefaults(descriptor) || model.replies != null) {
            // Writes the replies list with the same lazy serializer that deserialize reads it
            // with.
            output.encodeNullableElement(descriptor, 25, (ValueSerializer) lazySerializers[25].getValue(), model.replies);
        }
        if (output.shouldEncodeDefaults(descriptor) || model.links != null) {
            output.encodeNullableElement(descriptor, 26, CommunityLinksSerializer.INSTANCE, model.links);
        }
        if (output.shouldEncodeDefaults(descriptor) || model.tiara != null) {
            output.encodeNullableElement(descriptor, 27, CommunityTiaraApiModelSerializer.INSTANCE, model.tiara);
        }
        // Every element that is written goes out in index order before the structure is closed.
        output.endStructure(descriptor);
    }
}
