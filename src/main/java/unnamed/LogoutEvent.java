/*
 * Value object holding a redirect URL, with equality and hash based on that one field; redirectUrl
 * must be non-null, because equals and hashCode call methods on it.
 */
package unnamed;

public final class LogoutEvent implements LoginConfig {

    public final String redirectUrl;

    public LogoutEvent(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LogoutEvent)) return false;
        if (!redirectUrl.equals(((LogoutEvent) other).redirectUrl)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.redirectUrl.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as Logout(redirectUrl=...) with the URL in place.
        return FragmentEffectUtils.concatThree("Logout(redirectUrl=", this.redirectUrl, ")");
    }

}
