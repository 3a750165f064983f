/*
 * Serializable tab configuration that holds a list of TabEntry values and a shopping title. Both
 * constructors take the title from the noticeUrl of the first Shopping entry, unless decoding
 * supplies one. Two shared instances exist: an empty configuration and one with a bare entry for
 * each MainTabType. Equality, hash and text form look only at the tabs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable(with = MainTabsConfigurationModelSerializer.class)
public final class MainTabsConfigurationModel {

    public static final MainTabsConfigurationModelCompanion Companion = new MainTabsConfigurationModelCompanion();

    /**
     * One entry per serialized field: a lazily built list serializer for tabs, and null for the
     * string title.
     */
    public static final Lazy[] $childSerializers;

    public static final MainTabsConfigurationModel DEFAULT_CONFIG;

    public static final MainTabsConfigurationModel DEFAULT_TABS;

    public final List<TabEntry> tabs;

    public final String shoppingTabTitle;

    static {
        $childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(MainTabSerializer.INSTANCE)), null};
        DEFAULT_CONFIG = new MainTabsConfigurationModel(CollectionsKt.emptyList());
        // One tab per known category, with no further settings.
        EnumEntries<MainTabType> entries = MainTabType.getEntries();
        // The initial capacity matches the entry count, or 10 when no size is known.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        Iterator<MainTabType> iterator = entries.iterator();
        while (iterator.hasNext()) {
            MainTabType tag = (MainTabType) iterator.next();
            list.add(new TabEntry(tag, null, null, null, null));
        }
        DEFAULT_TABS = new MainTabsConfigurationModel(list);
    }

    public MainTabsConfigurationModel(List list) {
        this.tabs = list;
        Object obj = null;
        // The first Shopping entry wins; with none, the title is null. A null list would throw
        // here.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((TabEntry) next).type == MainTabType.Shopping) {
                obj = next;
                break;
            }
        }
        TabEntry tabEntry = (TabEntry) obj;
        this.shoppingTabTitle = tabEntry != null ? tabEntry.noticeUrl : null;
    }

    // Deserialization constructor: bit 0 of the mask marks the tabs as present, bit 1 the shopping title.
    public MainTabsConfigurationModel(int i, String str, List list) {
        // Bit 0 clear means tabs were absent from the input, which is reported as a missing field.
        if ((i & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, MainTabsConfigurationModelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.tabs = list;
        // A decoded title is kept as given, even if it differs from the tabs; only when it is
        // absent is it derived as in the main constructor.
        if ((i & 2) == 0) {
            Object obj = null;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (((TabEntry) next).type == MainTabType.Shopping) {
                    obj = next;
                    break;
                }
            }
            TabEntry tabEntry = (TabEntry) obj;
            this.shoppingTabTitle = tabEntry != null ? tabEntry.noticeUrl : null;
        } else {
            this.shoppingTabTitle = str;
        }
    }

    @Override
    public final String toString() {
        return "MainTabsConfigurationModel(tabs=" + this.tabs + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainTabsConfigurationModel)) {
            return false;
        }
        // shoppingTabTitle is ignored, so two models with equal tabs but different decoded titles
        // are equal.
        return Intrinsics.areEqual(this.tabs, ((MainTabsConfigurationModel) obj).tabs);
    }

    @Override
    public final int hashCode() {
        return this.tabs.hashCode();
    }
}
