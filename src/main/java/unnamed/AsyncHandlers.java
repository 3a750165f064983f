/*
 * Builds a main-thread Handler by calling Handler.createAsync through reflection, and at class
 * load wraps it in a CoroutineContext. Any failure there is caught and kept as a ResultFailure, so
 * it never escapes the static initializer.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

public abstract class AsyncHandlers {
    public static final int DEFAULT = 0;
    private static volatile Choreographer choreographer;

    static {
        Object created;
        try {
            var mainLooper = Looper.getMainLooper();
            var asyncHandler = createAsyncHandler(mainLooper);
            created = new CoroutineContext(asyncHandler);
        } catch (Throwable e) {
            created = new ResultFailure(e);
        }
        // A caught failure is turned into null instead of being rethrown, so loading this class
        // still succeeds when createAsync cannot be reached.
        var mainContext = (CoroutineContext) (created instanceof ResultFailure ? null : created);
    }

    public static final Handler createAsyncHandler(Looper looper) {
        try {
            var handlerClass = Handler.class;
            Class<?>[] params = {Looper.class};
            var createAsync = handlerClass.getDeclaredMethod("createAsync", params);
            Object created = createAsync.invoke(null, looper);
            // getClass() acts as a null check: a null result throws NullPointerException, which
            // the catch below rethrows.
            created.getClass();
            Handler resultHandler = (Handler) created;
            return resultHandler;
        } catch (Throwable e) {
            // Checked reflection errors such as NoSuchMethodException or InvocationTargetException
            // pass through unchanged, without a throws clause on this method.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
