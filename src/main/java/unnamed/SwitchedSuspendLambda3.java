/*
 * Packs six small one-argument suspend lambdas into one class, selected by kind, and each variant
 * keeps a single receiver of a type specific to that kind. invoke makes a fresh copy through
 * create, bound to the given continuation, and runs the copy's invokeSuspend with aih.a.
 * invokeSuspend first passes the resume value to g5n.i and then does the variant's work. Any
 * Throwable is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.util.Log;

import kotlin.coroutines.Continuation;

import net.daum.android.daum.browser.BrowserActivity;

public final class SwitchedSuspendLambda3 extends ung implements s97 {
    /**
     * Values 0 to 4 select specific receivers. Any other value is handled as kind 5, and its
     * receiver is invoked as a p97.
     */
    public final int kind;
    public final Object receiver;

    public SwitchedSuspendLambda3(Object receiver, Continuation continuation, int kind) {
        super(1, continuation);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        int i = this.kind;
        Object obj = this.receiver;
        switch (i) {
            case 0:
                return new SwitchedSuspendLambda3((CoroutineOwner2) obj, continuation, 0);
            case 1:
                return new SwitchedSuspendLambda3((BrowserActivity) obj, continuation, 1);
            case 2:
                return new SwitchedSuspendLambda3((cle) obj, continuation, 2);
            case 3:
                return new SwitchedSuspendLambda3((ar2) obj, continuation, 3);
            case 4:
                return new SwitchedSuspendLambda3((ExitAdManager) obj, continuation, 4);
            default:
                // Any kind above 4 becomes 5 here, so copies of such a lambda carry kind 5.
                return new SwitchedSuspendLambda3((p97) obj, continuation, 5);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        aih unit = aih.a;
        Continuation continuation = (Continuation) obj;
        switch (i) {
            // Only kind 2 and the default branch return what invokeSuspend produced; the other
            // kinds discard it and return aih.a.
            case 0:
                ((SwitchedSuspendLambda3) create(continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((SwitchedSuspendLambda3) create(continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((SwitchedSuspendLambda3) create(continuation)).invokeSuspend(unit);
            case 3:
                ((SwitchedSuspendLambda3) create(continuation)).invokeSuspend(unit);
                return unit;
            case 4:
                ((SwitchedSuspendLambda3) create(continuation)).invokeSuspend(unit);
                return unit;
            default:
                return ((SwitchedSuspendLambda3) create(continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int i = this.kind;
            aih unit = aih.a;
            Object obj2 = this.receiver;
            switch (i) {
                case 0:
                    g5n.i(obj);
                    // Kind 0 hands its receiver to CoroutineOwner2.cancel and returns aih.a.
                    CoroutineOwner2.cancel((CoroutineOwner2) obj2);
                    return unit;
                case 1: {
                    g5n.i(obj);
                    BrowserActivity browserActivity = (BrowserActivity) obj2;
                    // The pending action runs at most once, because the field is cleared
                    // afterwards even when it was already null. A list load is then launched on
                    // the history repository's scope.
                    PendingAction pendingAction = browserActivity.pendingAction;
                    if (pendingAction != null) {
                        pendingAction.invoke();
                    }
                    browserActivity.pendingAction = null;
                    HistoryRepository2 historyRepository2 = browserActivity.getBrowserViewModel().historyRepository;
                    lol.d(historyRepository2.scope, null, null, new ListLoadCoroutine(historyRepository2, null, 1), 3);
                    return unit;
                }
                case 2:
                    g5n.i(obj);
                    // Kind 2 logs the cancellation, clears cle.Z and returns an nvc value instead
                    // of aih.a.
                    Log.d("CXCP", "tryOpenCamera: Camera open cancelled");
                    ((cle) obj2).Z = null;
                    return new nvc(null, new mk2(13), 1);
                case 3:
                    g5n.i(obj);
                    ((ar2) obj2).x.await();
                    return unit;
                case 4: {
                    g5n.i(obj);
                    ExitAdManager exitAdManager = (ExitAdManager) obj2;
                    // Does nothing when no job is running. Otherwise it logs under the tag
                    // DU_ExitAd, cancels the job with a null cause and drops the reference. It
                    // then resets adState to ExitAdResetState and blockedState to false.
                    if (exitAdManager.job != null) {
                        AppLogger logger = Loggers.DEFAULT;
                        logger.tag("DU_".concat("ExitAd"));
                        logger.log(null, "exit ad refresh paused");
                        uaa job = exitAdManager.job;
                        if (job != null) {
                            job.a(null);
                        }
                        exitAdManager.job = null;
                        pbg mutableStateFlow = exitAdManager.adState;
                        mutableStateFlow.p(null, ExitAdResetState.INSTANCE);
                        pbg mutableStateFlow2 = exitAdManager.blockedState;
                        Boolean bool = Boolean.FALSE;
                        mutableStateFlow2.p(null, bool);
                    }
                    return unit;
                }
                default:
                    g5n.i(obj);
                    // Returns whatever the p97 receiver returns, so the caller gets that value.
                    return ((p97) obj2).invoke();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the suspended calls without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
