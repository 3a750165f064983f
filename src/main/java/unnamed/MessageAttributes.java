/*
 * Holds a serializable message's default HTML text, an optional dark-mode HTML variant and a
 * button label, with value equality over all three. The constructor takes a seen1 bitmask saying
 * which fields were present in the decoded input.
 */
package unnamed;

@Serializable
public final class MessageAttributes {
    public static final MessageAttributesCompanion Companion = new MessageAttributesCompanion();
    public final String defaultHtmlMessage;
    public final String darkModeHtmlMessage;
    public final String buttonText;

    public MessageAttributes(
            String defaultHtmlMessage,
            int seen1,
            String darkModeHtmlMessage,
            String buttonText
    ) {
        // Bits 1 and 4, for defaultHtmlMessage and buttonText, are required. For example, seen1 =
        // 3 gives 3 & 5 = 1, which is not 5, so the error helper is called.
        if (5 != (seen1 & 5)) {
            SerializationErrors.throwUnknownFieldsByDescriptor(seen1, 5, HomeFeedSlotUpdateAttributesSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.defaultHtmlMessage = defaultHtmlMessage;
        // Bit 2 marks darkModeHtmlMessage; when absent it becomes null, which is why hashCode
        // guards it.
        if ((seen1 & 2) == 0) {
            this.darkModeHtmlMessage = null;
        } else {
            this.darkModeHtmlMessage = darkModeHtmlMessage;
        }

        this.buttonText = buttonText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MessageAttributes)) {
            return false;
        } else {
            MessageAttributes that = (MessageAttributes) other;
            if (!Intrinsics.areEqual(this.defaultHtmlMessage, that.defaultHtmlMessage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.darkModeHtmlMessage, that.darkModeHtmlMessage)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.buttonText, that.buttonText);
            }
        }
    }

    @Override
    public final int hashCode() {
        // defaultHtmlMessage and buttonText are hashed without null checks, unlike
        // darkModeHtmlMessage.
        int result = defaultHtmlMessage.hashCode();
        result = result * 31 + (darkModeHtmlMessage == null ? 0 : darkModeHtmlMessage.hashCode());
        result = result * 31 + buttonText.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Attributes(defaultHtmlMessage=" + this.defaultHtmlMessage + ", darkModeHtmlMessage=" + this.darkModeHtmlMessage + ", buttonText=" + this.buttonText + ')';
    }
}
