package unnamed;

import java.util.List;

public final class WebSubTabModel implements SubTab {

    public final TabKey key;
    public final String title;
    public final String iconUrl;
    public final Badge badge;
    public final String url;
    public final List allowedWebUrls;
    public final boolean isHeaderFixed;

    public WebSubTabModel(TabKey key, String title, String iconUrl, Badge badge, String url, List allowedWebUrls, boolean isHeaderFixed) {
        // title, url and allowedWebUrls must be non-null. key and iconUrl are not checked, but
        // equals and hashCode call methods on them directly.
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
            // Equality compares all seven fields. badge goes through areEqual because it may be
            // null.
            return (obj instanceof WebSubTabModel) && this.key.equals(((WebSubTabModel) obj).key) && UiComposablesKt.areEqual(this.title, ((WebSubTabModel) obj).title) && this.iconUrl.equals(((WebSubTabModel) obj).iconUrl) && UiComposablesKt.areEqual(this.badge, ((WebSubTabModel) obj).badge) && UiComposablesKt.areEqual(this.url, ((WebSubTabModel) obj).url) && UiComposablesKt.areEqual(this.allowedWebUrls, ((WebSubTabModel) obj).allowedWebUrls) && this.isHeaderFixed == ((WebSubTabModel) obj).isHeaderFixed;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.addStringHash(HashUtils.addStringHash(this.key.hashCode() * 31, 31, this.title), 31, this.iconUrl);
        Badge badge = this.badge;
        // badge is the only field hashed as nullable, contributing 0 when absent. isHeaderFixed is
        // added last, unmultiplied.
        return Boolean.hashCode(this.isHeaderFixed) + StringConcat.addHash(HashUtils.addStringHash((hash + (badge == null ? 0 : badge.hashCode())) * 31, 31, this.url), 31, this.allowedWebUrls);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WebSubTabModel(key=");
        sb.append(this.key);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", iconUrl=");
        sb.append(this.iconUrl);
        sb.append(", badge=");
        sb.append(this.badge);
        sb.append(", url=");
        StringConcat.appendFields(sb, this.url, ", allowedWebUrls=", this.allowedWebUrls, ", isHeaderFixed=");
        return Hashing.appendAndBuild(sb, this.isHeaderFixed, ")");
    }
}
