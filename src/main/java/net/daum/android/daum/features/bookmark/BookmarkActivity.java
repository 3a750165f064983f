/*
 * Sets up a toolbar screen with an up arrow, passes the list fragment's result back to the caller,
 * and adds the list fragment once. The fragment is added only when list parameters arrive and no
 * fragment with its tag exists yet. Without parameters the container stays empty. Up is routed
 * through the back dispatcher.
 */
package net.daum.android.daum.features.bookmark;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.IntentCompat;

import dagger.hilt.android.AndroidEntryPoint;

import net.daum.android.daum.core.ui.model.bookmark.ListParamsUiModel;
import net.daum.android.daum.features.bookmark.list.BookmarkListFragment;

/**
 * Hosts the bookmark list fragment, configured by the ListParamsUiModel passed under
 * "bookmark.list.params". A page chosen in the list comes back as this screen's result.
 */
@AndroidEntryPoint
public final class BookmarkActivity extends Hilt_BookmarkActivity {

    public static final int defaultFlag = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_pain_with_toolbar);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The chosen page (BookmarkListResultUiModel under bookmark_request_key) becomes the result
        // of this screen, which then closes.
        getSupportFragmentManager().setFragmentResultListener("bookmark_request_key", this, (requestKey, result) -> {
            // The fragment's result bundle becomes the intent's extras, so the caller reads the
            // same keys.
            setResult(RESULT_OK, new Intent().putExtras(result));
            finish();
        });
        Intent intent = getIntent();
        ListParamsUiModel listParams = intent == null ? null : IntentCompat.getParcelableExtra(intent, "bookmark.list.params", ListParamsUiModel.class);
        // After recreation the fragment manager restores the fragment under this tag, and this
        // check stops a second one from being added.
        if (listParams != null && getSupportFragmentManager().findFragmentByTag("BookmarkListFragment") == null) {
            BookmarkListFragment fragment = BookmarkListFragment.Companion.newInstance(listParams);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, fragment, "BookmarkListFragment")
                    .commit();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Going through the back dispatcher lets registered back callbacks handle up the same
            // way as system back.
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
