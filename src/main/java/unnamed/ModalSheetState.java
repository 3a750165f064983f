/*
 * Wraps a sheet state holder with three positions and a skip flag that forbids the partially
 * expanded position. The constructor rejects PartiallyExpanded as the initial value when skipping,
 * and partialExpand fails for the same reason. hide and partialExpand go through animateTo, which
 * returns the suspended marker while the animation is pending and Unit afterwards.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ModalSheetState {
    public final boolean skipPartiallyExpanded;
    public final MainTabBinding sheetState;

    public ModalSheetState(boolean z, ScreenDensity density, SheetPosition initialValue, UnaryFunction unaryFunction) {
        this.skipPartiallyExpanded = z;
        if (z && initialValue == SheetPosition.PartiallyExpanded) {
            Logger3.fail("The initial value must not be set to PartiallyExpanded if skipPartiallyExpanded is set to true.");
            throw null;
        }
        // Thresholds are derived from the given density, and the function argument is handed
        // straight to the state holder.
        this.sheetState = new MainTabBinding(initialValue, new DensityThreshold(density, 0), new DeferredFactory(density, 25), DefaultFlows.defaultFlow, unaryFunction);
    }

    public static Object animateTo(ModalSheetState modalSheetState, SheetPosition target, SuspendLambda suspendLambdaBase) {
        MainTabBinding mainTabBinding = modalSheetState.sheetState;
        // The helper receives the state, the target and the state's current float value.
        Object result = androidx.compose.material3.internal.a.b(mainTabBinding, target, ((SnapshotFloat) (FloatHolder) mainTabBinding.floatState).getFloat(), suspendLambdaBase);
        return result == CoroutineMarkers.COROUTINE_SUSPENDED ? result : KotlinUnit.INSTANCE;
    }

    public final Object hide(SuspendLambda suspendLambdaBase) {
        Object result = animateTo(this, SheetPosition.Hidden, suspendLambdaBase);
        return result == CoroutineMarkers.COROUTINE_SUSPENDED ? result : KotlinUnit.INSTANCE;
    }

    public final boolean isVisible() {
        // Any value other than Hidden, including PartiallyExpanded, counts as visible.
        return ((SnapshotValue) (ValueHolder) this.sheetState.valueState).getValue() != SheetPosition.Hidden;
    }

    public final Object partialExpand(SuspendLambda suspendLambdaBase) {
        if (this.skipPartiallyExpanded) {
            Dispatcher4.throwIllegalState("Attempted to animate to partial expanded when skipPartiallyExpanded was enabled. Set skipPartiallyExpanded to false to use this function.");
            return null;
        }
        Object result = animateTo(this, SheetPosition.PartiallyExpanded, suspendLambdaBase);
        return result == CoroutineMarkers.COROUTINE_SUSPENDED ? result : KotlinUnit.INSTANCE;
    }
}
