/*
 * Holds the data for one bot link card and derives an accessibility label from its source text
 * when constructed. Equality, hash code and string form cover the key, title, source, image URL
 * and URL, but not the derived label.
 */
package unnamed;

import net.daum.android.daum.R;
import net.daum.android.daum.features.bot.model.common.BotLinkKeyUiModel;

public final class BotLinkUiModel {
    public final String imageUrl;
    public final StringResource sourceLabel;
    public final String source;
    public final String url;
    public final BotLinkKeyUiModel key;
    public final TitleText title;

    public BotLinkUiModel(BotLinkKeyUiModel key, TitleText title, String source, String imageUrl, String url) {
        this.key = key;
        this.title = title;
        this.source = source;
        this.imageUrl = imageUrl;
        this.url = url;
        // The label is built once from the source string and a string resource. It is left out of
        // equals and hashCode because it is derived from source.
        this.sourceLabel = new StringResource(R.string.bot_source_content_description, source);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof BotLinkUiModel) && this.key.equals(((BotLinkUiModel) other).key) && this.title.equals(((BotLinkUiModel) other).title) && Equality.areEqual(this.source, ((BotLinkUiModel) other).source) && Equality.areEqual(this.imageUrl, ((BotLinkUiModel) other).imageUrl) && Equality.areEqual(this.url, ((BotLinkUiModel) other).url);
    }

    public final int hashCode() {
        // key, title and url are dereferenced here and must be non-null. source and imageUrl are
        // folded in through the mix helper with multiplier 31.
        return this.url.hashCode() + HashOutlines.mix(HashOutlines.mix((this.title.hashCode() + (this.key.hashCode() * 31)) * 31, 31, this.source), 31, this.imageUrl);
    }

    public final String toString() {
        BotLinkKeyUiModel botLinkKeyUiModel = this.key;
        TitleText titleText = this.title;
        StringBuilder sb = new StringBuilder();
        sb.append("BotLinkUiModel(key=");
        sb.append(botLinkKeyUiModel);
        sb.append(", title=");
        sb.append((Object) titleText);
        sb.append(", source=");
        StringBuilderUtils.appendFields(sb, this.source, ", imageUrl=", this.imageUrl, ", url=");
        sb.append(this.url);
        sb.append(")");
        return sb.toString();
    }
}
