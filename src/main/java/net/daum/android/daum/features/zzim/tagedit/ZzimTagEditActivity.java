package net.daum.android.daum.features.zzim.tagedit;

import android.os.Bundle;

import unnamed.ActivityInjector;
import unnamed.BaseComposeActivity;
import unnamed.ComposeActivityHelper;
import unnamed.ItemComposables;
import unnamed.ViewUtils3;
import unnamed.ZzimTagEditActivityInjector;

public final class ZzimTagEditActivity extends BaseComposeActivity {
    public static final int REQUEST_CODE = 0;
    public boolean injected = false;

    public ZzimTagEditActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 27));
    }

    /**
     * Only checks the component's type by casting; nothing is assigned, and the flag prevents
     * repeats.
     */
    @Override
    public final void ensureInjected() {
        if (!this.injected) {
            this.injected = true;
            ((ZzimTagEditActivityInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Unlike the sibling activities, insets are set before super.onCreate, which is before the
        // injector listener has run.
        ViewUtils3.applyContentInsets(this, 0, 7);
        super.onCreate(bundle);
        ComposeActivityHelper.setContent(this, ItemComposables.footerLambda);
    }
}
