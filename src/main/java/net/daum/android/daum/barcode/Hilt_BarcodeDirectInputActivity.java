/*
 * Base for BarcodeDirectInputActivity that runs injection when its Context becomes available, at
 * most once per instance.
 */
package net.daum.android.daum.barcode;

import net.daum.android.daum.core.ui.app.BaseActivity;

public abstract class Hilt_BarcodeDirectInputActivity extends BaseActivity {
    public boolean injected3;

    public Hilt_BarcodeDirectInputActivity() {
        injected3 = false;

        addOnContextAvailableListener(new Hilt_BarcodeDirectInputActivity$1(this));
    }

    @Override
    public final void inject() {
        if (injected3) return;

        // Set before the cast and the inject call, so any later call returns early even if this
        // one throws.
        injected3 = true;
        ((BarcodeDirectInputActivity_GeneratedInjector) generatedComponent()).inject((BarcodeDirectInputActivity) this);
    }
}
