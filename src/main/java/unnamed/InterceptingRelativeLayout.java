/*
 * A RelativeLayout that lets a DialogHost watch the touches passing through it without taking any.
 * The constructor gives the host three texts, and onInterceptTouchEvent forwards each event to it
 * unless touchBlocked is set.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public final class InterceptingRelativeLayout extends RelativeLayout {
    public final DialogHost touchHelper;
    public boolean touchBlocked;

    public InterceptingRelativeLayout(Context context, String primaryText, String secondaryText, String tertiaryText) {
        super(context);
        DialogHost touchHelper = new DialogHost(context);
        touchHelper.primaryText = primaryText;
        this.touchHelper = touchHelper;
        this.touchHelper.secondaryText = secondaryText;
        this.touchHelper.tertiaryText = tertiaryText;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (!this.touchBlocked) {
            this.touchHelper.handleTouch(motionEvent);
        }
        // Returning false never intercepts, so children still receive every event whether or not
        // the host saw it.
        return false;
    }
}
