/*
 * Function object that wraps each reflected Method it receives in a new cme. The superclass gets
 * arity 1 and the name and descriptor of the cme constructor.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodWrapperFactory extends ab7 implements s97 {
    public static final MethodWrapperFactory INSTANCE = new MethodWrapperFactory(1, cme.class, "<init>", "<init>(Ljava/lang/reflect/Method;)V", 0);

    @Override
    public final Object invoke(Object obj) {
        Method method = (Method) obj;
        return new cme(method);
    }

    public MethodWrapperFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
