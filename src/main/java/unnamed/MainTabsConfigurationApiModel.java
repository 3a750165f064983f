/*
 * Holds the list of main tabs, read through its own serializer. A tabs field marked absent becomes
 * an empty list. Equality and hash follow the list's contents, and toString reports a fixed
 * throwable=null.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

@Serializable(with = MainTabsConfigurationApiModelSerializer.class)
public final class MainTabsConfigurationApiModel {

    public static final MainTabsConfigurationApiModelCompanion Companion = new MainTabsConfigurationApiModelCompanion();
    public static final Lazy[] childSerializers;
    public final List tabs;

    static {
        // A single lazily built serializer for a list of TabState2. In PUBLICATION mode,
        // concurrent first calls may each build one, but all readers get one published result.
        childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(TabState2.Companion.serializer()))};
    }

    public MainTabsConfigurationApiModel(int i, List tabs) {
        super();
        // Bit 1 of i marks tabs as supplied; when it is clear, the passed list is ignored and an
        // empty list is used.
        if ((i & 1) == 0) {
            this.tabs = CollectionsKt.emptyList();
        } else {
            this.tabs = tabs;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof MainTabsConfigurationApiModel) ? false : Intrinsics.areEqual(this.tabs, ((MainTabsConfigurationApiModel) other).tabs);
    }

    @Override
    public final int hashCode() {
        // An empty list hashes to 1, giving 31 here.
        return this.tabs.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "MainTabsConfigurationApiModel(tabs=" + this.tabs + ", throwable=null)";
    }
}
