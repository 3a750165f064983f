/*
 * Checks a decoded chatbot header result and turns bad ones into failures. A missing header, or a
 * badge with a blank id or blank text, yields a result that holds an IllegalStateException, and
 * decoding exceptions are wrapped the same way. A single shared instance is built over the result
 * type's own serializer.
 */
package unnamed;

public final class ChatbotHeader extends ResultSerializer {
    public static final ChatbotHeader INSTANCE = new ChatbotHeader(ChatbotHeaderResult.Companion.serializer(), 0);

    @Override
    public final Object onFailure(Throwable exception) {
        return new ChatbotHeaderResult(exception);
    }

    @Override
    public final Object transform(Object value) {
        ChatbotHeaderResult chatbotHeaderResult = (ChatbotHeaderResult) value;
        chatbotHeaderResult.getClass();
        // Every error message starts with this "[tag](code)" prefix so a failure can be traced to
        // its header. For tag "a" and code "7", a null header gives "[a](7) HEADER_CHATBOT is
        // null".
        String strC = StringTemplates.join("[", chatbotHeaderResult.tag, "](", chatbotHeaderResult.code, ")");
        UiModel2 header = chatbotHeaderResult.header;
        if (header == null) {
            IllegalStateException illegalStateException = new IllegalStateException(strC.concat(" HEADER_CHATBOT is null"));
            return new ChatbotHeaderResult(illegalStateException);
        }
        HeaderAttributes attributes = header.attributes;
        HeaderBadge badge = attributes.badge;
        String error = null;
        // A header with no badge passes through unchanged. The id is checked before the text, so
        // only the first blank field is reported.
        if (badge != null) {
            if (StringUtils2.isBlank(badge.badgeId)) {
                error = strC.concat(" attributes.badgeId is blank");
            } else if (StringUtils2.isBlank(attributes.badge.text)) {
                error = strC.concat(" attributes.text is blank");
            }
        }
        if (error != null) {
            IllegalStateException illegalStateException = new IllegalStateException(error);
            chatbotHeaderResult = new ChatbotHeaderResult(illegalStateException);
        }
        return chatbotHeaderResult;
    }

    public ChatbotHeader(Serializer kSerializer, int i) {
        super(kSerializer, i);
    }
}
