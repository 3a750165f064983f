/*
 * Routes one pointer-input callback to one of several suspend routines chosen by kind, casting
 * target to the type that routine needs. Each branch runs its routine against the given
 * PointerInputScope and continuation, through SuspendHelper2.runScoped, AbstractDecoder.runInScope
 * or CoroutineUtils.withScope. Most branches pass the suspension marker through unchanged and
 * replace any finished result with Unit. A kind paired with the wrong target type fails with
 * ClassCastException only when invoke runs, not at construction.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;

/**
 * One handler serves nine pointer-input behaviours. kind selects the branch and the type that
 * target is cast to. Kind 2, the community top bar's, is CollapseStateKt.disallowParentIntercept.
 */
public final class PointerInputDispatcher implements PointerInputEventHandler {
    public final int kind;
    public final Object target;

    /**
     * Arguments come target first, then kind.
     */
    public PointerInputDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        int i = this.kind;
        Object unit = UnitValue.INSTANCE;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        Object receiver = this.target;
        switch (i) {
            case 0:
                Object pressResult = ((FocusableKeyNode) receiver).suspendPress(pointerInputScope, continuation);
                // Returning the marker as is lets the caller suspend; any finished result is
                // replaced by Unit.
                return pressResult == suspended ? pressResult : unit;
            case 1:
                // Kinds 1, 4 and 7 all use SuspendLambdaTask, told apart by its last argument: 0,
                // 2 and 3.
                Object scopedResult = SuspendHelper2.runScoped(pointerInputScope, new SuspendLambdaTask((FlingHandler) receiver, null, 0), continuation);
                return scopedResult == suspended ? scopedResult : unit;
            case 3:
                // One SettingsStore is created per invocation and handed to three of the lambdas
                // below, so they all refer to the same store for this invocation.
                SettingsStore settingsStore = new SettingsStore();
                AbstractPlaybackSession abstractPlaybackSession = (AbstractPlaybackSession) receiver;
                ComposeLambda8 composeLambda8 = new ComposeLambda8(4, abstractPlaybackSession, settingsStore);
                PlaybackLambda playbackLambda = new PlaybackLambda(settingsStore, 11, pointerInputScope, abstractPlaybackSession);
                SessionLambda sessionLambda = new SessionLambda(abstractPlaybackSession, 0);
                SessionLambda sessionLambda2 = new SessionLambda(abstractPlaybackSession, 1);
                SwitchLambda4 switchLambda4 = new SwitchLambda4(13, settingsStore, abstractPlaybackSession);
                // The playback session is captured by the task and by every lambda passed to it.
                Object inScope = AbstractDecoder.runInScope(new CoroutineTask4(abstractPlaybackSession, pointerInputScope, composeLambda8, playbackLambda, sessionLambda, sessionLambda2, switchLambda4, null), continuation);
                return inScope == suspended ? inScope : unit;
            case 4:
                // Cases 4, 5 and 7 return the inner result as is, without mapping it to Unit.
                return SuspendHelper2.runScoped(pointerInputScope, new SuspendLambdaTask((ScrollMode) receiver, null, 2), continuation);
            case 5:
                return CoroutineUtils.withScope(pointerInputScope, new CleanupAction((DefaultConfigProvider) receiver, 0), continuation);
            case 6:
                Object inScope2 = AbstractDecoder.runInScope(new MultiStateSuspendLambda(pointerInputScope, (PagerNavigator) receiver, null, 19), continuation);
                return inScope2 == suspended ? inScope2 : unit;
            case 7:
                return SuspendHelper2.runScoped(pointerInputScope, new SuspendLambdaTask((StateCell) receiver, null, 3), continuation);
            case 8:
                Object scopedResult3 = SuspendHelper2.runScoped(pointerInputScope, new SuspendLambda5((StateProvider) receiver, null, 5), continuation);
                return scopedResult3 == suspended ? scopedResult3 : unit;
            // No case matches 2, so kind 2 and any unlisted kind reach this branch and need a
            // FlowProvider target.
            default:
                Object inScope3 = AbstractDecoder.runInScope(new MainUiEffectHandler((FlowProvider) receiver, pointerInputScope, null, 17), continuation);
                return inScope3 == suspended ? inScope3 : unit;
        }
    }
}
