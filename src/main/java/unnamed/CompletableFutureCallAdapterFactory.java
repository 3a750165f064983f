/*
 * Chooses a response adapter for a declared return type, only when its raw type is
 * CompletableFuture. CompletableFuture<ApiResponse<User>> yields a ContentHolder for User with 7.
 * CompletableFuture<User> yields a SelectionActionCallback for User with 9.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

public final class CompletableFutureCallAdapterFactory extends AdapterFactory {
    @Override
    public final ResponseAdapter createAdapter(Type type, Annotation[] annotationArr) {
        if (AppCompatDelegateStub.getRawType(type) != CompletableFuture.class) {
            // Returning null declines the type instead of failing.
            return null;
        }
        if (type instanceof ParameterizedType) {
            Type parameterUpperBound = AppCompatDelegateStub.getParameterUpperBound(0, (ParameterizedType) type);
            if (AppCompatDelegateStub.getRawType(parameterUpperBound) != ApiResponse.class) {
                return new SelectionActionCallback(parameterUpperBound, 9);
            } else if (parameterUpperBound instanceof ParameterizedType) {
                return new ContentHolder(AppCompatDelegateStub.getParameterUpperBound(0, (ParameterizedType) parameterUpperBound), 7);
            } else {
                // An unparameterized ApiResponse cannot name its body type; null is returned only
                // if throwIllegalState returns.
                Dispatcher4.throwIllegalState("Response must be parameterized as Response<Foo> or Response<? extends Foo>");
                return null;
            }
        }
        Dispatcher4.throwIllegalState("CompletableFuture return type must be parameterized as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
        return null;
    }
}
