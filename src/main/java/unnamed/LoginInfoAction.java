/*
 * Runs one of two actions on the stored activity when invoked, chosen by the mode fixed at
 * construction.
 */
package unnamed;

import net.daum.android.daum.R;
import net.daum.mf.login.ui.DaumLoginInfoActivity;

public final class LoginInfoAction implements Function0 {
    private final int mode;
    private final DaumLoginInfoActivity activity;

    public LoginInfoAction(DaumLoginInfoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        int i = this.mode;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        DaumLoginInfoActivity activityRef = this.activity;
        // Mode 0 calls d() on the activity's back-press dispatcher. Any other value shows a dialog
        // with the logout message, an OK button bound to DialogClickHandler with 5 and a cancel
        // button with no listener.
        switch (i) {
            case 0:
                int i2 = DaumLoginInfoActivity.$stable;
                activityRef.getOnBackPressedDispatcher().d();
                return unit;
            default:
                int i3 = DaumLoginInfoActivity.$stable;
                DialogBuilder builder = new DialogBuilder(activityRef, 0);
                builder.setTitle(R.string.daum_login_sdk_alert_title);
                builder.setMessage(R.string.daum_login_sdk_logout_message);
                DialogUtils.show(builder.setPositiveButton(android.R.string.ok, new DialogClickHandler(activityRef, 5)).setNegativeButton(android.R.string.cancel, null).create());
                return unit;
        }
    }
}
