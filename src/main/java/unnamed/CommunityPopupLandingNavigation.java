/*
 * Navigation value that carries one URL and acts as a PollKey; equality and hash depend only on
 * that URL.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityPopupLandingNavigation implements PollKey {
    public final String url;

    public CommunityPopupLandingNavigation(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommunityPopupLandingNavigation)) {
            return false;
        }
        // areEqual accepts null URLs on either side.
        return Intrinsics.areEqual(this.url, ((CommunityPopupLandingNavigation) other).url);
    }

    @Override
    public final int hashCode() {
        // Calls url.hashCode() directly, so any instance that gets hashed needs a non-null URL.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigateToCommunityPopupLanding(url=" + this.url + ")";
    }
}
