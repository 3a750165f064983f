/*
 * Base for BrowserActivity that injects it through BrowserActivity_GeneratedInjector when its
 * Context becomes available; injected5 ensures the cast and inject call run once per instance.
 */
package net.daum.android.daum.browser;

import net.daum.android.daum.core.ui.app.BaseActivity;

public abstract class Hilt_BrowserActivity extends BaseActivity {
    public boolean injected5;

    public Hilt_BrowserActivity() {
        injected5 = false;

        addOnContextAvailableListener(new Hilt_BrowserActivity$1(this));
    }

    @Override
    public final void inject() {
        if (injected5) return;

        injected5 = true;
        ((BrowserActivity_GeneratedInjector) generatedComponent()).inject((BrowserActivity) this);
    }
}
