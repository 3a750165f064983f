/*
 * Describes a reflected callable member: call it with an argument array, read its parameter and
 * return types, get the underlying Member and ask whether it is bound.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public interface ReflectedMethodHandle {
    Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;

    List getParameterTypes();

    Type getReturnType();

    Member getMember();

    boolean isBound();
}
