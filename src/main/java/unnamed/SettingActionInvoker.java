/*
 * Gives a no-argument callback that forwards to SettingCallbacks according to kind and returns the
 * shared KotlinUnit instance.
 */
package unnamed;

import net.daum.android.daum.ui.setting.SettingActivity;

public final class SettingActionInvoker implements p97 {
    public final SettingCallbacks callbacks;
    public final int kind;

    public SettingActionInvoker(SettingCallbacks settingCallbacks, int i) {
        this.kind = i;
        this.callbacks = settingCallbacks;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        SettingCallbacks settingCallbacks = this.callbacks;
        // Only kind 0 calls onPrimary; every other kind, negative values included, falls to
        // onSecondary.
        switch (i) {
            case 0: {
                int requestCode = SettingActivity.REQUEST_CODE;
                settingCallbacks.onPrimary();
                return kotlinUnit;
            }
            default: {
                int requestCode = SettingActivity.REQUEST_CODE;
                settingCallbacks.onSecondary();
                return kotlinUnit;
            }
        }
    }
}
