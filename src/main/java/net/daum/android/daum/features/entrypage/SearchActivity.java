/*
 * The search entry screen. The constructor registers an injector that runs once the activity's
 * context is available. onCreate then applies content insets and hands a Compose content lambda,
 * built around this activity, to ComposeActivityHelper.setContent.
 */
package net.daum.android.daum.features.entrypage;

import android.os.Bundle;

import unnamed.ActivityInjector;
import unnamed.BaseInjectedActivity;
import unnamed.ComposableLambda2;
import unnamed.ComposeActivityHelper;
import unnamed.SearchActivityHelper;
import unnamed.SearchContentLambda;
import unnamed.ViewUtils3;

public final class SearchActivity extends BaseInjectedActivity {
    public static final int REQUEST_CODE = 0;

    public SearchActivityHelper contentHolder;

    public SearchActivity() {
        super(2);
        injected = false;
        // ComponentActivity calls this listener from its own onCreate, so injection is done before
        // the content below is built.
        addOnContextAvailableListener(new ActivityInjector(this, 21));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewUtils3.applyContentInsets(this, 0, 7);
        SearchContentLambda content = new SearchContentLambda(this, 0);
        ComposeActivityHelper.setContent(this, new ComposableLambda2(-440075680, content, true));
    }
}
