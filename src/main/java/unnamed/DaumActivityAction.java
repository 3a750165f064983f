/*
 * Runs one of two DaumActivity callbacks chosen by caseIndex and returns Unit: case 0 ends the
 * splash hold, and any other value marks readyFlow true.
 */
package unnamed;

import net.daum.android.daum.DaumActivity;

public final class DaumActivityAction implements Action {
    public final DaumActivity activity;
    public final int caseIndex;

    public DaumActivityAction(DaumActivity daumActivity, int i) {
        this.caseIndex = i;
        this.activity = daumActivity;
    }

    @Override
    public final Object invoke() {
        KotlinUnit unit = KotlinUnit.INSTANCE;
        DaumActivity this$0 = this.activity;
        switch (this.caseIndex) {
            case 0:
                int i = DaumActivity.stability;
                this$0.getSplashState().keepVisible = false;
                // The decor view invalidation follows so that a new frame is drawn after
                // keepVisible changes.
                this$0.getWindow().getDecorView().postInvalidate();
                return unit;
            default:
                MutableFlowValue readyFlow = this$0.readyFlow;
                Boolean boolValue = Boolean.TRUE;
                // Throws NullPointerException here if readyFlow is null, before update runs.
                readyFlow.getClass();
                readyFlow.update(null, boolValue);
                return unit;
        }
    }
}
