/*
 * Pairs main tab parameters with an optional sub-tab scheme, with value equality over both.
 */
package unnamed;

public final class MainTabSchemeUiModel {
    
    public final MainTabParams params;
    public final SubTabsScheme subTabsScheme;

    public MainTabSchemeUiModel(MainTabParams params, SubTabsScheme subTabsScheme) {
        this.params = params;
        this.subTabsScheme = subTabsScheme;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof MainTabSchemeUiModel)) {
            return false;
        }

        MainTabSchemeUiModel model = (MainTabSchemeUiModel) other;

        // params must be non-null here; subTabsScheme may be null and is compared with areEqual.
        if (!params.equals(model.params)) {
            return false;
        }

        if (!UiComposablesKt.areEqual(this.subTabsScheme, model.subTabsScheme)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The params hash times 31, plus the sub-tab hash or 0 when it is absent; for example, a
        // params hash of 2 with no scheme gives 62.
        int hash = params.hashCode() * 31;

        SubTabsScheme subTabs = this.subTabsScheme;

        int hash2;
        
        if (subTabs == null) {
            hash2 = 0;
        } else {
            hash2 = subTabs.hashCode();
        }

        return hash + hash2;
    }

    @Override
    public final String toString() {
        return "MainTabSchemeUiModel(params=" + this.params + ", subTabsScheme=" + this.subTabsScheme + ")";
    }
}
