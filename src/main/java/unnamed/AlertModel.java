/*
 * Immutable value holding an alert's title, message, item list and two buttons, with value-style
 * equals, hashCode and toString. The constructor's last argument is a bit mask that replaces
 * chosen arguments with defaults before the fields are set, so callers can leave them out.
 */
package unnamed;

public final class AlertModel extends ProfileUiHelper {
    public final LocalizedText title;
    public final LocalizedText message;
    public final ItemList2 items;
    public final DialogButton confirmButton;
    public final DialogButton dismissButton;

    /**
     * Mask bits: 2 clears title, 4 clears message, 8 swaps items for ListFactory.empty(), 16
     * clears confirmButton and 32 clears dismissButton. For i = 10 (8 + 2) the title becomes null
     * and items an empty list, while the passed message and buttons are kept.
     */
    public AlertModel(LocalizedText title, LocalizedText message, ItemList2 items, DialogButton confirmButton, DialogButton dismissButton, int i) {
        items = (i & 8) != 0 ? ListFactory.empty() : items;
        title = (i & 2) != 0 ? null : title;
        message = (i & 4) != 0 ? null : message;
        confirmButton = (i & 16) != 0 ? null : confirmButton;
        dismissButton = (i & 32) != 0 ? null : dismissButton;

        this.title = title;
        this.message = message;
        this.items = items;
        this.confirmButton = confirmButton;
        this.dismissButton = dismissButton;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AlertModel)) return false;
        AlertModel that = (AlertModel) other;
        if (!EditorToolComposablesKt.areEqual(this.title, that.title)) return false;
        if (!EditorToolComposablesKt.areEqual(this.message, that.message)
            || !EditorToolComposablesKt.areEqual(this.items, that.items)
            || !EditorToolComposablesKt.areEqual(this.confirmButton, that.confirmButton)
            || !EditorToolComposablesKt.areEqual(this.dismissButton, that.dismissButton))
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        LocalizedText localizedText = this.title;
        int hashCode = (localizedText != null ? localizedText.hashCode() : 0) * 31;
        LocalizedText localizedText2 = this.message;
        int combined = StringConcat.combine((hashCode + (localizedText2 != null ? localizedText2.hashCode() : 0)) * 31, 31, this.items.kind);
        DialogButton confirm = this.confirmButton;
        int withConfirm = (combined + (confirm != null ? confirm.hashCode() : 0)) * 31;
        DialogButton dismiss = this.dismissButton;
        return withConfirm + (dismiss != null ? dismiss.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The text always begins with icon=null; the class has no icon field.
        return "Alert(icon=null, title=" + this.title + ", message=" + this.message + ", items=" + this.items + ", confirmButton=" + this.confirmButton + ", dismissButton=" + this.dismissButton + ")";
    }
}
