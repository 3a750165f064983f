/*
 * Navigation destination that carries a required URL and a simple-mode flag, with value equality
 * over both.
 */
package unnamed;

public final class WebViewer extends Destination {

    public final String url;
    public final boolean isSimpleMode;

    public WebViewer(String url, boolean isSimpleMode) {
        super();
        // getClass() rejects a null URL at construction, which equals and hashCode depend on.
        url.getClass();
        this.url = url;
        this.isSimpleMode = isSimpleMode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof WebViewer) {
                WebViewer other = (WebViewer) o;
                if (Equality.areEqual(url, other.url) && isSimpleMode == other.isSimpleMode) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. So a true flag adds 1231 to
        // url.hashCode()*31.
        int hash = url.hashCode() * 31;
        return Boolean.hashCode(isSimpleMode) + hash;
    }

    @Override
    public final String toString() {
        return AnalyticsTracker.concatWithFlag("WebViewer(url=", url, ", isSimpleMode=", ")", isSimpleMode);
    }
}
