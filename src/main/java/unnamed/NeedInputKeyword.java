/*
 * Event carrying a keyword, with equality and hashing based on that keyword alone.
 */
package unnamed;

public final class NeedInputKeyword implements KeywordEvent {
    public final String keyword;

    public NeedInputKeyword(String keyword) {
        // Calling getClass() on a null keyword throws NullPointerException, so hashCode can rely
        // on a non-null keyword.
        keyword.getClass();
        this.keyword = keyword;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NeedInputKeyword)) {
            return false;
        }
        NeedInputKeyword that = (NeedInputKeyword) other;
        if (!UiComposablesKt.areEqual(this.keyword, that.keyword)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals: two events with equal keywords produce the same hash.
        return this.keyword.hashCode();
    }

    @Override
    public final String toString() {
        return FragmentEffectUtils.concatThree("NeedInputKeyword(keyword=", this.keyword, ")");
    }
}
