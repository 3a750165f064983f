/*
 * Value object for an offline ad's advertiser name, image URL and icon, with equality, hashing and
 * text form over all three fields. Only imageUrl is required.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class OfflineAdAssets {
    public final String advertiserName;
    public final String imageUrl;
    public final Drawable icon;

    public OfflineAdAssets(String str, String str2, Drawable drawable) {
        this.advertiserName = str;
        // Rejecting a null imageUrl here lets equals and hashCode call its methods without null
        // checks.
        if (str2 == null) {
            MultiModeHandler.throwNullPointer("Null imageUrl");
            throw null;
        }
        this.imageUrl = str2;
        this.icon = drawable;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OfflineAdAssets) {
            OfflineAdAssets offlineAdAssets = (OfflineAdAssets) obj;
            String str = offlineAdAssets.advertiserName;
            String str2 = this.advertiserName;
            if ((str2 == null ? str == null : str2.equals(str)) && this.imageUrl.equals(offlineAdAssets.imageUrl)) {
                Drawable drawable = offlineAdAssets.icon;
                Drawable drawable2 = this.icon;
                if (drawable2 != null ? drawable2.equals(drawable) : drawable == null) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        String str = this.advertiserName;
        // Each step XORs in one field and multiplies by 1000003 with int wrap-around; a null name
        // or icon contributes 0.
        int hash = ((((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003) ^ this.imageUrl.hashCode()) * 1000003;
        Drawable drawable = this.icon;
        return hash ^ (drawable != null ? drawable.hashCode() : 0);
    }

    public final String toString() {
        // The output has the form OfflineAdAssets{advertiserName=a, imageUrl=u, icon=null}, since
        // String.valueOf turns a null icon into "null".
        String icon = String.valueOf(this.icon);
        return StringBuilders.appendAll(
                new StringBuilder("OfflineAdAssets{advertiserName=").append(this.advertiserName).append(", imageUrl="),
                this.imageUrl, ", icon=", icon, "}");
    }
}
