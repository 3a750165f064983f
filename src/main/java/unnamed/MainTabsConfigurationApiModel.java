package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

@WithSerializer
public final class MainTabsConfigurationApiModel {

    public static final MainTabsConfigurationApiModelCompanion Companion = new MainTabsConfigurationApiModelCompanion();
    public static final KSerializerLazy[] childSerializers;
    public final List tabs;

    static {
        // The tabs serializer is built lazily in PUBLICATION mode. Concurrent first calls may each
        // build one, but all see a single published value.
        SwitchingInitializer initializer = new SwitchingInitializer(20);
        childSerializers = new KSerializerLazy[]{LazyFactory.lazy(ThreadSafetyMode.PUBLICATION, initializer)};
    }

    /**
     * Bit 1 of i marks tabs as present. Without it, tabs is the shared empty list rather than
     * null.
     */
    public MainTabsConfigurationApiModel(int i, List tabs) {
        super();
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
        // Dereferences tabs, so tabs must not be null.
        return this.tabs.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "MainTabsConfigurationApiModel(tabs=" + this.tabs + ", throwable=null)";
    }
}
