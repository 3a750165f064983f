package net.daum.android.daum;

import android.content.Intent;
import android.os.Bundle;

import unnamed.BaseComposeActivity;
import unnamed.BranchingCoroutine;
import unnamed.ComposeListRenderer;
import unnamed.DistinctFlow;
import unnamed.LifecycleState;
import unnamed.StateFlowWrapper;
import unnamed.TransformFlow;
import unnamed.WindowSizeClass;

public final class AppSchemeActivity extends BaseComposeActivity {
    @Override
    public final WindowSizeClass getWindowSizeClass() {
        return WindowSizeClass.of(WindowSizeClass.DEFAULT, 1);
    }

    @Override
    public final boolean isPreviewEnabled() {
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Collect the view model state while the activity is at least started.
        StateFlowWrapper stateFlow = getViewModel().stateFlow;
        DistinctFlow distinctFlow = new DistinctFlow(stateFlow, 1);
        BranchingCoroutine block = new BranchingCoroutine(this, null, 2);
        ComposeListRenderer.render(new TransformFlow(distinctFlow, block, 3), this, LifecycleState.STARTED);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replace the stored intent so later getIntent() calls see the newest launch, not the one
        // that first created this activity.
        setIntent(intent);
    }
}
