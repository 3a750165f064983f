/*
 * Base for AddressInputActivity that triggers inject when the activity's Context becomes
 * available; the injected4 flag makes later calls return immediately, and inject itself fills no
 * fields.
 */
package net.daum.android.daum.browser;

import net.daum.android.daum.core.ui.app.BaseActivity;

public abstract class Hilt_AddressInputActivity extends BaseActivity {
    public boolean injected4;

    public Hilt_AddressInputActivity() {
        injected4 = false;

        addOnContextAvailableListener(new Hilt_AddressInputActivity$1(this));
    }

    @Override
    public final void inject() {
        // Guards against a second dispatch or a direct call.
        if (injected4) return;

        injected4 = true;
        // No members to inject; the component and activity are still cast and null-checked.
        AddressInputActivity_GeneratedInjector injector = (AddressInputActivity_GeneratedInjector) generatedComponent();
        AddressInputActivity activity = (AddressInputActivity) this;
        injector.getClass();
    }
}
