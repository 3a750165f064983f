/*
 * Routes a click on the login web view screen to its activity: kind 0 runs the activity's
 * back-press callback, and any other kind calls showCancelled.
 */
package unnamed;

import android.view.View;

import net.daum.mf.login.ui.DaumLoginWebviewActivity;

public final class LoginWebviewClickListener implements View.OnClickListener {
    public final int kind;
    public final DaumLoginWebviewActivity activity;

    /**
     * Only kind 0 is told apart; every other value takes the cancel path.
     */
    public LoginWebviewClickListener(DaumLoginWebviewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        DaumLoginWebviewActivity activity = this.activity;
        switch (i) {
            case 0:
                activity.backCallback.handleOnBackPressed();
                break;
            default:
                int i2 = DaumLoginWebviewActivity.DEFAULT_FLAGS;
                activity.showCancelled();
                break;
        }
    }
}
