/*
 * Immutable pair of a last-message-above-bottom flag and a scroll direction, compared, hashed and
 * printed field by field, with a copy helper for partial updates.
 */
package unnamed;

public final class MessageScrollState {
    public final boolean isLastMessageAboveTheBottom;
    public final ScrollDirection scrollDirection;

    /**
     * Mask bit 1 keeps this instance's flag and bit 2 keeps its direction; example: mask 2 with
     * false copies the direction and sets the flag to false.
     */
    public static MessageScrollState copy$default(MessageScrollState messageScrollState, boolean z, ScrollDirection scrollDirection, int i) {
        if ((i & 1) != 0) {
            z = messageScrollState.isLastMessageAboveTheBottom;
        }
        if ((i & 2) != 0) {
            scrollDirection = messageScrollState.scrollDirection;
        }
        messageScrollState.getClass();
        // A null direction, whether passed or defaulted, fails here with a NullPointerException
        // before construction.
        scrollDirection.getClass();
        return new MessageScrollState(z, scrollDirection);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageScrollState)) {
            return false;
        }
        MessageScrollState messageScrollState = (MessageScrollState) obj;
        return this.isLastMessageAboveTheBottom == messageScrollState.isLastMessageAboveTheBottom && this.scrollDirection == messageScrollState.scrollDirection;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false; that value times 31 is added to
        // the direction's hash.
        return this.scrollDirection.hashCode() + (Boolean.hashCode(this.isLastMessageAboveTheBottom) * 31);
    }

    public final String toString() {
        return "MessageScrollState(isLastMessageAboveTheBottom=" + this.isLastMessageAboveTheBottom + ", scrollDirection=" + this.scrollDirection + ")";
    }

    public MessageScrollState(boolean z, ScrollDirection scrollDirection) {
        scrollDirection.getClass();
        this.isLastMessageAboveTheBottom = z;
        this.scrollDirection = scrollDirection;
    }
}
