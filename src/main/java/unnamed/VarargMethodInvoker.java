/*
 * Reflection caller that invokes a Method with an argument array, using kind to choose the role of
 * the array's first element. Kind 0 uses it as the receiver and passes the rest. Kind 1 checks it
 * as a receiver but calls with a null receiver. Any other kind passes the whole array with no
 * receiver.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class VarargMethodInvoker extends MethodCaller {
    public final int kind;

    /**
     * Fixes kind 0 and passes mode 6 with bound set to false.
     */
    public VarargMethodInvoker(Method method) {
        super(method, false, 6);
        this.kind = 0;
        method.getClass();
    }

    @Override
    public final Object call(Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        int kind = this.kind;
        // A null array throws NullPointerException here, before any case runs.
        objArr.getClass();
        switch (kind) {
            case 0:
                checkArguments(objArr.length);
                // With a single-element array an empty argument array is passed. For example,
                // [obj, a, b] calls the method on obj with (a, b).
                return callMethod(objArr[0], objArr.length <= 1 ? new Object[0] : ArrayUtils2.copyOfRange(objArr, 1, objArr.length));
            case 1:
                checkArguments(objArr.length);
                checkReceiver(ArrayUtils2.first(objArr));
                return callMethod(null, objArr.length <= 1 ? new Object[0] : ArrayUtils2.copyOfRange(objArr, 1, objArr.length));
            default:
                checkArguments(objArr.length);
                return callMethod(null, objArr);
        }
    }

    /**
     * Kind is taken as given, so any value other than 0 or 1 selects the no-receiver path.
     */
    public VarargMethodInvoker(int mode, int kind, Method method, boolean bound) {
        super(method, bound, mode);
        this.kind = kind;
    }
}
