/*
 * Value for one home-feed loop slot: key, code, uiType, titles, a shortcut URL and the item list.
 * Items are read through lazyItems, which is built from a SwitchLambda3 bound to this model;
 * getItemList returns that derived list and getItems filters it down to visible entries. equals,
 * hashCode and toString use the raw items field and the other constructor arguments, never
 * lazyItems.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HomeFeedLoopSlotModel implements FeedSlotModel {
    public final HomeFeedSlotKeyModel key;
    public final String code;
    public final String uiType;
    public final String serviceTitle;
    public final String shortcutTitle;
    public final String shortcutUrl;
    public final List items;
    public final rog lazyItems;

    public HomeFeedLoopSlotModel(HomeFeedSlotKeyModel homeFeedSlotKeyModel, String code, String uiType, String serviceTitle, String shortcutTitle, String shortcutUrl, List items) {
        // Only uiType is null-checked here; a null key, code, title or items list is accepted but
        // makes equals throw when it calls equals on that field.
        uiType.getClass();
        this.key = homeFeedSlotKeyModel;
        this.code = code;
        this.uiType = uiType;
        this.serviceTitle = serviceTitle;
        this.shortcutTitle = shortcutTitle;
        this.shortcutUrl = shortcutUrl;
        this.items = items;
        this.lazyItems = new rog(new SwitchLambda3(this, 17));
    }

    @Override
    public final String getUiType() {
        return this.uiType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Compares every constructor field in order, uiType through d5a.k and the rest through
            // equals; lazyItems is not compared.
            return (obj instanceof HomeFeedLoopSlotModel) && this.key.equals(((HomeFeedLoopSlotModel) obj).key) && this.code.equals(((HomeFeedLoopSlotModel) obj).code) && d5a.k(this.uiType, ((HomeFeedLoopSlotModel) obj).uiType) && this.serviceTitle.equals(((HomeFeedLoopSlotModel) obj).serviceTitle) && this.shortcutTitle.equals(((HomeFeedLoopSlotModel) obj).shortcutTitle) && this.shortcutUrl.equals(((HomeFeedLoopSlotModel) obj).shortcutUrl) && this.items.equals(((HomeFeedLoopSlotModel) obj).items);
        }
        return true;
    }

    @Override
    public final List getItemList() {
        return (List) this.lazyItems.getValue();
    }

    @Override
    public final String getCode() {
        return this.code;
    }

    @Override
    public final HomeFeedSlotKeyModel getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31 and adds the items hash
        // last, so equal slots get equal hashes.
        int m = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(this.key.hashCode() * 31, 31, this.code), 31, this.uiType), 31, this.serviceTitle), 31, this.shortcutTitle);
        return this.items.hashCode() + HashUtils.combine(m, 31, this.shortcutUrl);
    }

    @Override
    public final List getItems() {
        // Builds a new list on each call, keeping only items whose slot state is visible; each
        // element must be a Newsable or the cast throws.
        Iterable iterable = (List) this.lazyItems.getValue();
        ArrayList arrayList = new ArrayList<>();
        for (Object obj : iterable) {
            if (((Newsable) obj).getSlotState().visible) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    @Override
    public final String toString() {
        StringBuilder builder = Hashing.newBuilder(this.key, "HomeFeedLoopSlotModel(key=", ", code=", this.code, ", uiType=");
        StringBuilderUtils.appendFields(builder, this.uiType, ", serviceTitle=", this.serviceTitle, ", shortcutTitle=");
        StringBuilderUtils.appendFields(builder, this.shortcutTitle, ", shortcutUrl=", this.shortcutUrl, ", items=");
        return StringConcat.finish(builder, this.items, ")");
    }
}
