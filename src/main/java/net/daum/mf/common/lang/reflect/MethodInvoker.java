package net.daum.mf.common.lang.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls a method that takes no arguments by its name, including a hidden or non-public one that
 * clazz declares.
 */
public final class MethodInvoker {

    private MethodInvoker() {
    }

    /** Throws IllegalStateException when the method is missing or cannot be called. */
    public static Object invokeMethod(Class<?> clazz, Object target, String methodName) {
        try {
            Method method;
            try {
                method = clazz.getMethod(methodName);
            } catch (NoSuchMethodException e) {
                method = clazz.getDeclaredMethod(methodName);
                method.setAccessible(true);
            }
            return method.invoke(target);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException(clazz.getName() + "." + methodName, e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(clazz.getName() + "." + methodName, e.getCause());
        }
    }
}
