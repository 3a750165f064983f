/*
 * Keeps the flipper's own accessibility description in step with the child it shows, so that the
 * changing keyword display can be read aloud.
 */
package net.daum.android.daum.home.realtimeissue;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ViewFlipper;

public class RealTimeIssueViewFlipper extends ViewFlipper {

    public RealTimeIssueViewFlipper(Context context) {
        super(context);
    }

    public RealTimeIssueViewFlipper(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void setDisplayedChild(int whichChild) {
        super.setDisplayedChild(whichChild);

        View currentView = getCurrentView();
        if (currentView == null) {
            return;
        }

        // Copies the shown child's description. On Lollipop and later, a focused flipper also
        // sends a selection event so that the new text is announced.
        setContentDescription(currentView.getContentDescription());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && isAccessibilityFocused()) {
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
        }
    }
}
