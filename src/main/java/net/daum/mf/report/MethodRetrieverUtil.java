package net.daum.mf.report;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Calls each public static getter of a class that takes no argument (getX or isX) and lists
 * "name=result", one a line; a getter that throws is left out.
 */
final class MethodRetrieverUtil {

    private MethodRetrieverUtil() {
    }

    static String getMethodAndResults(Class<?> someClass) {
        StringBuilder result = new StringBuilder();
        for (Method method : someClass.getMethods()) {
            String name = method.getName();
            if (Modifier.isStatic(method.getModifiers()) && method.getParameterTypes().length == 0
                    && (name.startsWith("get") || name.startsWith("is"))) {
                try {
                    result.append(name).append('=').append(method.invoke(null)).append('\n');
                } catch (Exception ignored) {
                    // a getter that fails is not listed
                }
            }
        }
        return result.toString();
    }
}
