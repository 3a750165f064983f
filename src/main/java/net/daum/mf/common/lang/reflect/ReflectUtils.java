package net.daum.mf.common.lang.reflect;

/**
 * Class hierarchy checks for the data mappers.
 */
public final class ReflectUtils {

    private ReflectUtils() {
    }

    /** Whether superclass is cls itself or one of the classes it extends. */
    public static boolean hasSuperclass(Class<?> cls, Class<?> superclass) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            if (c == superclass) {
                return true;
            }
        }
        return false;
    }
}
