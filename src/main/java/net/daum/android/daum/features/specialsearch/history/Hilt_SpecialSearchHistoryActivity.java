package net.daum.android.daum.features.specialsearch.history;

import net.daum.android.daum.core.ui.app.BaseActivity;

/**
 * Hilt base of SpecialSearchHistoryActivity (the form Hilt_BarcodeDirectInputActivity has in this tree):
 * injects the activity once, when its context is available.
 */
public abstract class Hilt_SpecialSearchHistoryActivity extends BaseActivity {
    public boolean injectedHistory;

    public Hilt_SpecialSearchHistoryActivity() {
        injectedHistory = false;

        // Injection waits until a context exists to build the component from.
        addOnContextAvailableListener(new Hilt_SpecialSearchHistoryActivity$1(this));
    }

    @Override
    public final void inject() {
        // Later calls return without injecting again.
        if (injectedHistory) return;

        injectedHistory = true;
        ((SpecialSearchHistoryActivity_GeneratedInjector) generatedComponent()).injectSpecialSearchHistoryActivity((SpecialSearchHistoryActivity) this);
    }
}
