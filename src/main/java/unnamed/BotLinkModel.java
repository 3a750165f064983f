/*
 * Immutable value holding a bot link's key, title, source, image URL and target URL, with
 * field-by-field equality, a 31-multiplier hash and a readable string form.
 */
package unnamed;

public final class BotLinkModel {
    public final LinkKey key;
    public final String source;
    public final LinkTitle title;
    public final String imageUrl;
    public final String url;

    /**
     * Argument order differs from field order: the three strings become source, imageUrl and url
     * in that order.
     */
    public BotLinkModel(LinkKey linkKey, LinkTitle linkTitle, String str, String str2, String str3) {
        // Only the three strings go through CommonHelpers.checkNotNull; key and title are stored
        // without that call.
        CommonHelpers.checkNotNull(str, str2, str3);
        this.key = linkKey;
        this.title = linkTitle;
        this.source = str;
        this.imageUrl = str2;
        this.url = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BotLinkModel)) {
            return false;
        }
        BotLinkModel botLinkModel = (BotLinkModel) obj;
        // key and title are compared with their own equals, so a null key or title in this object
        // throws NullPointerException; the strings use Checks.areEqual.
        return this.key.equals(botLinkModel.key) && this.title.equals(botLinkModel.title) && Checks.areEqual(this.source, botLinkModel.source) && Checks.areEqual(this.imageUrl, botLinkModel.imageUrl) && Checks.areEqual(this.url, botLinkModel.url);
    }

    @Override
    public final int hashCode() {
        // Hash chain: key times 31, plus title, times 31; hashStep then folds in source and
        // imageUrl, and url's hash is added last with no further multiply.
        int hashCode = this.key.hashCode() * 31;
        int hashCode2 = CommonHelpers.hashStep(CommonHelpers.hashStep((this.title.hashCode() + hashCode) * 31, 31, this.source), 31, this.imageUrl);
        return this.url.hashCode() + hashCode2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BotLinkModel(key=");
        sb.append(this.key);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", source=");
        TextBuilders.appendFields(sb, this.source, ", imageUrl=", this.imageUrl, ", url=");
        return TextBuilders.finish(sb, this.url, ")");
    }
}
