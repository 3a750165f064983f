package net.daum.android.daum.core.ui.initialization;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.SystemBarStyle;
import androidx.core.content.IntentCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import net.daum.android.daum.core.ui.app.BaseViewModel;
import net.daum.android.daum.core.ui.utils.LifecycleExtKtKt;
import net.daum.android.daum.util.DarkModeUtils;

/**
 * Runs the initialization steps (migration, walk through) on screen, then redirects to the
 * requested screen or returns to the one that started it.
 */
@AndroidEntryPoint
public final class InitializationActivity extends Hilt_InitializationActivity {
    public final Lazy<InitializationViewModel> viewModel =
            LazyKt.lazy(() -> new ViewModelProvider(this).get(InitializationViewModel.class));

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The same instance as BaseActivity's own, since both come from this activity's store.
        BaseViewModel baseViewModel = new ViewModelProvider(this).get(BaseViewModel.class);
        Intent intent = getIntent();
        InitializationRequest initializationRequest = IntentCompat.getParcelableExtra(intent, "initialization_request", InitializationRequest.class);
        // A missing request, or one without keepSplash, leaves the splash flag unchanged.
        if (initializationRequest != null && initializationRequest.isKeepSplash()) {
            baseViewModel.setSplashVisible(true);
        }
        // Dark theme gets the DARK bar style and the light theme the LIGHT one.
        EdgeToEdge.enable(this, DarkModeUtils.INSTANCE.isDarkMode(this)
                ? SystemBarStyle.dark(Color.TRANSPARENT)
                : SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT));
        InitializationActivityContentKt.setInitializationContent(this);
        StateFlow<InitializationScreenState> state = viewModel.getValue().getState();
        // The splash is released once there is something to show. This collection is bound to
        // the lifecycle, so it stops when the lifecycle ends.
        FlowKt.launchIn(FlowKt.onEach(
                FlowKt.filter(state, (value, continuation) -> value instanceof InitializationScreenState.VisibleUi),
                (value, continuation) -> {
                    baseViewModel.setSplashVisible(false);
                    return Unit.INSTANCE;
                }), LifecycleOwnerKt.getLifecycleScope(this));
        // The request handler runs only while the activity is at least STARTED. The request may
        // be null; the handler then finishes with RESULT_OK.
        LifecycleExtKtKt.launchInByRepeatOnLifecycle(FlowKt.onEach(
                FlowKt.filter(state, (value, continuation) -> value == InitializationScreenState.RedirectOrFinish.INSTANCE),
                new InitializationRequestHandler(initializationRequest, this, null)), this, Lifecycle.State.STARTED);
        // Back moves the whole task to the background instead of finishing the activity.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                moveTaskToBack(true);
            }
        });
    }
}
