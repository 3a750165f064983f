/*
 * Pairs a title resource with a click action and gives the pair value equality over both fields
 * and a readable text form.
 */
package unnamed;

public final class DialogItem {
    public final Resource title;
    public final Function0 onClick;

    public DialogItem(Resource title, Function0 onClick) {
        super();
        this.title = title;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DialogItem)) {
            return false;
        }
        DialogItem dialogItem = (DialogItem) object;
        // equals and hashCode call methods on both fields without null checks, so a null title or
        // onClick throws NullPointerException in them.
        if (!this.title.equals(dialogItem.title)) {
            return false;
        }
        if (!this.onClick.equals(dialogItem.onClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the title only by its resId, so titles that are equal must share a resId for
        // hashing to agree with equals.
        return this.onClick.hashCode() + (Integer.hashCode(this.title.resId) * 31);
    }

    @Override
    public final String toString() {
        Resource title = this.title;
        Function0 onClick = this.onClick;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("BaseDaumDialogItem(title=");
        stringBuilder.append(title);
        stringBuilder.append(", onClickDialogItem=");
        stringBuilder.append(onClick);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
