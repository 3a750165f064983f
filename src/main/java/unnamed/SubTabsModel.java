/*
 * Immutable state of a sub-tab strip: the strip's key, its ordered tabs and the key of the
 * selected tab. The constructor derives the set of tab keys by casting each tab to WebSubTabModel,
 * then passes the selected key to TabLookup.find. copy$default and without return new models and
 * leave this one unchanged. Equality and hashing cover key, tabs and selected key, not the derived
 * key set.
 */
package unnamed;

import net.daum.android.daum.ui.main.model.key.SubTabsKeyUiModel;
import net.daum.android.daum.ui.main.model.key.SubTabKeyUiModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SubTabsModel implements TabsModel {
    public final SubTabsKeyUiModel key;
    public final List<SubTab> tabs;
    public final SubTabKeyUiModel selectedTabKey;
    public final Set<SubTabKeyUiModel> keys;
    public SubTabsModel(SubTabsKeyUiModel subTabsKey, List tabs, SubTabKeyUiModel tabKey) {
        subTabsKey.getClass();
        tabs.getClass();
        tabKey.getClass();
        this.key = subTabsKey;
        this.tabs = tabs;
        this.selectedTabKey = tabKey;
        List list = tabs;
        // The list is presized to the tab count when the tabs form a collection, otherwise to 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Every tab must be a WebSubTabModel, or this cast throws ClassCastException.
            arrayList.add(((WebSubTabModel) ((SubTab) it.next())).key);
        }
        // A set, so duplicate tab keys collapse into one entry; for example, tabs A, A, B give the
        // keys A and B.
        this.keys = CollectionsKt.toSet(arrayList);
        SubTabKeyUiModel tabKey2 = this.selectedTabKey;
        tabKey2.getClass();
        // The selected key is passed to TabLookup.find together with the tabs; its return value is
        // not kept.
        TabLookup.find(this.tabs, tabKey2);
    }
    /**
     * Default-argument copy: the strip key is always kept and tabKey always comes from the
     * argument. Bit 2 of i swaps the given list for this model's tabs, so i = 2 ignores arrayList
     * and i = 0 uses it.
     */
    public static SubTabsModel copy$default(SubTabsModel subTabsModel, ArrayList arrayList, SubTabKeyUiModel tabKey, int i) {
        SubTabsKeyUiModel subTabsKey = subTabsModel.key;
        List tabs = arrayList;
        if ((i & 2) != 0) {
            tabs = subTabsModel.tabs;
        }
        // A null model, list or key throws here, before construction.
        subTabsModel.getClass();
        subTabsKey.getClass();
        tabs.getClass();
        tabKey.getClass();
        return new SubTabsModel(subTabsKey, tabs, tabKey);
    }

    /**
     * This model without the tab of tabKey (StateSyncStore.removeItem; no text gives the member, so it is written plainly): when the
     * removed tab was the selected one, the first tab left becomes selected; with no tab left the key stays.
     */
    public final SubTabsModel without(SubTabKeyUiModel tabKey) {
        ArrayList rest = new ArrayList();
        for (Object tab : this.tabs) {
            // Every tab with an equal key is dropped, not only the first.
            if (!((WebSubTabModel) tab).key.equals(tabKey)) {
                rest.add(tab);
            }
        }
        SubTabKeyUiModel selected = this.selectedTabKey;
        if (selected.equals(tabKey) && !rest.isEmpty()) {
            selected = ((WebSubTabModel) rest.get(0)).key;
        }
        // The result goes through the constructor, so its key set is recomputed.
        return new SubTabsModel(this.key, rest, selected);
    }

    @Override
    public final Set getKeys() {
        return this.keys;
    }

    @Override
    public final Object getSelectedKey() {
        return this.selectedTabKey;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubTabsModel)) {
            return false;
        }
        SubTabsModel subTabsModel = (SubTabsModel) other;
        if (!Intrinsics.areEqual(this.key, subTabsModel.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tabs, subTabsModel.tabs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedTabKey, subTabsModel.selectedTabKey)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines key, tabs and selected key in that order with the 31 multiplier, matching the
        // fields compared by equals.
        return this.selectedTabKey.hashCode() + (this.key.hashCode() * 31 + this.tabs.hashCode()) * 31;
    }

    public final String toString() {
        return "SubTabsModel(key=" + this.key + ", tabs=" + this.tabs + ", selectedTabKey=" + this.selectedTabKey + ")";
    }
}
