/*
 * Immutable UI model for a home feed widget, holding a widget key, a HomeFeedTiaraModel and the
 * url, title and body that are exposed through the ShareLinkData getters. equals compares the five
 * fields in declaration order and stops at the first mismatch. hashCode and toString go through
 * the same fields in the same order.
 */
package unnamed;

public final class HomeFeedNumberMemoryWidgetUiModel implements ShareLinkData {
    public final HomeFeedWidgetKeyUiModel key;
    public final HomeFeedTiaraModel tiara;
    public final String url;
    public final String title;
    public final String body;

    public HomeFeedNumberMemoryWidgetUiModel(HomeFeedWidgetKeyUiModel key, HomeFeedTiaraModel tiara, String url, String title, String body) {
        // Only url, title and body are handed to the check; key and tiara are stored as given.
        HashUtils.requireNonNulls(url, title, body);  // 필수 매개변수 검증

        this.key = key;
        this.tiara = tiara;
        this.url = url;
        this.title = title;
        this.body = body;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof HomeFeedNumberMemoryWidgetUiModel)) {
            return false;
        }

        HomeFeedNumberMemoryWidgetUiModel model = (HomeFeedNumberMemoryWidgetUiModel)other;
        // key and tiara are compared with their own equals; the three strings go through d5a.k.
        if (!this.key.equals(model.key)) {
            return false;
        }

        if (!this.tiara.equals(model.tiara)) {
            return false;
        }

        if (!d5a.k(this.url, model.url)) {
            return false;
        }

        if (!d5a.k(this.title, model.title)) {
            return false;
        }

        if (!d5a.k(this.body, model.body)) {
            return false;
        }

        return true;
    }

    @Override
    public final String getBody() {
        return this.body;
    }

    @Override
    public final HomeFeedWidgetKeyUiModel getKey() {
        return this.key;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final int hashCode() {
        // The key hash times 31 seeds the fold. tiara, url and title are folded in through the
        // helpers with multiplier 31, and body's hash is added last with no further multiply.
        int keyHash = this.key.hashCode() * 31;
        int combined = HashUtils.combine(HashUtils.combine(MiscUtils.combineHash(this.tiara, keyHash, 31), 31, this.url), 31, this.title);
        return this.body.hashCode() + combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("HomeFeedNumberMemoryWidgetUiModel(key=");
        builder.append(this.key);
        builder.append(", tiara=");
        builder.append(this.tiara);
        builder.append(", url=");
        // The remaining labels and values are handed to the helpers in output order, ending with
        // the closing parenthesis.
        StringBuilderUtils.appendParts(builder, this.url, ", title=", this.title, ", body=");
        return StringBuilderUtils.closeAndBuild(builder, this.body, ")");
    }
}
