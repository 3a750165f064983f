/*
 * Wraps one string; equality and hash depend only on it, and value must be non-null because equals
 * and hashCode call it directly.
 */
package unnamed;

public final class RecentBrowserShareApp implements PageRepository2 {
    public final String value;

    public RecentBrowserShareApp(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof RecentBrowserShareApp) && this.value.equals(((RecentBrowserShareApp) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return FragmentEffectUtils.concatThree("RecentBrowserShareApp(value=", this.value, ")");
    }
}
