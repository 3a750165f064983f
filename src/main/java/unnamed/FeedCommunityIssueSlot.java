/*
 * A feed slot model that carries an optional header, body, slot type and action, or an error in
 * place of data. The mask constructor takes each value only when its bit is set: 1 for header, 2
 * for body, 4 for slot type, 8 for action. An unset header, body or action becomes null, and an
 * unset type falls back to the default constant.
 */
package unnamed;

@WithSerializer
public final class FeedCommunityIssueSlot implements ThrowableHolder {
    public static final FeedCommunityIssueSlotCompanion Companion = new FeedCommunityIssueSlotCompanion();
    public final String header;
    public final String body;
    public final String slotType;
    public final CommunityIssueAction action;
    public final Throwable error;

    /**
     * For example, mask 5 keeps the header and slot type, while body and action become null.
     */
    public FeedCommunityIssueSlot(int mask, String header, String body, String slotType, CommunityIssueAction action) {
        if ((mask & 1) == 0) {
            this.header = null;
        } else {
            this.header = header;
        }
        if ((mask & 2) == 0) {
            this.body = null;
        } else {
            this.body = body;
        }
        if ((mask & 4) == 0) {
            this.slotType = "FEED_SLOT_WIDGET_COMMUNITYISSUE";
        } else {
            this.slotType = slotType;
        }
        if ((mask & 8) == 0) {
            this.action = null;
        } else {
            this.action = action;
        }
        // Instances built from data always report a null throwable.
        error = null;
    }

    @Override
    public final Throwable getThrowable() {
        return error;
    }

    /**
     * The data fields get their defaults, and the error is returned by getThrowable.
     */
    public FeedCommunityIssueSlot(Throwable error) {
        header = null;
        body = null;
        slotType = "FEED_SLOT_WIDGET_COMMUNITYISSUE";
        action = null;
        this.error = error;
    }
}
