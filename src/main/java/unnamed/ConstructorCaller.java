/*
 * Invokes a reflected constructor through the MemberCallable contract. Mode 0 declares the
 * parameter types without the last one and, when called, appends a null argument to fill that
 * slot. Mode 1 declares all types through genericParameterTypesOf and passes arguments unchanged.
 * Any other mode declares the shortened list but also passes arguments unchanged.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

public final class ConstructorCaller extends MemberCallable {
    public final int mode;

    /**
     * With zero or one generic parameter types, a non-1 mode declares an empty type array instead
     * of copying a range.
     */
    public ConstructorCaller(Constructor<?> constructor, int mode) {
        // mode 1 takes all generic parameter types; otherwise the last one is dropped
        super(constructor, constructor.getDeclaringClass(), mode == 1 ? DelayKt.genericParameterTypesOf(constructor) : constructor.getGenericParameterTypes().length <= 1 ? new Type[0] : (Type[]) ArrayUtils2.copyOfRange(constructor.getGenericParameterTypes(), 0, constructor.getGenericParameterTypes().length - 1));
        this.mode = mode;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        int mode = this.mode;
        Member member = this.member;
        switch (mode) {
            case 0:
                checkArgCount(args.length);
                Constructor constructor = (Constructor) member;
                // For example, arguments (a, b) reach the constructor as (a, b, null).
                PageDataSource spreadBuilder = new PageDataSource(2);
                spreadBuilder.addSpread(args);
                spreadBuilder.add(null);
                ArrayList list = (ArrayList) spreadBuilder.items;
                return constructor.newInstance(list.toArray(new Object[list.size()]));
            default:
                checkArgCount(args.length);
                return ((Constructor) member).newInstance(Arrays.copyOf(args, args.length));
        }
    }
}
