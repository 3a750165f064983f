/*
 * The static initializer runs once when the class loads and settles the LocalLifecycleOwner value.
 * Any Throwable thrown during lookup or invocation is captured as a ResultFailure and handled like
 * an absent value. The computed fallback is used whenever no usable local comes back.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

/**
 * Holds the composition local of the lifecycle owner. It is taken from Compose UI by reflection
 * when present there and not marked; otherwise a computed default is used.
 */
public abstract class LocalLifecycleOwnerProvider {
    public static final androidx.compose.runtime.e LocalLifecycleOwner;

    static {
        Object result;
        try {
            // The class loader of LifecycleHolder2 decides whether the Compose UI class can be
            // found.
            ClassLoader classLoader = LifecycleHolder2.class.getClassLoader();
            classLoader.getClass();
            Class uiLocals = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt");
            Method getter = uiLocals.getMethod("getLocalLifecycleOwner");
            Annotation[] annotations = getter.getAnnotations();
            boolean marked = false;

            // The first MarkerAnnotation found rules out the reflective value, and the loop stops
            // there.
            for (int i = 0, length = annotations.length; i < length; ++i) {
                if (annotations[i] instanceof MarkerAnnotation) {
                    marked = true;
                    break;
                }
            }

            if (marked) {
                result = null;
            } else {
                // The getter is static, so the receiver is null. A return of any other type is
                // discarded.
                Object value = getter.invoke(null);
                if (value instanceof androidx.compose.runtime.e) {
                    result = value;
                } else {
                    result = null;
                }
            }
        } catch (Throwable e) {
            result = new ResultFailure(e);
        }

        androidx.compose.runtime.e local =
                (androidx.compose.runtime.e) (!(result instanceof ResultFailure) ? result : null);
        // A failure, a marked getter and a wrong return type all end here with the computed local.
        if (local == null) {
            local = new ComputedCompositionLocal(new IndexedLambda(14));
        }

        LocalLifecycleOwner = local;
    }
}
