package net.daum.android.daum.features.zzim.tagedit;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.MaterialToolbar;

import dagger.hilt.android.AndroidEntryPoint;

import net.daum.android.daum.R;

/**
 * The tag edit screen of one zzim item: a toolbar over ZzimTagEditFragment, which gets this
 * screen's extras (the item under edit.tag.params) as its arguments.
 */
@AndroidEntryPoint
public final class ZzimTagEditActivity extends Hilt_ZzimTagEditActivity {
    public static final int REQUEST_CODE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The zzim screen's frame: an app bar with a toolbar over one fragment container.
        setContentView(R.layout.activity_zzim);
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Only on a fresh start; when state is restored, FragmentManager brings the fragment back.
        if (bundle == null) {
            Fragment fragment = new ZzimTagEditFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, fragment)
                    .commit();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }
}
