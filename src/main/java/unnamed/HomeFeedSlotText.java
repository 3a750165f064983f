package unnamed;

import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

/**
 * Immutable text item in the home feed, made of a slot key, an id, a title, a url and a source
 * name. An impression-log key is derived from the slot key once, in the constructor. Equality,
 * hashing and the text form use the five stored values and leave out that derived key.
 */
public final class HomeFeedSlotText implements FeedSlotItem {
    public final String id;
    public final HomeFeedSlotKeyUiModel key;
    public final HomeFeedImpressionLogKey2 keyEntry;
    public final String sourceName;
    public final String title;
    public final String url;

    public HomeFeedSlotText(String id, String title, String url, String sourceName, HomeFeedSlotKeyUiModel key) {
        // getClass forces an early NullPointerException for a null title or url. id and sourceName
        // are not checked here, but equals and hashCode call methods on them directly.
        title.getClass();
        url.getClass();
        this.key = key;
        this.id = id;
        this.title = title;
        this.url = url;
        this.sourceName = sourceName;
        // Because this value is derived only from key, two items with equal keys also get equal
        // log keys.
        this.keyEntry = new HomeFeedImpressionLogKey2(key);
    }

    @Override
    public final HomeFeedImpressionLogKey2 getKeyEntry() {
        return this.keyEntry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeFeedSlotText)) {
            return false;
        }
        HomeFeedSlotText homeFeedSlotText = (HomeFeedSlotText) obj;
        // title and url are compared with a helper, while key, id and sourceName use their own
        // equals; all five must match.
        return this.key.equals(homeFeedSlotText.key) && this.id.equals(homeFeedSlotText.id) && UiComposablesKt.areEqual(this.title, homeFeedSlotText.title) && UiComposablesKt.areEqual(this.url, homeFeedSlotText.url) && this.sourceName.equals(homeFeedSlotText.sourceName);
    }

    @Override
    public final HomeFeedSlotKeyUiModel getKey() {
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
        // The key hash times 31 is folded with id, title and url through HashUtils.hash with
        // multiplier 31. The sourceName hash is then added at the end rather than folded in.
        return this.sourceName.hashCode() + HashUtils.hash(HashUtils.hash(HashUtils.hash(this.key.hashCode() * 31, 31, this.id), 31, this.title), 31, this.url);
    }

    @Override
    public final String toString() {
        // The text form is built through shared helpers that interleave field labels with values
        // and close with a parenthesis.
        StringBuilder builder = Hashing.newStringBuilder("Text(key=", ", id=", this.id, ", title=", this.key);
        ImageViewKtUtil.appendPairs(builder, this.title, ", url=", this.url, ", sourceName=");
        return ImageViewKtUtil.appendAndFinish(builder, this.sourceName, ")");
    }
}
