/*
 * Immutable browser action with a required url and an optional referrer. Equality covers both
 * fields, and a fixed asNewTab value of false appears in the hash and in the text form.
 */
package unnamed;

public final class OpenBrowser implements BrowserAction {
    public final String referrer;
    public final String url;

    public OpenBrowser(String str, String str2) {
        // getClass rejects a null url with NullPointerException; the referrer may be null.
        str.getClass();
        this.url = str;
        this.referrer = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OpenBrowser) {
            OpenBrowser openBrowser = (OpenBrowser) obj;
            if (Equality.areEqual(this.url, openBrowser.url) && Equality.areEqual(this.referrer, openBrowser.referrer)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.url.hashCode() * 31;
        String str = this.referrer;
        // Folds in the url, then the referrer (0 when null), then the constant false, multiplying
        // by 31 between steps. Equal url and referrer therefore always give equal hashes.
        return Boolean.hashCode(false) + ((iHashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.concat("OpenBrowser(url=", this.url, ", referrer=", this.referrer, ", asNewTab=false)");
    }
}
