/*
 * Holds one url string; equality, hash and text are all based on that url alone.
 */
package unnamed;

public final class SharePostButtonClick implements ViewableState {
    public final String url;

    public SharePostButtonClick(String str) {
        // getClass() throws on a null url, so the field is never null and hashCode needs no null
        // check.
        str.getClass();
        this.url = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SharePostButtonClick)) {
            return false;
        }
        return UiComposablesKt.areEqual(this.url, ((SharePostButtonClick) other).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return FragmentEffectUtils.concatThree("SharePostButtonClick(url=", this.url, ")");
    }
}
