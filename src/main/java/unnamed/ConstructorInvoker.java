/*
 * Wraps a reflective constructor so callers pass a shorter argument list, while a fixed receiver
 * is always put first. The variant is fixed at construction and picks two things: the parameter
 * types the callable reports and how call builds the full argument array. Variant 0 also adds a
 * trailing null after the caller's arguments. Every other variant adds nothing after them.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ConstructorInvoker extends MemberCallable implements Invocable {
    public final int variant;
    public final Object receiver;

    public ConstructorInvoker(Constructor constructor, Object obj, int i) {
        super(constructor, constructor.getDeclaringClass(), parameterTypesFor(constructor, i));
        this.variant = i;
        this.receiver = obj;
    }

    /**
     * Variant 1 takes its types from DelayKt.parameterTypes. Every other variant uses the generic
     * parameter types with the first and last dropped, which are the slots call fills itself.
     */
    private static Type[] parameterTypesFor(Constructor constructor, int i) {
        switch (i) {
            case 1:
                constructor.getDeclaringClass().getClass();
                return DelayKt.parameterTypes(constructor);
            default:
                constructor.getDeclaringClass().getClass();
                Type[] genericParameterTypes = constructor.getGenericParameterTypes();
                genericParameterTypes.getClass();
                // Leaves out the first and the last generic parameter type.
                return (Type[]) (genericParameterTypes.length <= 2 ? new Type[0] : ArrayUtils2.copyRange(genericParameterTypes, 1, genericParameterTypes.length - 1));
        }
    }

    @Override
    public final Object call(Object[] objArr) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        int i2 = this.variant;
        Object obj = this.receiver;
        Constructor constructor = (Constructor) this.member;
        objArr.getClass();
        switch (i2) {
            case 0:
                // The count is checked as given because the receiver and the trailing null fill
                // the dropped slots. For example, two caller arguments become receiver, arg1,
                // arg2, null, which is four constructor arguments.
                checkArgCount(objArr.length);
                PageDataSource pageDataSource = new PageDataSource(3);
                pageDataSource.add(obj);
                pageDataSource.addAll(objArr);
                pageDataSource.add(null);
                ArrayList arrayList = (ArrayList) pageDataSource.args;
                return constructor.newInstance(arrayList.toArray(new Object[arrayList.size()]));
            default:
                // One extra slot is counted for the receiver added below, since this variant
                // appends no trailing null.
                checkArgCount(objArr.length + 1);
                PageDataSource pageDataSource2 = new PageDataSource(2);
                pageDataSource2.add(obj);
                pageDataSource2.addAll(objArr);
                ArrayList arrayList2 = (ArrayList) pageDataSource2.args;
                return constructor.newInstance(arrayList2.toArray(new Object[arrayList2.size()]));
        }
    }
}
