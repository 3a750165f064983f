/*
 * Immutable value describing one web sub-tab: its key, title, icon URL, optional badge, page URL,
 * allowed web URLs, and whether the header stays fixed. Equality, hashing and toString all cover
 * all seven fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import net.daum.android.daum.ui.main.model.key.SubTabKeyUiModel;

public final class WebSubTabModel implements SubTab {

    public final SubTabKeyUiModel key;
    public final String title;
    public final String iconUrl;
    public final SubTabBadge badge;
    public final String url;
    public final List allowedWebUrls;
    public final boolean isHeaderFixed;

    public WebSubTabModel(SubTabKeyUiModel key, String title, String iconUrl, SubTabBadge badge, String url, List allowedWebUrls, boolean isHeaderFixed) {
        // Dereferencing title, url and allowedWebUrls throws NullPointerException on null; key,
        // iconUrl and badge are not checked here.
        title.getClass();
        url.getClass();
        allowedWebUrls.getClass();
        this.key = key;
        this.title = title;
        this.iconUrl = iconUrl;
        this.badge = badge;
        this.url = url;
        this.allowedWebUrls = allowedWebUrls;
        this.isHeaderFixed = isHeaderFixed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Intrinsics.areEqual tolerates null for badge and the other fields it compares, while
            // key and iconUrl are compared with equals directly on this instance's values.
            return (obj instanceof WebSubTabModel) && this.key.equals(((WebSubTabModel) obj).key) && Intrinsics.areEqual(this.title, ((WebSubTabModel) obj).title) && this.iconUrl.equals(((WebSubTabModel) obj).iconUrl) && Intrinsics.areEqual(this.badge, ((WebSubTabModel) obj).badge) && Intrinsics.areEqual(this.url, ((WebSubTabModel) obj).url) && Intrinsics.areEqual(this.allowedWebUrls, ((WebSubTabModel) obj).allowedWebUrls) && this.isHeaderFixed == ((WebSubTabModel) obj).isHeaderFixed;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds with multiplier 31 in the order key, title, iconUrl, badge, url, allowedWebUrls. A
        // null badge contributes 0, and isHeaderFixed is added last with no further multiply.
        int hash = ((this.key.hashCode() * 31 + this.title.hashCode()) * 31 + this.iconUrl.hashCode()) * 31;
        SubTabBadge badge = this.badge;
        return Boolean.hashCode(this.isHeaderFixed) + (((hash + (badge == null ? 0 : badge.hashCode())) * 31 + this.url.hashCode()) * 31 + this.allowedWebUrls.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // Produces text like WebSubTabModel(key=..., title=..., ...), with each field appended in
        // declaration order.
        StringBuilder sb = new StringBuilder("WebSubTabModel(key=");
        sb.append(this.key);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", iconUrl=");
        sb.append(this.iconUrl);
        sb.append(", badge=");
        sb.append(this.badge);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", allowedWebUrls=");
        sb.append(this.allowedWebUrls);
        sb.append(", isHeaderFixed=");
        sb.append(this.isHeaderFixed);
        sb.append(")");
        return sb.toString();
    }
}
