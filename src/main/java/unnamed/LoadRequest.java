/*
 * Content action asking for a URL load; two requests are equal when their urls are equal, and
 * hashCode and toString also use only url.
 */
package unnamed;

public final class LoadRequest implements ContentAction {
    public final String url;

    public LoadRequest(String str) {
        this.url = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof LoadRequest)) {
                return false;
            }
            LoadRequest that = (LoadRequest) other;
            if (!UiComposablesKt.areEqual(this.url, that.url)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as Load(url=...), using the short name rather than the class name.
        return FragmentEffectUtils.concatThree("Load(url=", this.url, ")");
    }
}
