/*
 * Pairs a title resource with a click callback as a value object; two buttons are equal when both
 * the title and the callback are equal.
 */
package unnamed;

public final class DialogButton {
    public final Function0 onClickDialogButton;
    public final Resource title;

    public DialogButton(Resource title, Function0 onClickDialogButton) {
        // Rejects a null callback with a NullPointerException; the title is not checked.
        onClickDialogButton.getClass();
        this.title = title;
        this.onClickDialogButton = onClickDialogButton;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DialogButton) && this.title.equals(((DialogButton) obj).title) && UiComposablesKt.areEqual(this.onClickDialogButton, ((DialogButton) obj).onClickDialogButton);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the title through its resId only: the callback's hash plus 31 times the hash of
        // resId.
        return this.onClickDialogButton.hashCode() + (Integer.hashCode(this.title.resId) * 31);
    }

    @Override
    public final String toString() {
        return "Button(title=" + this.title + ", onClickDialogButton=" + this.onClickDialogButton + ")";
    }
}
