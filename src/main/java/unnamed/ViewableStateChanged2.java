/*
 * Event that carries an item id and whether the item is now visible, with value equality and
 * hashing over both fields.
 */
package unnamed;

public final class ViewableStateChanged2 implements ButtonClickEvent
{
    public final String id;
    public final boolean isVisible;

    public ViewableStateChanged2(final String id, final boolean isVisible) {
        this.id = id;
        this.isVisible = isVisible;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ViewableStateChanged2)) {
            return false;
        }
        final ViewableStateChanged2 viewableStateChanged2 = (ViewableStateChanged2)o;
        return EqualityUtils.areEqual(this.id, viewableStateChanged2.id) && this.isVisible == viewableStateChanged2.isVisible;
    }

    @Override
    public int hashCode() {
        // id is dereferenced here, so it must be non-null for hashing.
        return this.id.hashCode() * 31 + Boolean.hashCode(this.isVisible);
    }

    @Override
    public String toString() {
        // The printed prefix is ViewableStateChanged, without the 2.
        return FragmentEffectUtils.concatWithFlag("ViewableStateChanged(id=", this.id, ", isVisible=", ")", this.isVisible);
    }
}
