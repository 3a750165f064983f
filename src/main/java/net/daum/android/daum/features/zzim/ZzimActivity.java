package net.daum.android.daum.features.zzim;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import net.daum.android.daum.R;

import unnamed.ActivityInjector;
import unnamed.ActivityNavigation;
import unnamed.BaseComposeActivity;
import unnamed.MultiModeHandler;
import unnamed.MultiTypeHolder;
import unnamed.PostUtils;
import unnamed.SupportActionBar;
import unnamed.UiComposablesKt;
import unnamed.ViewUtils3;
import unnamed.ZzimActivityInjector;
import unnamed.ZzimListFragment;

public final class ZzimActivity extends BaseComposeActivity {
    public static final int REQUEST_CODE = 0;
    public MultiTypeHolder viewBinding;
    public boolean injected = false;

    public ZzimActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 26));
    }

    /**
     * Only checks the component's type by casting; no field is assigned, and the flag keeps this
     * to one run.
     */
    @Override
    public final void ensureInjected() {
        if (!this.injected) {
            this.injected = true;
            ((ZzimActivityInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent; the root itself must be the CoordinatorLayout, as the cast
        // further down assumes.
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_zzim, null, false);
        // i always holds the id being checked, so the error below names the first required view
        // that is missing.
        int i = R.id.app_bar_layout;
        AppBarLayout appBarLayout = (AppBarLayout) PostUtils.findViewByIdRecursive(i, inflate);
        if (appBarLayout != null) {
            i = R.id.fragment_container;
            if (((CoordinatorLayout) PostUtils.findViewByIdRecursive(i, inflate)) != null) {
                i = R.id.toolbar;
                MaterialToolbar materialToolbar = (MaterialToolbar) PostUtils.findViewByIdRecursive(i, inflate);
                if (materialToolbar != null) {
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                    this.viewBinding = new MultiTypeHolder(coordinatorLayout, 1, materialToolbar, false);
                    setContentView((View) coordinatorLayout);
                    ViewUtils3.applyContentInsets(this, 0, 7);
                    ViewUtils3.setDefaultBackground(this, 3);
                    MultiTypeHolder multiTypeHolder = this.viewBinding;
                    if (multiTypeHolder == null) {
                        UiComposablesKt.throwUninitializedProperty("viewBinding");
                        throw null;
                    }
                    setSupportActionBar((MaterialToolbar) multiTypeHolder.childView);
                    SupportActionBar supportActionBar = getSupportActionBar();
                    if (supportActionBar != null) {
                        supportActionBar.setHomeAsUpEnabled(true);
                    }
                    // Only on a fresh start; when state is restored, FragmentManager brings back
                    // its fragments, so none is created here.
                    if (bundle == null) {
                        FragmentManager supportFragmentManager = getSupportFragmentManager();
                        supportFragmentManager.getClass();
                        BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
                        Fragment fragment = new ZzimListFragment();
                        fragment.setArguments(new Bundle());
                        transaction.e(R.id.fragment_container, fragment, null);
                        transaction.h();
                    }
                    return;
                }
            }
        }
        // Reached only when one of the three required views is absent; i still holds that view's
        // id.
        String resourceName = inflate.getResources().getResourceName(i);
        MultiModeHandler.throwNullPointer("Missing required view with ID: " + resourceName);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        menuItem.getClass();
        // Only the toolbar's up button is handled here; any other item goes to the default
        // handling.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        // Returning true marks the event as consumed.
        ActivityNavigation.navigateUp(this);
        return true;
    }
}
