/*
 * Hands out the shared HomeFeedSlotIssueBreakingNewsAttributesSerializer instance through
 * serializer().
 */
package unnamed;

public final class ResponseSerializerHolder {

    public final ModelSerializer serializer() {
        return HomeFeedSlotIssueBreakingNewsAttributesSerializer.INSTANCE;
    }

    public ResponseSerializerHolder() {
    }
}
