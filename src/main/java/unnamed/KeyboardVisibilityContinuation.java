/*
 * Suspend function of two booleans that calls into a TabState; variant chooses between two
 * behaviors. invoke builds a fresh instance with the same TabState and variant, stores the
 * booleans in Z$0 and Z$1, and runs invokeSuspend straight away. Variant 0 calls c() only when the
 * first flag is false and the second is true. Any other variant calls j() when both flags are
 * true; otherwise it calls i() and hides the soft keyboard from the anchor view's window.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import kotlin.coroutines.Continuation;

public final class KeyboardVisibilityContinuation extends SuspendLambda implements Function3 {
    public boolean Z$0;
    public boolean Z$1;
    public final TabState $this_getPredefinedKeyboardBehaviorOf;
    /**
     * In both invoke and invokeSuspend, 0 selects the first branch and every other value selects
     * the default branch.
     */
    public final int variant;

    public KeyboardVisibilityContinuation(TabState tabState, Continuation continuation, int i) {
        super(3, continuation);
        this.variant = i;
        this.$this_getPredefinedKeyboardBehaviorOf = tabState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        TabState tabState = this.$this_getPredefinedKeyboardBehaviorOf;
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        boolean zBooleanValue2 = ((Boolean) obj2).booleanValue();
        Continuation continuation = (Continuation) obj3;
        switch (i) {
            case 0:
                KeyboardVisibilityContinuation keyboardVisibilityContinuation = new KeyboardVisibilityContinuation(tabState, continuation, 0);
                keyboardVisibilityContinuation.Z$0 = zBooleanValue;
                keyboardVisibilityContinuation.Z$1 = zBooleanValue2;
                // The result of invokeSuspend is discarded, so invoke returns Unit on both
                // branches.
                keyboardVisibilityContinuation.invokeSuspend(unit);
                return unit;
            default:
                KeyboardVisibilityContinuation keyboardVisibilityContinuation2 = new KeyboardVisibilityContinuation(tabState, continuation, 1);
                keyboardVisibilityContinuation2.Z$0 = zBooleanValue;
                keyboardVisibilityContinuation2.Z$1 = zBooleanValue2;
                keyboardVisibilityContinuation2.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        TabState tabState = this.$this_getPredefinedKeyboardBehaviorOf;
        switch (i) {
            case 0:
                boolean z = this.Z$0;
                boolean z2 = this.Z$1;
                ResultUtils.throwOnFailure(obj);
                // Example: only (false, true) calls c(); (true, true), (true, false) and (false,
                // false) do nothing.
                if (!z && z2) {
                    tabState.c();
                }
                return unit;
            default:
                boolean z3 = this.Z$0;
                boolean z4 = this.Z$1;
                ResultUtils.throwOnFailure(obj);
                // Every pair except (true, true), for example (true, false), takes the hiding
                // path.
                if (z3 && z4) {
                    tabState.j();
                } else {
                    tabState.i();
                    IBinder windowToken = tabState.anchorView.getWindowToken();
                    Context context = AppGlobals.getAppContext();
                    // getWindowToken() is null while the view is not attached to a window, in
                    // which case only i() runs.
                    if (windowToken != null) {
                        Object systemService = context.getSystemService("input_method");
                        // getClass() makes a null service lookup throw before the cast.
                        systemService.getClass();
                        InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                        // Hiding is requested only while the manager reports itself active; the 0
                        // argument passes no hide flags.
                        if (inputMethodManager.isActive()) {
                            inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
                        }
                    }
                }
                return unit;
        }
    }
}
