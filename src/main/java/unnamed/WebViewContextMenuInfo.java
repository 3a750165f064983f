/*
 * Context-menu info that carries one int hash. equals and hashCode depend only on that value, so
 * two instances with the same hash count as equal. toString shows it as
 * AppWebViewContextMenuInfo(hash=...).
 */
package unnamed;

import android.view.ContextMenu;

public final class WebViewContextMenuInfo implements ContextMenu.ContextMenuInfo {
    public final int hash;

    public WebViewContextMenuInfo(int hash) {
        this.hash = hash;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only this exact type compares as equal; any other object, null included, gives false.
        if (!(o instanceof WebViewContextMenuInfo)) {
            return false;
        }
        WebViewContextMenuInfo other = (WebViewContextMenuInfo) o;
        return hash == other.hash;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(hash);
    }

    @Override
    public final String toString() {
        return TextFormats.wrap(hash, "AppWebViewContextMenuInfo(hash=", ")");
    }
}
