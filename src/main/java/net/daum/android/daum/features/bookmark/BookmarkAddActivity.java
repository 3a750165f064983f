package net.daum.android.daum.features.bookmark;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a;

import java.util.UUID;

import net.daum.android.daum.R;
import net.daum.android.daum.core.ui.model.bookmark.EditParamsUiModel;

import unnamed.ActivityInjector;
import unnamed.BaseComposeActivity;
import unnamed.BookmarkAddComponent;
import unnamed.BookmarkEditFragment;
import unnamed.IntentExtras;
import unnamed.ViewUtils3;
import unnamed.o5;

/**
 * Hosts the bookmark edit fragment, configured by the EditParamsUiModel passed under
 * "bookmark.edit.params".
 */
public final class BookmarkAddActivity extends BaseComposeActivity {

    public static final int defaultFlag = 0;

    public boolean injected0 = false;

    public BookmarkAddActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 8));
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
        Intent intent = getIntent();
        EditParamsUiModel editParams = intent != null ? (EditParamsUiModel) (Parcelable) IntentExtras.getParcelable(intent, "bookmark.edit.params", EditParamsUiModel.class) : null;
        // Without params there is nothing to edit, so a short generic error is shown and the
        // activity closes.
        if (editParams == null) {
            Toast.makeText(this, getString(R.string.error_common_message), 0).show();
            finish();
            return;
        }
        // On recreation the fragment manager restores the fragment with its original arguments, so
        // a new one is added only on first creation.
        if (savedInstanceState == null) {
            BookmarkEditFragment fragment = new BookmarkEditFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("bookmark.edit.params", editParams);
            // A random UUID gives each launch its own "KEY_FOLDER_REQUEST" value; on recreation
            // the restored arguments keep the same value.
            bundle.putString("KEY_FOLDER_REQUEST", UUID.randomUUID().toString());
            fragment.setArguments(bundle);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            a transaction = new a(supportFragmentManager);
            transaction.e(R.id.fragment_container, fragment, null);
            transaction.n(fragment);
            transaction.h();
        }
    }

	@Override
	public final void ensureInjected() {
		// The flag makes injection run only once per instance.
		if (!this.injected0) {
			this.injected0 = true;
			((BookmarkAddComponent) generatedComponent()).getClass();
		}
	}
}
