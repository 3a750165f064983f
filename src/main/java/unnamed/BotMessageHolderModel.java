/*
 * Immutable value that pairs a LinkTarget message with a TimePeriod type and caches the message's
 * text at construction. Equality and hashing use only message and type, so the cached text never
 * affects them.
 */
package unnamed;

public final class BotMessageHolderModel {
    public final LinkTarget message;
    public final TimePeriod type;
    public final String text;

    public BotMessageHolderModel(LinkTarget itemLinkWrapper, TimePeriod timePeriod) {
        this.message = itemLinkWrapper;
        this.type = timePeriod;
        this.text = itemLinkWrapper.text();
    }

    /**
     * The new holder keeps the old type and reads its text from the new message.
     */
    public static BotMessageHolderModel copyWithMessage(BotMessageHolderModel botMessageHolderModel, ItemLinkWrapper itemLinkWrapper) {
        return new BotMessageHolderModel(itemLinkWrapper, botMessageHolderModel.type);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BotMessageHolderModel)) {
                return false;
            }
            BotMessageHolderModel botMessageHolderModel = (BotMessageHolderModel) obj;
            // type is compared by identity, while message uses equals.
            if (!this.message.equals(botMessageHolderModel.message) || this.type != botMessageHolderModel.type) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The hash is 31 times the message hash plus the type hash, so it agrees with equals over
        // the same two fields.
        return this.type.hashCode() + (this.message.hashCode() * 31);
    }

    public final String toString() {
        return "BotMessageHolderModel(message=" + this.message + ", type=" + this.type + ")";
    }
}
