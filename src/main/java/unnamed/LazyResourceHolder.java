/*
 * Runs suspending blocks inside a session whose handle travels in the coroutine context, and opens
 * the underlying resource lazily the first time it is needed. runWith reuses a session already
 * present in the caller's context. Otherwise it builds a handle around the lazily created resource
 * and runs the block under a new context element. close shuts the resource only if it was ever
 * created.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LazyResourceHolder implements SessionRunner {
    public final LookupSource sessionSource;
    public final String key;
    public final BinaryInvoker factory;
    public final LazyValue lazyValue;

    public LazyResourceHolder(LookupSource lookupSource, String key, BinaryInvoker factory) {
        this.sessionSource = lookupSource;
        this.key = key;
        this.factory = factory;
        // Creating the resource is deferred to a DispatchingFunction2 built from this holder, and
        // happens only when lazyValue is first read.
        this.lazyValue = new LazyValue(new DispatchingFunction2(this, 8));
    }

    @Override
    public final void close() throws Exception {
        // Checking isInitialized avoids building the resource only to close it.
        if (this.lazyValue.isInitialized()) {
            ((Cursorable) this.lazyValue.getValue()).close();
        }
    }

    @Override
    public final Object runWith(boolean z, BinaryInvoker binaryInvoker, Continuation continuation) {
        SessionElement sessionElement = (SessionElement) continuation.getContext().get(SessionElement.KEY);
        SessionHandle sessionHandle = sessionElement != null ? sessionElement.handle : null;
        if (sessionHandle != null) {
            // Nested calls share the outer session handle instead of opening another one.
            return binaryInvoker.invoke(sessionHandle, continuation);
        }
        // No session in the current context: open one and run the block inside it
        SessionHandle newHandle = new SessionHandle(this.factory, (Cursorable) this.lazyValue.getValue());
        return CoroutineLauncher.withContext(new SessionElement(newHandle), new TrackingCoroutine(binaryInvoker, newHandle, null, 17), continuation);
    }
}
