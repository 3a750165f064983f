/*
 * Composable body with two variants chosen by kind. Kind 0 places a kind-1 renderer, keyed by a
 * fixed integer through lkm.i, inside ThemeComposables.AppTheme. Kind 1 reads the activity's
 * DashboardViewModel and shows WalkThroughScreen with a callback bound to that model's
 * consumeWalkThrough method. Both variants return aih.a.
 */
package unnamed;

import net.daum.android.daum.core.ui.initialization.InitializationActivity;

public final class InitializationContentRenderer implements da7 {
    /**
     * 0 selects the themed wrapper; any other value selects the walk-through screen.
     */
    public final int kind;
    public final InitializationActivity activity;

    public InitializationContentRenderer(InitializationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        aih unit = aih.a;
        boolean z = false;
        InitializationActivity activity = this.activity;
        j84 composer = (j84) obj;
        int changed = (Integer) obj2;
        switch (i) {
            case 0: {
                // Static read kept for its class-initialization side effect.
                int stability = InitializationActivity.STABILITY;
                // When the low two bits of changed equal 2, nothing changed. P then uses the
                // lowest bit as a force flag to decide whether to emit content or to skip it
                // through S.
                boolean shouldCompose = (changed & 3) != 2 ? true : z;
                int forceFlag = changed & 1;
                q84 composerImpl = (q84) composer;
                if (composerImpl.P(forceFlag, shouldCompose)) {
                    ThemeComposables.AppTheme(null, lkm.i(1808116621, new InitializationContentRenderer(activity, 1), composerImpl), composerImpl, 48, 1);
                } else {
                    composerImpl.S();
                }
                return unit;
            }
            default: {
                // Static read kept for its class-initialization side effect.
                int stability = InitializationActivity.STABILITY;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                q84 composerImpl2 = (q84) composer;
                if (composerImpl2.P(forceFlag, shouldCompose)) {
                    DashboardViewModel dashboardViewModel = (DashboardViewModel) activity.viewModelLazy.getValue();
                    boolean viewModelChanged = composerImpl2.h(dashboardViewModel);
                    Object remembered = composerImpl2.M();
                    // The function reference is rebuilt only when h reports a different view model
                    // or the remembered slot still holds the i84.a sentinel. Otherwise the stored
                    // reference is reused on later passes, so WalkThroughScreen gets the same
                    // callback object.
                    if (viewModelChanged || remembered == i84.a) {
                        k99 reference = new k99(0, dashboardViewModel, DashboardViewModel.class, "consumeWalkThrough", "consumeWalkThrough()V", 0, 5);
                        composerImpl2.i0(reference);
                        remembered = reference;
                    }
                    WalkThroughComposables.WalkThroughScreen(null, (p97) (iha) remembered, composerImpl2, 0);
                } else {
                    composerImpl2.S();
                }
                return unit;
            }
        }
    }
}
