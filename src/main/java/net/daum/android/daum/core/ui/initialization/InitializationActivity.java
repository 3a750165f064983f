package net.daum.android.daum.core.ui.initialization;

import android.content.Intent;
import android.os.Bundle;

import unnamed.ActivityInjector;
import unnamed.BaseComposeActivity;
import unnamed.BranchingCoroutine;
import unnamed.ComposableLambda2;
import unnamed.ComposeHost;
import unnamed.ComposeListRenderer;
import unnamed.DashboardViewModel;
import unnamed.EdgeToEdgeHelper;
import unnamed.Flow5;
import unnamed.FlowUtils;
import unnamed.InitializationActivityInjector;
import unnamed.InitializationContentRenderer;
import unnamed.IntentExtras;
import unnamed.LazyViewModel;
import unnamed.LifecycleState;
import unnamed.MultiLambda;
import unnamed.Reflection;
import unnamed.SanctionComposables;
import unnamed.ScreenUtils;
import unnamed.StateFlow;
import unnamed.SystemBarScrim;
import unnamed.SystemBarStyle;
import unnamed.TransformFlow;
import unnamed.VideoFeedUtils;
import unnamed.ViewModelProducer;
import unnamed.WindowSizeClass;

public final class InitializationActivity extends BaseComposeActivity {
    public static final int DEFAULT_FLAG = 0;
    public boolean hasInjected;
    public final LazyViewModel viewModel;

    public InitializationActivity() {
        this.hasInjected = false;
        // Injection is started from the context-available callback, not from the constructor body.
        addOnContextAvailableListener(new ActivityInjector(this, 17));

        ViewModelProducer factoryProducer = new ViewModelProducer(this, DEFAULT_FLAG);
        // The view model is resolved lazily, on the first getValue call.
        this.viewModel = new LazyViewModel(Reflection.factory.getOrCreateKotlinClass(DashboardViewModel.class), new ViewModelProducer(this, 1), factoryProducer, new ViewModelProducer(this, 2));
    }

    @Override // unnamed.BaseComposeActivity
    public final void inject() {
        // The flag makes the injection body run at most once per activity instance.
        if (!this.hasInjected) {
            this.hasInjected = true;
            ((InitializationActivityInjector) getInjectorComponent()).getClass();
        }
    }

    @Override // unnamed.BaseComposeActivity
    public final WindowSizeClass getWindowSizeClass() {
        WindowSizeClass unused = WindowSizeClass.DEFAULT;
        // Always reports COMPACT, whatever the actual screen size.
        return WindowSizeClass.COMPACT;
    }

    @Override // unnamed.BaseComposeActivity
    public final boolean isPreviewEnabled() {
        return false;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        InitializationRequest initializationRequest = (InitializationRequest) IntentExtras.getParcelableCompat(intent, "initialization_request", InitializationRequest.class);
        // A missing request, or one without keepSplash, leaves the base view model's keepSplash
        // flag unchanged.
        if (initializationRequest != null && initializationRequest.isKeepSplash()) {
            getBaseViewModel().keepSplash = true;
        }
        // Large screens get the DARK scrim style and all other screens get the LIGHT one.
        EdgeToEdgeHelper.enable(this, ScreenUtils.isLargeScreen(this) ? new SystemBarStyle(0, 0, 2, SystemBarScrim.DARK) : new SystemBarStyle(0, 0, 1, SystemBarScrim.LIGHT), 1);
        ComposeHost.setContent(this, new ComposableLambda2(197615845, new InitializationContentRenderer(this, DEFAULT_FLAG), true));
        LazyViewModel viewModel = this.viewModel;
        StateFlow stateFlow = ((DashboardViewModel) viewModel.getValue()).stateWrapper;
        // This collection is bound to the lifecycle, so it stops when the lifecycle ends.
        FlowUtils.launchIn(new TransformFlow(new Flow5(stateFlow, 2), new BranchingCoroutine(this, null, 21), 3), SanctionComposables.getOrInit(getLifecycle()));
        Intent intent2 = getIntent();
        // The request is read again and may be null. The handler then takes its non-redirect path
        // and finishes with RESULT_OK.
        InitializationRequest initializationRequest2 = (InitializationRequest) IntentExtras.getParcelableCompat(intent2, "initialization_request", InitializationRequest.class);
        StateFlow stateFlow2 = ((DashboardViewModel) viewModel.getValue()).stateWrapper;
        // The request handler runs only while the activity is at least STARTED.
        ComposeListRenderer.collectWithLifecycle(new TransformFlow(new Flow5(stateFlow2, 3), new InitializationRequestHandler(initializationRequest2, this, null), 3), this, LifecycleState.STARTED);
        VideoFeedUtils.createAndRegisterListener(getOnBackPressedDispatcher(), this, true, new MultiLambda(this, 25));
    }
}
