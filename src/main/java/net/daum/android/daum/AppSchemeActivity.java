package net.daum.android.daum;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.IntentCompat;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.AndroidEntryPoint;

import net.daum.android.daum.core.ui.app.BaseViewModel;
import net.daum.android.daum.core.ui.app.InitializationUiModel;
import net.daum.android.daum.core.ui.initialization.InitializationPolicy;
import net.daum.android.daum.core.ui.model.main.MainParams;
import net.daum.android.daum.scheme.ActivityCallbacks;
import net.daum.android.daum.scheme.AppScheme;
import net.daum.android.daum.scheme.AppSchemeLauncher;
import net.daum.android.daum.scheme.MainScreenLauncher;

/**
 * Opens the scheme that AppSchemeEntryActivity hands on under "daum_open_action", once the app's
 * initialization (migration, walk-through) is complete, and finishes.
 */
@AndroidEntryPoint
public final class AppSchemeActivity extends Hilt_AppSchemeActivity {
    private boolean routed;

    /** Enabled: while the app is still initializing, BaseActivity opens InitializationActivity first. */
    @Override
    protected InitializationPolicy getInitializationPolicy() {
        return InitializationPolicy.Companion.getFinished();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseActivity opens InitializationActivity while the state is Initializing; the scheme is
        // opened on Completed. The view model is the one BaseActivity holds (same store and key).
        BaseViewModel viewModel = new ViewModelProvider(this).get(BaseViewModel.class);
        FlowLiveDataConversions.asLiveData(viewModel.getState()).observe(this, state -> {
            if (state instanceof InitializationUiModel.Completed && !routed) {
                routed = true;
                route();
            }
        });
    }

    private void route() {
        Intent intent = getIntent();
        AppScheme scheme = IntentCompat.getParcelableExtra(intent, "daum_open_action", AppScheme.class);
        // Launched from the recent tasks: open the main screen instead
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
            MainScreenLauncher.launch(this, new MainParams(null, false, null));
        } else if (scheme instanceof ActivityCallbacks && ((ActivityCallbacks) scheme).isEnabled()) {
            Intent redirect = new Intent(this, AppSchemeMainRedirectActivity.class);
            redirect.putExtra("daum_open_action", scheme);
            startActivity(redirect);
        } else if (scheme == null || !AppSchemeLauncher.tryOpen(scheme, this)) {
            MainScreenLauncher.launch(this, new MainParams(null, false, null));
        }
        // Finishes in every branch, including the fallbacks.
        finish();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replace the stored intent so later getIntent() calls see the newest launch, not the one
        // that first created this activity.
        setIntent(intent);
    }
}
