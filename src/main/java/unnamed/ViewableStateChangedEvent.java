/*
 * Immutable log action saying whether the item with a given id is now viewable; equality and
 * hashing cover both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ViewableStateChangedEvent implements ClickLogAction {
    public final String id;
    public final boolean isVisible;

    public ViewableStateChangedEvent(String id, boolean isVisible) {
        // A null id fails here with a NullPointerException.
        id.getClass();
        this.id = id;
        this.isVisible = isVisible;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewableStateChangedEvent)) {
            return false;
        }
        ViewableStateChangedEvent event = (ViewableStateChangedEvent) obj;
        return Intrinsics.areEqual(this.id, event.id) && this.isVisible == event.isVisible;
    }

    public final int hashCode() {
        // Hash is 31 times the id's hash plus the boolean's hash, for example an id hash of 2 and
        // true give 62 plus the hash of true.
        return Boolean.hashCode(this.isVisible) + (this.id.hashCode() * 31);
    }

    public final String toString() {
        // The text says ViewableStateChanged, not the full class name.
        return "ViewableStateChanged(id=" + this.id + ", isVisible=" + this.isVisible + ")";
    }
}
