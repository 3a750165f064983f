/*
 * Home feed slot holding news subscriptions, exposed to the feed as a flat item list. getItemList
 * walks each subscription's news, skips missing news, and concatenates the remaining news items'
 * meta contents, treating a missing meta or contents as empty. Equality, hash and text use all
 * five fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class HomeFeedNewsSubscriptionSlotModel implements ItemListSource {
    public final HomeFeedSlotKeyModel key;
    public final String code;
    public final String uiType;
    public final ArrayList subscriptionList;
    public final boolean hasMore;

    public HomeFeedNewsSubscriptionSlotModel(HomeFeedSlotKeyModel key, String code, String uiType, ArrayList subscriptionList, boolean hasMore) {
        Objects.requireNonNull(uiType);
        this.key = key;
        this.code = code;
        this.uiType = uiType;
        this.subscriptionList = subscriptionList;
        this.hasMore = hasMore;
    }

    @Override
    public final String getUiType() {
        return this.uiType;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeFeedNewsSubscriptionSlotModel)) {
            return false;
        }
        HomeFeedNewsSubscriptionSlotModel newsSub = (HomeFeedNewsSubscriptionSlotModel)(other);
        return this.key.equals(newsSub.key) && this.code.equals(newsSub.code) && ObjectUtils.areEqual(this.uiType, newsSub.uiType) && this.subscriptionList.equals(newsSub.subscriptionList) && this.hasMore == newsSub.hasMore;
    }

    @Override
    public final List getItemList() {
        ArrayList list = new ArrayList();
        // The first pass keeps only subscriptions whose news is non-null, in list order.
        for (NewsSubscriptionModel subscriptionModel : (ArrayList<NewsSubscriptionModel>) this.subscriptionList) {
            NewsModel newsModel = subscriptionModel.news;
            if (newsModel != null) {
                list.add(newsModel);
            }
        }
        ArrayList newsList = new ArrayList();
        Iterator iterator = list.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            NewsModel next = (NewsModel)(iterator.next());
            NewsMeta meta = next.meta;
            // A news item with no meta, or with meta but no contents, contributes nothing via
            // EmptyItems.INSTANCE instead of failing.
            Object contents = meta == null ? null : meta.contents;
            if (contents == null) {
                contents = EmptyItems.INSTANCE;
            }
            ListUtils.addAll(newsList, (Iterable) contents);
        }
        // Example: subscription A with news holding 3 contents, B with no news, and C with news
        // but no meta give a list of A's 3 items.
        return newsList;
    }

    @Override
    public final String getCode() {
        return this.code;
    }

    @Override
    public final HomeFeedSlotKeyModel getKey() {
        return this.key;
    }

    public final int hashCode() {
        // Folds key, code, uiType and subscriptionList with multiplier 31, then adds the hasMore
        // hash.
        return Boolean.hashCode(this.hasMore) + MiscUtils.combineHash(this.subscriptionList, HashUtils.combineString(HashUtils.combineString(this.key.hashCode() * 0x1F, 0x1F, this.code), 0x1F, this.uiType), 0x1F);
    }

    public final String toString() {
        StringBuilder sb = StringHelpers.startBuilder(this.key, "HomeFeedNewsSubscriptionSlotModel(key=", ", code=", this.code, ", uiType=");
        sb.append(this.uiType);
        sb.append(", subscriptionList=");
        sb.append(this.subscriptionList);
        sb.append(", hasMore=");
        return StringHelpers.finishWithBoolean(sb, this.hasMore, ")");
    }
}
