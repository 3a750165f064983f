/*
 * Supplies a popup-forwarding touch listener with the helper as its popup and with a forwarding
 * check that returns true in every case.
 */
package unnamed;

public final class AutoCompleteSelector extends PopupForwardingTouchListener {
    public final AutoCompleteHelper helper;
    public final androidx.appcompat.widget.b textView;

    /**
     * owner receives the popup checks, while view is handed to the superclass; the two may be
     * different widgets.
     */
    public AutoCompleteSelector(androidx.appcompat.widget.b owner, androidx.appcompat.widget.b view, AutoCompleteHelper autoCompleteHelper) {
        super(view);
        this.textView = owner;
        this.helper = autoCompleteHelper;
    }

    @Override
    public final PopupHandle getPopup() {
        return this.helper;
    }

    @Override
    public final boolean canForward() {
        androidx.appcompat.widget.b view = this.textView;
        // Before answering, when the internal popup's check returns false, the view's text
        // direction and alignment are passed to f0.
        if (!view.getInternalPopup().a()) {
            view.f0.l(view.getTextDirection(), view.getTextAlignment());
            return true;
        }
        return true;
    }
}
