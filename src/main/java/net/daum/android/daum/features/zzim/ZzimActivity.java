/*
 * Builds the zzim screen by inflating the layout and checking that the app bar, fragment container
 * and toolbar are present. The toolbar becomes the action bar with an up arrow. A NavHostFragment
 * is then attached to the container, created fresh on first start or found again after a restore,
 * and the zzim graph is set on its controller. The up arrow goes through the back dispatcher, so
 * it behaves like the back key.
 */
package net.daum.android.daum.features.zzim;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import dagger.hilt.android.AndroidEntryPoint;

import net.daum.android.daum.R;
import net.daum.android.daum.features.zzim.databinding.ActivityZzimBinding;

/**
 * The zzim screen: a toolbar over a navigation host that starts at the zzim list.
 */
@AndroidEntryPoint
public final class ZzimActivity extends Hilt_ZzimActivity {
    public static final int REQUEST_CODE = 0;
    public ActivityZzimBinding viewBinding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_zzim, null, false);
        // i holds the id of the view being checked, so the exception at the end names the first
        // missing one; if the container is absent, i stays R.id.fragment_container.
        int i = R.id.app_bar_layout;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(inflate, i);
        if (appBarLayout != null) {
            i = R.id.fragment_container;
            // The container view is only checked here, not kept; the host fragment is attached to
            // it by id further down.
            if (ViewBindings.<FragmentContainerView>findChildViewById(inflate, i) != null) {
                i = R.id.toolbar;
                MaterialToolbar materialToolbar = ViewBindings.findChildViewById(inflate, i);
                if (materialToolbar != null) {
                    // The inflated root is cast to CoordinatorLayout, and the binding holds that
                    // root and the toolbar.
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                    this.viewBinding = new ActivityZzimBinding(coordinatorLayout, materialToolbar);
                    setContentView(coordinatorLayout);
                    setSupportActionBar(this.viewBinding.toolbar);
                    ActionBar supportActionBar = getSupportActionBar();
                    if (supportActionBar != null) {
                        supportActionBar.setDisplayHomeAsUpEnabled(true);
                    }
                    // Only on a fresh start; when state is restored, FragmentManager brings back
                    // the host with its back stack, and the graph is set on it again.
                    NavHostFragment host;
                    if (bundle == null) {
                        host = new NavHostFragment();
                        getSupportFragmentManager().beginTransaction()
                                .add(R.id.fragment_container, host)
                                .setPrimaryNavigationFragment(host)
                                .commitNow();
                    } else {
                        // After a restore the container already holds the recreated fragment,
                        // which is cast to NavHostFragment here.
                        host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                    }
                    ZzimNavGraphKt.setZzimGraph(host.getNavController());
                    return;
                }
            }
        }
        // Reached only when a required view is missing; i names that view in the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Every item other than home falls through to the default handling and its result.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        // Up leaves the tag list first, then the screen. Returning true marks the event as
        // consumed.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }
}
