/*
 * Listens to scrolling of a popup's list, and when a touch scroll begins it runs the owner's
 * pending update at once.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class DropDownScrollListener implements AbsListView.OnScrollListener {
    public final ListOwner popup;

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        ListOwner dropDownPopup = this.popup;
        ListUpdateRunnable updateRunnable = dropDownPopup.updateRunnable;
        PopupWindow popupWindow = dropDownPopup.popupWindow;
        // Acts only for SCROLL_STATE_TOUCH_SCROLL (1), when the input method mode is not
        // INPUT_METHOD_NOT_NEEDED (2) and the popup has content.
        if (scrollState == 1 && popupWindow.getInputMethodMode() != 2 && popupWindow.getContentView() != null) {
            // Removing the posted callback first keeps the handler from running the update a
            // second time later.
            dropDownPopup.handler.removeCallbacks(updateRunnable);
            updateRunnable.run();
        }
    }

    public DropDownScrollListener(ListOwner listOwner) {
        super();
        this.popup = listOwner;
    }
}
