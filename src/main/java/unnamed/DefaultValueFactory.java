/*
 * Zero-argument factory whose kind, fixed at construction, picks what invoke returns. Most
 * branches build list or map serializers over element serializers, some wrapped as nullable;
 * others return state holders, registries or the current time. Branches that use new create a
 * fresh object on every call, so a caller needing one shared instance must keep the result. Kinds
 * outside 0..28, including negatives, take the default branch.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class DefaultValueFactory implements Function0 {

    /**
     * Chooses the invoke branch; several values give equal results, for example 11 and 18, or 13,
     * 27 and 28, or 15 and 22.
     */
    public final int kind;

    public DefaultValueFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ListSerializer(BotButtonSerializer.INSTANCE, 0);
            case 1:
                return new ListSerializer(BuiltinSerializers.nullable(BotCardSerializer.INSTANCE), 0);
            case 2: {
                // Keys and values both accept null, and both wrap the same string serializer
                // instance.
                StringSerializer2 stringSerializer;
                return new MapSerializer(BuiltinSerializers.nullable(stringSerializer = StringSerializer2.INSTANCE), BuiltinSerializers.nullable(stringSerializer));
            }
            case 3: {
                StringSerializer2 stringSerializer;
                // Same map shape as kind 2, but keys and values may not be null.
                return new MapSerializer(stringSerializer = StringSerializer2.INSTANCE, stringSerializer);
            }
            case 4:
                return new ListSerializer(BuiltinSerializers.nullable(BotMenuSerializer.INSTANCE), 0);
            case 5:
                return new ListSerializer(BotMessageSerializer.INSTANCE, 0);
            case 6:
                return new ListSerializer(BuiltinSerializers.nullable(BotImageSerializer.INSTANCE), 0);
            case 7:
                return new ListSerializer(BotLinkDbModelSerializer.INSTANCE, 0);
            case 8:
                return new ListSerializer(BuiltinSerializers.nullable(BotProfileSerializer.INSTANCE), 0);
            case 9:
                return new ListSerializer(BotQuickReplySerializer.INSTANCE, 0);
            case 10:
                return new ListSerializer(BuiltinSerializers.nullable(BotTemplateSerializer.INSTANCE), 0);
            case 11:
                return new ListSerializer(BuiltinSerializers.nullable(StringSerializer2.INSTANCE), 0);
            case 12:
                return new ListSerializer(BotThumbnailSerializer.INSTANCE, 0);
            case 13:
                return new ListSerializer(StringSerializer2.INSTANCE, 0);
            case 14:
                return new ListSerializer(CategorySerializer.INSTANCE, 0);
            case 15:
                return androidx.compose.runtime.d.f(0);
            case 16:
                // Boxed as a Long holding the wall-clock time in milliseconds at the moment of the
                // call.
                return System.currentTimeMillis();
            case 17:
                return new RecordList();
            case 18:
                return new ListSerializer(BuiltinSerializers.nullable(StringSerializer2.INSTANCE), 0);
            case 19:
                return new CallbackRegistry();
            case 20:
                return androidx.compose.runtime.d.i(Boolean.FALSE);
            case 21:
                return new ListSerializer(CommentSerializer.INSTANCE, 0);
            case 22:
                return androidx.compose.runtime.d.f(0);
            case 23:
                return new ListSerializer(CommunityContentSerializer.INSTANCE, 0);
            case 24:
                return new ListSerializer(CommunityContentAttachmentSerializers.ELEMENT, 0);
            case 25:
                // A serializer for one fixed object, identified by its serial name and carrying no
                // annotations.
                return new SealedSerializer("net.daum.android.daum.core.network.model.community.content.CommunityContentAttachmentMediaApiModel.Unknown", UnknownAttachmentMedia.INSTANCE, new Annotation[0]);
            case 26:
                return new ListSerializer(CommunityContentMediaSerializer.INSTANCE, 0);
            case 27:
                return new ListSerializer(StringSerializer2.INSTANCE, 0);
            case 28:
                return new ListSerializer(StringSerializer2.INSTANCE, 0);
            default:
                return new ListSerializer(CommunityMemberSerializer.INSTANCE, 0);
        }
    }
}
