/*
 * Routes a view's window-insets callback to one of two static handlers picked by variant: 0
 * selects the feedback activity's e, and every other value selects IABActivity.e.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import com.kakao.adfit.common.inappbrowser.activity.AdFitFeedbackIABActivity;
import com.kakao.adfit.common.inappbrowser.activity.IABActivity;

public final class InsetsDispatcher implements View.OnApplyWindowInsetsListener {
    public final int variant;

    public InsetsDispatcher(int i) {
        this.variant = i;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // Whatever insets the chosen handler returns go back to the framework unchanged.
        switch (this.variant) {
            case 0:
                return AdFitFeedbackIABActivity.e(view, windowInsets);
            default:
                return IABActivity.e(view, windowInsets);
        }
    }
}
