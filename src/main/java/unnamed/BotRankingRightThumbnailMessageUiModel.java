/*
 * Immutable UI model that pairs a rank with a bot link. The constructor copies the message key of
 * the link's key as the label, and gets the category text by passing that key to describe.
 * Equality and hashing use only rank and link, so the two derived strings never affect them.
 */
package unnamed;

public final class BotRankingRightThumbnailMessageUiModel extends KeyedItem3 {

    public final int rank;
    public final BotLinkUiModel link;


    public BotRankingRightThumbnailMessageUiModel(int rank, BotLinkUiModel link) {
        this.rank = rank;
        this.link = link;
        // link must be non-null, because its key is read here; a null link throws
        // NullPointerException.
        String messageKey = link.key.messageKey;
        Object[] describeContentArgs = {link.key};
        this.message = messageKey;
        String dataSource = describe(describeContentArgs);
        this.formattedMessage = dataSource;
    }
    public final String message;
    @Override
    public final String getLabel() {
        return this.message;
    }



    public final String formattedMessage;
    @Override
    public final String getCategory() {
        return this.formattedMessage;
    }



    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o instanceof BotRankingRightThumbnailMessageUiModel) {
            BotRankingRightThumbnailMessageUiModel other = (BotRankingRightThumbnailMessageUiModel) o;
            if (this.rank == other.rank) {
                if (this.link.equals(other.link)) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The result is 31 * rank + link hash; for rank 2 and a link hash of 10 this gives 72.
        int hash = Integer.hashCode(this.rank);
        return this.link.hashCode() + hash * 31;
    }

    @Override
    public final String toString() {
        return "BotRankingRightThumbnailMessageUiModel(rank=" + this.rank + ", link=" + this.link + ")";
    }
}
