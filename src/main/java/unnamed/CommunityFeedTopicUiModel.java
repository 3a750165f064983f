/*
 * UI model of a community feed topic with id, title, image URL, an optional dominant color and a
 * favorite count. equals, hashCode and toString each use all five fields in declaration order.
 */
package unnamed;

public final class CommunityFeedTopicUiModel {
    public final String id;
    public final String title;
    public final String imgUrl;
    public final Color2 dominantColor;
    public final int favoriteCount;

    public CommunityFeedTopicUiModel(String string, String string2, String string3, Color2 color2, int n) {
        this.id = string;
        this.title = string2;
        this.imgUrl = string3;
        this.dominantColor = color2;
        this.favoriteCount = n;
    }

    /**
     * Constructor for a topic with no id. The id becomes the empty string, and the remaining
     * arguments fill title, imgUrl, dominantColor and favoriteCount.
     */
    public CommunityFeedTopicUiModel(String string, String string2, Color2 color2, int n) {
        this("", string, string2, color2, n);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CommunityFeedTopicUiModel)) {
            return false;
        }
        object = (CommunityFeedTopicUiModel)object;
        if (!EqualityChecks.areEqual(this.id, ((CommunityFeedTopicUiModel)object).id)) {
            return false;
        }
        if (!EqualityChecks.areEqual(this.title, ((CommunityFeedTopicUiModel)object).title)) {
            return false;
        }
        if (!EqualityChecks.areEqual(this.imgUrl, ((CommunityFeedTopicUiModel)object).imgUrl)) {
            return false;
        }
        if (!EqualityChecks.areEqual(this.dominantColor, ((CommunityFeedTopicUiModel)object).dominantColor)) {
            return false;
        }
        return this.favoriteCount == ((CommunityFeedTopicUiModel)object).favoriteCount;
    }

    @Override
    public final int hashCode() {
        // The hash folds id, title and imgUrl with multiplier 31 through hashStep. It then adds
        // the color's long value, or 0 when the color is null, multiplies by 31 and adds
        // favoriteCount last. id, title and imgUrl are hashed without a null check.
        int n = HashUtils.hashStep(HashUtils.hashStep(this.id.hashCode() * 31, 31, this.title), 31, this.imgUrl);
        Color2 color2 = this.dominantColor;
        int n2 = (n + (color2 == null ? 0 : Long.hashCode(color2.value))) * 31;
        return Integer.hashCode(this.favoriteCount) + n2;
    }

    @Override
    public final String toString() {
        String string = this.id;
        String string2 = this.title;
        String string3 = this.imgUrl;
        Color2 color2 = this.dominantColor;
        int n = this.favoriteCount;
        // fromParts builds the id and title part of the text; the remaining fields are appended
        // one by one after it.
        StringBuilder stringBuilder = StringBuilders.fromParts("CommunityFeedTopicUiModel(id=", string, ", title=", string2, ", imgUrl=");
        stringBuilder.append(string3);
        stringBuilder.append(", dominantColor=");
        stringBuilder.append(color2);
        stringBuilder.append(", favoriteCount=");
        stringBuilder.append(n);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
