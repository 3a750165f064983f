/*
 * Wraps a zero-argument callback with a kind code so that one class can serve as many small
 * callbacks. Calling invoke runs the callback and picks the return value by kind. Most kinds run
 * the callback for its side effect and return the unit value. A few kinds return something else
 * instead: false, the callback's own result, or a wrapper around that result.
 */
package unnamed;

import android.os.Handler;

public final class ActionDispatcher implements Function0 {
    public final int kind;
    public final Function0 action;

    public ActionDispatcher(int i, Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        Function0 function0 = this.action;
        switch (i) {
            case 0:
                // Kinds 0, 8 and 10 accept a null action and then only return the unit value.
                // Every other kind calls the action directly, so a null action there throws
                // NullPointerException.
                if (function0 != null) {
                    function0.invoke();
                }
                return kotlinUnit;
            case 1:
                function0.invoke();
                return kotlinUnit;
            case 2:
                function0.invoke();
                return kotlinUnit;
            case 3:
                function0.invoke();
                return kotlinUnit;
            case 4:
                function0.invoke();
                return kotlinUnit;
            case 5:
                function0.invoke();
                return kotlinUnit;
            case 6:
                // Kind 6 keeps the callback's result, which must be a CallFactory or the cast
                // fails, and wraps it in a new CallFactoryNetworkClient.
                return new CallFactoryNetworkClient((CallFactory) function0.invoke());
            case 7:
                function0.invoke();
                // Kind 7 runs the callback but discards its result and returns false instead of
                // the unit value.
                return Boolean.FALSE;
            case 8:
                if (function0 != null) {
                    function0.invoke();
                }
                return kotlinUnit;
            case 9:
                function0.invoke();
                return kotlinUnit;
            case 10:
                if (function0 != null) {
                    function0.invoke();
                }
                return kotlinUnit;
            case 11:
                function0.invoke();
                return kotlinUnit;
            case 12:
                function0.invoke();
                return kotlinUnit;
            case 13:
                function0.invoke();
                return kotlinUnit;
            case 14:
                function0.invoke();
                return kotlinUnit;
            case 15:
                function0.invoke();
                return kotlinUnit;
            case 16:
                // Kind 16 returns the callback's result itself, cast to an Android Handler.
                return (Handler) function0.invoke();
            case 17:
                function0.invoke();
                return kotlinUnit;
            case 18:
                function0.invoke();
                return kotlinUnit;
            default:
                // Any kind outside 0 to 18 gets the plain behaviour: run the callback and return
                // the unit value.
                function0.invoke();
                return kotlinUnit;
        }
    }
}
