/*
 * Value type holding one non-null string, layer1, which it returns as the item title. equals and
 * hashCode depend only on layer1, so instances with the same string are equal and hash alike.
 * toString prints it under the label PopupExitSave.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PopupExitSaveState implements TitledItem {
    public final String layer1;

    public PopupExitSaveState(String layer1) {
        // getClass throws on a null argument, so layer1 is never null.
        layer1.getClass();
        this.layer1 = layer1;
    }

    @Override
    public final String getTitle() {
        return this.layer1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopupExitSaveState)) {
            return false;
        }
        PopupExitSaveState popupExitSaveState = (PopupExitSaveState) obj;
        if (!Intrinsics.areEqual(this.layer1, popupExitSaveState.layer1)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.layer1.hashCode();
    }

    @Override
    public final String toString() {
        return "PopupExitSave(layer1=" + this.layer1 + ")";
    }
}
