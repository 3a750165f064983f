/*
 * Adapts an AsyncTransformer to the BaseAsyncTransform contract. apply casts the function, runs it
 * on the input and returns the ExecutorFuture it produced, and setValue passes such a future to
 * setFuture.
 */
package unnamed;

import java.io.IOException;

import org.json.JSONException;

public final class AsyncApplyTransform extends BaseAsyncTransform {
    public AsyncApplyTransform(ExecutorFuture executorFuture, Object obj) {
        super(executorFuture, obj);
    }

    @Override
    public final Object apply(Object function, Object input) throws IOException, JSONException, HandlerException, TransformException, CallException, TaskException {
        // The function must be an AsyncTransformer, or the cast throws ClassCastException.
        AsyncTransformer transformer = (AsyncTransformer) function;
        ExecutorFuture future = transformer.apply(input);
        if (future != null) {
            return future;
        }
        // Reached only when the transformer returned null; the message carries the transformer's
        // own text to help find it.
        Checks.fail(TextFormat.format("AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s",
                transformer));
        return null;
    }

    @Override
    public final void setValue(Object obj) {
        // Accepts only an ExecutorFuture; any other type fails the cast.
        setFuture((ExecutorFuture) obj);
    }
}
