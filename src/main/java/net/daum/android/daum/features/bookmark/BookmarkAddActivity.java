/*
 * Hosts the bookmark edit fragment, giving it the edit parameters from the intent and a fresh
 * folder-request key. If the parameters are missing, the screen shows an error toast and closes at
 * once. The fragment is created only on first launch and is made the primary navigation fragment.
 * Up goes through the back dispatcher.
 */
package net.daum.android.daum.features.bookmark;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.IntentCompat;

import java.util.UUID;

import dagger.hilt.android.AndroidEntryPoint;

import net.daum.android.daum.core.ui.model.bookmark.EditParamsUiModel;
import net.daum.android.daum.features.bookmark.edit.BookmarkEditFragment;

@AndroidEntryPoint
public final class BookmarkAddActivity extends Hilt_BookmarkAddActivity {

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
        Intent intent = getIntent();
        EditParamsUiModel editParams = intent != null ? IntentCompat.getParcelableExtra(intent, "bookmark.edit.params", EditParamsUiModel.class) : null;
        // Without its parameters the screen cannot start: an error toast, then finish.
        if (editParams == null) {
            Toast.makeText(this, getString(R.string.error_common_message), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // On recreation the fragment manager restores the fragment with its arguments, so the
        // folder key stays the same. Creating the fragment again would add a duplicate.
        if (savedInstanceState == null) {
            BookmarkEditFragment fragment = new BookmarkEditFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("bookmark.edit.params", editParams);
            // The folder picker answers under this key.
            bundle.putString("KEY_FOLDER_REQUEST", UUID.randomUUID().toString());
            fragment.setArguments(bundle);
            // As the primary navigation fragment, its child fragment manager gets back-stack pops
            // first.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, fragment, null)
                    .setPrimaryNavigationFragment(fragment)
                    .commit();
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up behaves like system back, including any registered back callbacks.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }
}
