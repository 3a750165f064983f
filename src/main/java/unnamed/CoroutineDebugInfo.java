/*
 * Sets debugMode to 0 when the class loads. It builds a stack trace element named after
 * CoroutineFrameMarker from the file and line of a fresh exception, then resolves two canonical
 * class names, each guarded by its own try.
 */
package unnamed;

public abstract class CoroutineDebugInfo {
    public static final int debugMode;

    static {
        debugMode = 0;
        Throwable th = new Exception();
        String simpleName = CoroutineFrameMarker.class.getSimpleName();
        StackTraceElement stackTraceElement = th.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        Object baseCanonicalName;
        try {
            baseCanonicalName = Continuation2.class.getCanonicalName();
        } catch (Throwable th2) {
            baseCanonicalName = new Failure(th2);
        }
        // If getCanonicalName threw, the Failure wrapper makes exceptionOrNull non-null and the
        // fixed fallback name is taken instead.
        String baseContinuationName = (String) (Result.exceptionOrNull(baseCanonicalName) != null
                ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                : baseCanonicalName);
        Object ownCanonicalName;
        try {
            ownCanonicalName = CoroutineDebugInfo.class.getCanonicalName();
        } catch (Throwable th3) {
            ownCanonicalName = new Failure(th3);
        }
        String recoveryName = (String) (Result.exceptionOrNull(ownCanonicalName) != null
                ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
                : ownCanonicalName);
    }
}
