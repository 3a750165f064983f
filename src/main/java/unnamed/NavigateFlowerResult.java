/*
 * UiEvent that carries a single url string; two events are equal when their urls are equal. A null
 * url makes equals and hashCode throw NullPointerException.
 */
package unnamed;

public final class NavigateFlowerResult extends UiEvent {

    public final String url;

    public NavigateFlowerResult(String str) {
        this.url = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NavigateFlowerResult) && this.url.equals(((NavigateFlowerResult) obj).url);
        }
        return true;
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        return FragmentEffectUtils.concatThree("NavigateFlowerResult(url=", this.url, ")");
    }
}
