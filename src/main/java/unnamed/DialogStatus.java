/*
 * Immutable dialog state made of a title and two flags. A Compose Saver stores it as a
 * three-element list so it can be rebuilt after saved-state restoration.
 */
package unnamed;

import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.saveable.Saver;

public final class DialogStatus {
    /**
     * Restore reads the list by position: index 0 is the title, 1 is isVisible and 2 is
     * finishOnDismiss, so the save lambda must write them in that order. The Boolean casts unbox,
     * so a null flag in the list throws NullPointerException.
     */
    public static final Saver Saver = ListSaverKt.listSaver(new DialogStatusSaveLambda(), list -> new DialogStatus((String) list.get(0), (Boolean) list.get(1), (Boolean) list.get(2)));
    public final String title;
    public final boolean isVisible;
    public final boolean finishOnDismiss;

    public DialogStatus(String title, boolean isVisible, boolean finishOnDismiss) {
        this.title = title;
        this.isVisible = isVisible;
        this.finishOnDismiss = finishOnDismiss;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DialogStatus) {
                DialogStatus dialogStatus = (DialogStatus) obj;
                return this.title.equals(dialogStatus.title) && this.isVisible == dialogStatus.isVisible && this.finishOnDismiss == dialogStatus.finishOnDismiss;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (title.hashCode() * 31 + hash(isVisible)) * 31 + hash(finishOnDismiss), over
        // the same three fields that equals checks.
        return Boolean.hashCode(this.finishOnDismiss) + (this.title.hashCode() * 31 + Boolean.hashCode(this.isVisible)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DialogStatus(title=");
        builder.append(this.title);
        builder.append(", isVisible=");
        builder.append(this.isVisible);
        builder.append(", finishOnDismiss=");
        builder.append(this.finishOnDismiss);
        builder.append(")");
        return builder.toString();
    }
}
