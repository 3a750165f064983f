package net.daum.android.daum;

import android.content.Intent;
import android.os.Bundle;

import unnamed.ActivityInjector;
import unnamed.ActivityResultDispatcher;
import unnamed.AppManager;
import unnamed.BaseComposeActivity;
import unnamed.Checks;
import unnamed.ComponentHolder;
import unnamed.CoroutineLauncher;
import unnamed.FeatureRegistry;
import unnamed.MainScreenLauncher;
import unnamed.MultiActionLambda;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.SanctionComposables;
import unnamed.SuspendBlockLambda;
import unnamed.WindowSizeClass;

public final class AppSchemeMainRedirectActivity extends BaseComposeActivity {
    public static final int REQUEST_NONE;
    public AppManager appManager;
    public boolean wasRestored;
    public boolean injected = false;
    public final ResultLauncher resultLauncher;

    static {
        REQUEST_NONE = 0;
    }

    public AppSchemeMainRedirectActivity() {
        // The result launcher must be registered before the activity starts, which is why it is
        // set up in the constructor.
        addOnContextAvailableListener(new ActivityInjector(this, 4));
        resultLauncher = registerForActivityResult(new ResultContract(3), new ActivityResultDispatcher(this, 1));
    }

    @Override
    public final WindowSizeClass getWindowSizeClass() {
        return WindowSizeClass.of(WindowSizeClass.DEFAULT, 1);
    }

    @Override
    public final boolean isPreviewEnabled() {
        return false;
    }

    @Override
    public final void injectIfNeeded() {
        // The flag makes injection run once, however often this is called.
        if (!injected) {
            injected = true;
            appManager = (AppManager) ((FeatureRegistry) (ComponentHolder) getComponentHolder()).appComponent.appManagerProvider.get();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 1048576) {
            MainScreenLauncher.launchMainScreen(this);
            return;
        }
        // On a restored instance the redirect is not launched again. onResume then decides where
        // to go.
        if (savedInstanceState != null) {
            this.wasRestored = true;
            return;
        }
        CoroutineLauncher.launch(SanctionComposables.getOrInit(getLifecycle()), null, null, new SuspendBlockLambda(this, null, 2), 3)
                .invokeOnCompletion(new MultiActionLambda(this, 8));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only a restored, non-finishing instance acts here. It opens the main screen unless a
        // launch is already pending, then finishes.
        if (!this.wasRestored || isFinishing()) {
            return;
        }
        AppManager manager = this.appManager;
        if (manager == null) {
            Checks.throwUninitialized("appManager");
            throw null;
        }
        if (!manager.pendingLaunch) {
            MainScreenLauncher.launchMainScreen(this);
        }
        finish();
    }
}
