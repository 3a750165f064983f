/*
 * Reflective caller bound to one receiver, which call puts in front of the given arguments before
 * running the method with a null target.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ReflectiveInvoker2 extends ah2 implements qx1 {
    public final Object receiver;
    public final boolean suspended;

    public ReflectiveInvoker2(Method method, boolean z, Object obj) {
        // With two or more generic parameters, yb0.o is given the range from 1 to the length,
        // leaving out the first parameter, which the receiver fills; with one or none the array is
        // empty.
        super(method, false, (Type[]) (method.getGenericParameterTypes().length <= 1 ? new Type[0] : yb0.o(method.getGenericParameterTypes(), 1, method.getGenericParameterTypes().length)));
        this.suspended = z;
        this.receiver = obj;
    }

    @Override
    public final Object call(Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        objArr.getClass();
        d(objArr.length);
        SpreadBuilder spreadBuilder = new SpreadBuilder(2);
        spreadBuilder.l(this.receiver);
        spreadBuilder.p(objArr);
        ArrayList arrayList = (ArrayList) spreadBuilder.a0;
        // The receiver goes in as the first array element, so receiver r with arguments (a, b)
        // becomes [r, a, b].
        return g(null, arrayList.toArray(new Object[arrayList.size()]));
    }
}
