/*
 * Immutable model for one main tab: a key, an optional badge, an optional display model and an
 * optional notice URL. Equality, hashing and the string form cover all four fields.
 */
package unnamed;

import net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel;

public final class MainTabUiModel {
    public final MainTabKeyUiModel key;
    public final ConvertedPayload badge;
    public final MainTabDisplayUiModel display;
    public final String noticeUrl;

    public MainTabUiModel(MainTabKeyUiModel key, ConvertedPayload badge, MainTabDisplayUiModel display, String noticeUrl) {
        this.key = key;
        this.badge = badge;
        this.display = display;
        this.noticeUrl = noticeUrl;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainTabUiModel)) {
            return false;
        }
        MainTabUiModel mainTabUiModel = (MainTabUiModel) obj;
        // The key is compared with its own equals and must not be null; the other three fields go
        // through a null-tolerant comparison.
        return this.key.equals(mainTabUiModel.key) && Equality.areEqual(this.badge, mainTabUiModel.badge) && Equality.areEqual(this.display, mainTabUiModel.display) && Equality.areEqual(this.noticeUrl, mainTabUiModel.noticeUrl);

    }

    public final int hashCode() {
        int i = this.key.hashCode() * 31;
        ConvertedPayload badge = this.badge;
        int i2 = 0;
        // Each field is folded in as hash times 31, with null adding 0. With badge, display and
        // URL all null the result is key.hashCode() times 29791, which is 31 cubed.
        int hashCode = (i + (badge == null ? 0 : badge.hashCode())) * 31;
        MainTabDisplayUiModel display = this.display;
        int hashCode2 = (hashCode + (display == null ? 0 : display.hashCode())) * 31;
        String str = this.noticeUrl;
        if (str != null) {
            i2 = str.hashCode();
        }
        return hashCode2 + i2;
    }

    public final String toString() {
        return "MainTabUiModel(key=" + this.key + ", badge=" + this.badge + ", display=" + this.display + ", noticeUrl=" + this.noticeUrl + ")";
    }
}
