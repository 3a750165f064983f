/*
 * Immutable visibility event for an id, with value equality over the id and the flag.
 */
package unnamed;

public final class ViewableStateChanged implements ViewableState {
    public final String id;
    public final boolean isVisible;

    public ViewableStateChanged(String id, boolean isVisible) {
        // getClass rejects a null id with NullPointerException, so hashCode and equals never see a
        // null id.
        id.getClass();
        this.id = id;
        this.isVisible = isVisible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewableStateChanged)) {
            return false;
        }
        ViewableStateChanged viewableStateChanged = (ViewableStateChanged) obj;
        return UiComposablesKt.areEqual(this.id, viewableStateChanged.id) && this.isVisible == viewableStateChanged.isVisible;
    }

    @Override
    public final int hashCode() {
        // Java hashes true as 1231 and false as 1237, so id "a" (hash 97) gives 97 * 31 + 1231 =
        // 4238 when visible and 4244 when hidden.
        return Boolean.hashCode(this.isVisible) + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return ToStringHelpers.withFlag("ViewableStateChanged(id=", this.id, ", isVisible=", ")", this.isVisible);
    }
}
