package net.daum.android.daum.features.bookmark;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a;

import net.daum.android.daum.R;
import net.daum.android.daum.core.ui.model.bookmark.ListParamsUiModel;

import unnamed.ActivityInjector;
import unnamed.BaseComposeActivity;
import unnamed.BookmarkActivityComponent;
import unnamed.BookmarkFragmentFactory;
import unnamed.BookmarkListFragment2;
import unnamed.IntentExtras;
import unnamed.ListenerAdapter;
import unnamed.MultiActionLambda;
import unnamed.Navigator;
import unnamed.ViewUtils3;
import unnamed.o5;

/**
 * Hosts the bookmark list fragment, configured by the ListParamsUiModel passed under
 * "bookmark.list.params".
 */
public final class BookmarkActivity extends BaseComposeActivity {

    public static final int defaultFlag = 0;

    public boolean injected0 = false;

    public BookmarkActivity() {
        // Injection is hooked to context availability, so it runs before onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, 7));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_pain_with_toolbar);
        ViewUtils3.setDefaultBackground(this, 0, 7);
        ViewUtils3.applyContentInsets(this, 3);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        o5 supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.n(true);
        }
        // Registered on every creation so results posted under "bookmark_request_key" reach this
        // activity, including after recreation.
        getSupportFragmentManager().setFragmentResultListener("bookmark_request_key", this, new ListenerAdapter(0, new MultiActionLambda(this, 13)));
        Intent intent = getIntent();
        ListParamsUiModel listParams = (ListParamsUiModel) (intent == null ? null : (Parcelable) IntentExtras.getParcelable(intent, "bookmark.list.params", ListParamsUiModel.class));
        // After recreation the fragment manager restores the tagged fragment, so the tag check
        // keeps a second copy from being added. Without params the container stays empty and the
        // activity stays open.
        if (listParams != null && getSupportFragmentManager().findFragmentByTag("BookmarkListFragment") == null) {
            BookmarkListFragment2 fragment = BookmarkFragmentFactory.Create_FragmentInstance(listParams);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            a transaction = new a(supportFragmentManager);
            transaction.e(R.id.fragment_container, fragment, "BookmarkListFragment");
            transaction.h();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // 16908332 is android.R.id.home, the toolbar's up button.
        if (item.getItemId() == 16908332) {
            Navigator.navigateUp(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

	@Override
	public final void ensureInjected() {
		// The flag makes injection run only once per instance.
		if (!this.injected0) {
			this.injected0 = true;
			((BookmarkActivityComponent) generatedComponent()).getClass();
		}
	}
}
