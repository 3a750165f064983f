package net.daum.android.daum;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.IntentCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import net.daum.android.daum.core.ui.model.main.MainParams;
import net.daum.android.daum.scheme.ActivityCallbacks;
import net.daum.android.daum.scheme.AppScheme;
import net.daum.android.daum.scheme.AppSchemeLauncher;
import net.daum.android.daum.scheme.MainScreenLauncher;

/**
 * Opens a scheme whose target reports back (ActivityCallbacks) through this activity's result
 * launcher. AppSchemeActivity starts it with the scheme under "daum_open_action", once the app's
 * initialization is complete.
 */
public final class AppSchemeMainRedirectActivity extends ComponentActivity {
    public static final int REQUEST_NONE;
    public AppManager appManager;
    public boolean wasRestored;
    public final ActivityResultLauncher<Intent> resultLauncher;

    static {
        REQUEST_NONE = 0;
    }

    public AppSchemeMainRedirectActivity() {
        // The result launcher must be registered before the activity starts, which is why it is
        // set up in the constructor.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // The main screen opens only when appManager is not pending, but this activity
            // finishes in both cases.
            if (!appManager.getPending()) {
                MainScreenLauncher.launch(this, new MainParams(null, false, null));
            }
            finish();
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appManager = AppManager.getInstance();
        Intent intent = getIntent();
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 1048576) {
            MainScreenLauncher.launch(this, new MainParams(null, false, null));
            return;
        }
        // On a restored instance the redirect is not launched again. onResume then decides where
        // to go.
        if (savedInstanceState != null) {
            this.wasRestored = true;
            return;
        }
        // The scheme is handled once the screen is resumed; afterwards the instance counts as
        // restored, so that coming back to it without a result opens the main screen.
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                getLifecycle().removeObserver(this);
                openScheme();
                wasRestored = true;
            }
        });
    }

    /**
     * The scheme comes from the "daum_open_action" extra. A missing extra, a scheme without
     * callbacks, or a launch that returns false all open the main screen and finish.
     */
    private void openScheme() {
        AppScheme scheme = IntentCompat.getParcelableExtra(getIntent(), "daum_open_action", AppScheme.class);
        if (scheme instanceof ActivityCallbacks && ((ActivityCallbacks) scheme).handleEvent(this, resultLauncher)) {
            // Only a launch that reported success is logged.
            AppSchemeLauncher.trackScheme(scheme);
            return;
        }
        MainScreenLauncher.launch(this, new MainParams(null, false, null));
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only a restored, non-finishing instance acts here. It opens the main screen unless a
        // launch is already pending, then finishes.
        if (!this.wasRestored || isFinishing()) {
            return;
        }
        if (!appManager.getPending()) {
            MainScreenLauncher.launch(this, new MainParams(null, false, null));
        }
        finish();
    }
}
