/*
 * An immutable value holder for a main tab's title and four icon URLs: normal and selected, each
 * for light and dark. It has field-by-field equality, a matching hash and a readable string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MainTabDisplayUiModel {
    public final String title;
    public final String normalIconUrl;
    public final String selectedIconUrl;
    public final String darkNormalIconUrl;
    public final String darkSelectedIconUrl;

    /**
     * Any argument may be null; equals, hashCode and toString all handle null fields.
     */
    public MainTabDisplayUiModel(String title, String normalIconUrl, String selectedIconUrl, String darkNormalIconUrl, String darkSelectedIconUrl) {
        this.title = title;
        this.normalIconUrl = normalIconUrl;
        this.selectedIconUrl = selectedIconUrl;
        this.darkNormalIconUrl = darkNormalIconUrl;
        this.darkSelectedIconUrl = darkSelectedIconUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MainTabDisplayUiModel)) return false;
        MainTabDisplayUiModel that = (MainTabDisplayUiModel) other;
        // Intrinsics.areEqual treats two nulls as equal and null against non-null as different.
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.normalIconUrl, that.normalIconUrl)) return false;
        if (!Intrinsics.areEqual(this.selectedIconUrl, that.selectedIconUrl)) return false;
        if (!Intrinsics.areEqual(this.darkNormalIconUrl, that.darkNormalIconUrl)) return false;
        return Intrinsics.areEqual(this.darkSelectedIconUrl, that.darkSelectedIconUrl);
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in the same order as equals, with a null field
        // counting 0. Equal objects therefore hash equally, and an all-null model hashes to 0.
        int result = this.title == null ? 0 : this.title.hashCode();
        result = result * 31 + (this.normalIconUrl == null ? 0 : this.normalIconUrl.hashCode());
        result = result * 31 + (this.selectedIconUrl == null ? 0 : this.selectedIconUrl.hashCode());
        result = result * 31 + (this.darkNormalIconUrl == null ? 0 : this.darkNormalIconUrl.hashCode());
        result = result * 31 + (this.darkSelectedIconUrl == null ? 0 : this.darkSelectedIconUrl.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as null.
        return "MainTabDisplayUiModel(title=" + this.title + ", normalIconUrl=" + this.normalIconUrl + ", selectedIconUrl=" + this.selectedIconUrl + ", darkNormalIconUrl=" + this.darkNormalIconUrl + ", darkSelectedIconUrl=" + this.darkSelectedIconUrl + ")";
    }
}
