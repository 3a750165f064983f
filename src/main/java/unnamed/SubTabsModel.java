package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SubTabsModel implements TabsModel {
    public final SubTabsKey key;
    public final List<SubTab> tabs;
    public final TabKey selectedTabKey;
    public final Set<TabKey> keys;
    public SubTabsModel(SubTabsKey subTabsKey, List tabs, TabKey tabKey) {
        subTabsKey.getClass();
        tabs.getClass();
        tabKey.getClass();
        this.key = subTabsKey;
        this.tabs = tabs;
        this.selectedTabKey = tabKey;
        List list = tabs;
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((WebSubTabModel) ((SubTab) it.next())).key);
        }
        this.keys = ListUtils.toSet(arrayList);
        TabKey tabKey2 = this.selectedTabKey;
        tabKey2.getClass();
        ColorMath.findFirstMatching(this.tabs, tabKey2);
    }
    public static SubTabsModel copy$default(SubTabsModel subTabsModel, ArrayList arrayList, TabKey tabKey, int i) {
        SubTabsKey subTabsKey = subTabsModel.key;
        List tabs = arrayList;
        if ((i & 2) != 0) {
            tabs = subTabsModel.tabs;
        }
        subTabsModel.getClass();
        subTabsKey.getClass();
        tabs.getClass();
        tabKey.getClass();
        return new SubTabsModel(subTabsKey, tabs, tabKey);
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
        if (!UiComposablesKt.areEqual(this.key, subTabsModel.key)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.tabs, subTabsModel.tabs)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.selectedTabKey, subTabsModel.selectedTabKey)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.selectedTabKey.hashCode() + StringConcat.addHash(this.key.hashCode() * 31, 31, this.tabs);
    }

    public final String toString() {
        return "SubTabsModel(key=" + this.key + ", tabs=" + this.tabs + ", selectedTabKey=" + this.selectedTabKey + ")";
    }
}
