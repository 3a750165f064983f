/*
 * Immutable UI model for one web sub tab, with value-based equality, hashing and a readable string
 * over all seven fields. The constructor rejects a null title or url. Other references are stored
 * as given, and hashCode treats only badge as possibly null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import net.daum.android.daum.ui.main.model.key.SubTabKeyUiModel;

public final class WebSubTabUiModel {
    public final Badge badge;
    public final String iconUrl;
    public final boolean isHeaderFixed;
    public final boolean isSelected;
    public final SubTabKeyUiModel key;
    public final String title;
    public final String url;

    /**
     * key and iconUrl are compared through their own equals, so a null in this instance would
     * throw there. title, url and badge go through Intrinsics.areEqual.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebSubTabUiModel)) {
            return false;
        }
        WebSubTabUiModel webSubTabUiModel = (WebSubTabUiModel) obj;
        return this.key.equals(webSubTabUiModel.key) && Intrinsics.areEqual(this.title, webSubTabUiModel.title) && this.isSelected == webSubTabUiModel.isSelected && Intrinsics.areEqual(this.url, webSubTabUiModel.url) && this.iconUrl.equals(webSubTabUiModel.iconUrl) && Intrinsics.areEqual(this.badge, webSubTabUiModel.badge) && this.isHeaderFixed == webSubTabUiModel.isHeaderFixed;
    }

    public int hashCode() {
        // A 31-multiplier fold in field order: key, title, isSelected, url, iconUrl, then badge (0
        // when null). isHeaderFixed is added last without a further multiply.
        int combined = ((((this.key.hashCode() * 31 + this.title.hashCode()) * 31 + Boolean.hashCode(this.isSelected)) * 31 + this.url.hashCode()) * 31 + this.iconUrl.hashCode()) * 31;
        Badge badge = this.badge;
        return Boolean.hashCode(this.isHeaderFixed) + ((combined + (badge == null ? 0 : badge.hashCode())) * 31);
    }

    public String toString() {
        SubTabKeyUiModel subTabKeyUiModel = this.key;
        String str = this.title;
        boolean z = this.isSelected;
        String str2 = this.url;
        String str3 = this.iconUrl;
        Badge badge = this.badge;
        boolean z2 = this.isHeaderFixed;
        StringBuilder sb = new StringBuilder("WebSubTabUiModel(key=");
        sb.append(subTabKeyUiModel);
        sb.append(", title=");
        sb.append(str);
        sb.append(", isSelected=");
        sb.append(z);
        sb.append(", url=");
        sb.append(str2);
        sb.append(", iconUrl=");
        sb.append(str3);
        sb.append(", badge=");
        sb.append(badge);
        sb.append(", isHeaderFixed=");
        sb.append(z2);
        sb.append(")");
        return sb.toString();
    }

    public WebSubTabUiModel(SubTabKeyUiModel subTabKeyUiModel, String str, boolean z, String str2, String str3, Badge badge, boolean z2) {
        // The getClass calls fail with NullPointerException on a null title or url before anything
        // is assigned.
        str.getClass();
        str2.getClass();
        this.key = subTabKeyUiModel;
        this.title = str;
        this.isSelected = z;
        this.url = str2;
        this.iconUrl = str3;
        this.badge = badge;
        this.isHeaderFixed = z2;
    }
}
