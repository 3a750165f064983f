/*
 * Converts AttachmentRequest objects to and from a structured format. A static descriptor, built
 * once, lists twelve optional fields by their wire names, and childSerializers gives the
 * serializer for each field in the same index order. deserialize reads fields in whatever order
 * the decoder yields them and records which ones arrived in a bitmask; serialize writes them back
 * in index order. One index from 0 to 11 links a descriptor name, a child serializer, a decoder
 * case and an encoder call, so all four must change together.
 */
package unnamed;

import java.util.List;

public final class AttachmentRequestSerializer
implements zc7 {
    /**
     * Shared serializer instance. The static block creates it before building the descriptor,
     * because the descriptor constructor receives it.
     */
    public static final AttachmentRequestSerializer instance;
    /**
     * Built once in the static block; every read and write opens and closes its structure with
     * this descriptor.
     */
    private static final jhf descriptor;

    @Override
    public final iia[] childSerializers() {
        // Entry 9 of the model's lazy serializer array supplies the serializer for the items list;
        // the other fields use fixed serializers.
        KSerializerLazy[] kSerializerLazyArray = AttachmentRequest.childSerializers;
        keg stringSerializer = keg.a;
        // The order must match the descriptor: seven strings, the Boolean at index 7, the Integer
        // at index 8, the items list, then two more strings, each wrapped as nullable.
        return new iia[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(qg1.a), BuiltinSerializers.nullable(z0a.a), BuiltinSerializers.nullable((iia)kSerializerLazyArray[9].getValue()), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(o85 decoder) {
        jhf serialDescriptor = descriptor;
        t84 compositeDecoder = decoder.c(serialDescriptor);
        KSerializerLazy[] kSerializerLazyArray = AttachmentRequest.childSerializers;
        // Every field starts as null and the mask starts at 0, so a field missing from the input
        // stays null and its bit stays clear.
        String quotedAttachmentId = null;
        String quotedContentId = null;
        List items = null;
        Integer durationDays = null;
        boolean reading = true;
        Boolean isAttachDeletable = null;
        int mask = 0;
        String url = null;
        String title = null;
        String thumbnailUrl = null;
        String publisher = null;
        String videoId = null;
        String id = null;
        String action = null;
        // The decoder returns the index of the next field present, and -1 ends the loop. Each case
        // passes the current value in as the previous one, so a repeated field is decoded again
        // instead of being skipped.
        while (reading) {
            int index = compositeDecoder.v(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    url = (String)compositeDecoder.m(serialDescriptor, 0, keg.a, url);
                    // Bit i of mask marks field i as read. For example, input with only url and
                    // action gives 1 | 0x40 = 0x41, and the model constructor receives that value.
                    mask |= 1;
                    break;
                case 1:
                    title = (String)compositeDecoder.m(serialDescriptor, 1, keg.a, title);
                    mask |= 2;
                    break;
                case 2:
                    thumbnailUrl = (String)compositeDecoder.m(serialDescriptor, 2, keg.a, thumbnailUrl);
                    mask |= 4;
                    break;
                case 3:
                    publisher = (String)compositeDecoder.m(serialDescriptor, 3, keg.a, publisher);
                    mask |= 8;
                    break;
                case 4:
                    videoId = (String)compositeDecoder.m(serialDescriptor, 4, keg.a, videoId);
                    mask |= 0x10;
                    break;
                case 5:
                    id = (String)compositeDecoder.m(serialDescriptor, 5, keg.a, id);
                    mask |= 0x20;
                    break;
                case 6:
                    action = (String)compositeDecoder.m(serialDescriptor, 6, keg.a, action);
                    mask |= 0x40;
                    break;
                case 7:
                    isAttachDeletable = (Boolean)compositeDecoder.m(serialDescriptor, 7, qg1.a, isAttachDeletable);
                    mask |= 0x80;
                    break;
                case 8:
                    durationDays = (Integer)compositeDecoder.m(serialDescriptor, 8, z0a.a, durationDays);
                    mask |= 0x100;
                    break;
                case 9:
                    // Uses the same lazily obtained serializer that childSerializers returns for
                    // index 9.
                    items = (List)compositeDecoder.m(serialDescriptor, 9, (iia)kSerializerLazyArray[9].getValue(), items);
                    mask |= 0x200;
                    break;
                case 10:
                    quotedContentId = (String)compositeDecoder.m(serialDescriptor, 10, keg.a, quotedContentId);
                    mask |= 0x400;
                    break;
                case 11:
                    quotedAttachmentId = (String)compositeDecoder.m(serialDescriptor, 11, keg.a, quotedAttachmentId);
                    mask |= 0x800;
                    break;
                default:
                    // An index outside 0 to 11 goes to DecodeErrors.unknownIndex, and no model is
                    // built.
                    DecodeErrors.unknownIndex(index);
                    return null;
            }
        }
        // The structure is closed only after the loop has taken every field the decoder offered,
        // and before the model is built.
        compositeDecoder.b(serialDescriptor);
        return new AttachmentRequest(mask, url, title, thumbnailUrl, publisher, videoId, id, action, isAttachDeletable, durationDays, items, quotedContentId, quotedAttachmentId);
    }

    @Override
    public final jhf getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(a86 encoder, Object value) {
        AttachmentRequest request = (AttachmentRequest)value;
        // Dereferences the value so that a null request fails here, before any output starts.
        request.getClass();
        String string2 = request.quotedAttachmentId;
        String string3 = request.quotedContentId;
        List list = request.items;
        Integer n = request.durationDays;
        Boolean bl = request.isAttachDeletable;
        String string4 = request.action;
        String string5 = request.id;
        String string6 = request.videoId;
        String string7 = request.publisher;
        String string8 = request.thumbnailUrl;
        String string9 = request.title;
        String string10 = request.url;
        jhf serialDescriptor = descriptor;
        StructureEncoder object = encoder.c(serialDescriptor);
        KSerializerLazy[] kSerializerLazyArray = AttachmentRequest.childSerializers;
        // A field is written when the encoder asks for defaults or when the field is non-null.
        // Otherwise a null field is left out entirely, and deserialize then leaves it null.
        if (object.shouldWriteDefault(serialDescriptor) || string10 != null) {
            object.writeNullableSerializable(serialDescriptor, 0, keg.a, string10);
        }
        if (object.shouldWriteDefault(serialDescriptor) || string9 != null) {
            object.writeNullableSerializable(serialDescriptor, 1, keg.a, string9);
        }
        if (object.shouldWriteDefault(serialDescriptor) || string8 != null) {
            object.writeNullableSerializable(serialDescriptor, 2, keg.a, string8);
        }
        if (object.shouldWriteDefault(serialDescriptor) || string7 != null) {
            object.writeNullableSerializable(serialDescriptor, 3, keg.a, string7);
        }
        if (object.shouldWriteDefault(serialDescriptor) || string6 != null) {
            object.writeNullableSerializable(serialDescriptor, 4, keg.a, string6);
        }
        if (object.shouldWriteDefault(serialDescriptor) || string5 != null) {
            object.writeNullableSerializable(serialDescriptor, 5, keg.a, string5);
        }
        if (object.shouldWriteDefault(serialDescriptor) || string4 != null) {
            object.writeNullableSerializable(serialDescriptor, 6, keg.a, string4);
        }
        if (object.shouldWriteDefault(serialDescriptor) || bl != null) {
            object.writeNullableSerializable(serialDescriptor, 7, qg1.a, bl);
        }
        if (object.shouldWriteDefault(serialDescriptor) || n != null) {
            object.writeNullableSerializable(serialDescriptor, 8, z0a.a, n);
        }
        if (object.shouldWriteDefault(serialDescriptor) || list != null) {
            object.writeNullableSerializable(serialDescriptor, 9, (iia)kSerializerLazyArray[9].getValue(), list);
        }
        if (object.shouldWriteDefault(serialDescriptor) || string3 != null) {
            object.writeNullableSerializable(serialDescriptor, 10, keg.a, string3);
        }
        if (object.shouldWriteDefault(serialDescriptor) || string2 != null) {
            object.writeNullableSerializable(serialDescriptor, 11, keg.a, string2);
        }
        // Ends the structure after all twelve checks have run in index order 0 to 11.
        object.endStructure(serialDescriptor);
    }

    @Override
    public final iia[] typeParametersSerializers() {
        // The model has no type parameters, so this array is empty.
        return EmptyArray.EMPTY;
    }

    static {
        AttachmentRequestSerializer attachmentRequestSerializer;
        instance = attachmentRequestSerializer = new AttachmentRequestSerializer();
        // The count of 12 must match the j calls below. Each call adds the next index in order, so
        // url is 0 and quoted_attachment_id is 11, matching the decoder cases.
        zed pluginGeneratedSerialDescriptor = new zed("net.daum.android.daum.core.network.model.community.request.CommunityCreateContentRequestApiModel.AttachmentRequest", attachmentRequestSerializer, 12);
        pluginGeneratedSerialDescriptor.j("url", true);
        pluginGeneratedSerialDescriptor.j("title", true);
        pluginGeneratedSerialDescriptor.j("thumbnail_url", true);
        pluginGeneratedSerialDescriptor.j("publisher", true);
        pluginGeneratedSerialDescriptor.j("video_id", true);
        pluginGeneratedSerialDescriptor.j("id", true);
        pluginGeneratedSerialDescriptor.j("action", true);
        pluginGeneratedSerialDescriptor.j("is_attach_deletable", true);
        pluginGeneratedSerialDescriptor.j("duration_days", true);
        pluginGeneratedSerialDescriptor.j("items", true);
        pluginGeneratedSerialDescriptor.j("quoted_content_id", true);
        pluginGeneratedSerialDescriptor.j("quoted_attachment_id", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
