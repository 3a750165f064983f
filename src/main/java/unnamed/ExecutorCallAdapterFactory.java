/*
 * Builds response adapters for methods that return RemoteCall, taking the response type from its
 * first type argument and deciding whether callbacks go through the stored executor.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class ExecutorCallAdapterFactory extends AdapterFactory {
    public final Executor callbackExecutor;

    public ExecutorCallAdapterFactory(Executor executor) {
        this.callbackExecutor = executor;
    }

    @Override
    public final ResponseAdapter createAdapter(Type type, Annotation[] annotationArr) {
        Executor executor;
        // Any other raw return type gets null, so this factory offers no adapter for it.
        if (TypeUtils.getRawType(type) != RemoteCall.class) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            // For RemoteCall<? extends Foo> this yields Foo.
            Type parameterUpperBound = TypeUtils.getParameterUpperBound(0, (ParameterizedType) type);
            // A SkipCallbackMarker annotation leaves the executor null, so the adapter receives
            // none.
            if (!TypeUtils.containsAnnotation(annotationArr, SkipCallbackMarker.class)) {
                executor = this.callbackExecutor;
            } else {
                executor = null;
            }
            return new AdComponent(parameterUpperBound, executor, false);
        }
        // A raw RemoteCall with no type argument is reported as an error.
        Logger3.fail("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        return null;
    }
}
