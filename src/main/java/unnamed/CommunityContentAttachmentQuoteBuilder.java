/*
 * Builder that writes the content, image message, attachment type and quoted attachment id onto
 * the message it wraps.
 */
package unnamed;

public final class CommunityContentAttachmentQuoteBuilder extends MessageBuilder {
    public final void setContent(CommunityContent communityContent) {
        // copyOnWrite runs before each setter touches instance, so every change passes through it
        // first. The static setter on the message class then writes the field onto the cast
        // instance.
        copyOnWrite();
        CommunityContentAttachmentQuote.setContent((CommunityContentAttachmentQuote) instance, communityContent);
    }

    public final void setImageMessage(ImageMessage imageMessage) {
        copyOnWrite();
        CommunityContentAttachmentQuote.setImageMessage((CommunityContentAttachmentQuote) instance, imageMessage);
    }

    public final void setAttachmentType(AttachmentType attachmentType) {
        copyOnWrite();
        CommunityContentAttachmentQuote.setAttachmentType((CommunityContentAttachmentQuote) instance, attachmentType);
    }

    public final void setQuotedAttachmentId(String str) {
        copyOnWrite();
        CommunityContentAttachmentQuote.setQuotedAttachmentId((CommunityContentAttachmentQuote) instance, str);
    }

    public CommunityContentAttachmentQuoteBuilder(ProtoMessage message) {
        super(message);
    }
}
