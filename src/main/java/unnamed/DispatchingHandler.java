/*
 * Handles a request in one of two ways, chosen by the variant number, and runs the work as a
 * suspending task in both cases.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DispatchingHandler implements RequestHandler {
    public final int variant;
    public final Source source;

    public DispatchingHandler(Source source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object handle(String str, Component component, Action action, Continuation continuation) {
        int i = this.variant;
        Source source = this.source;
        // Variant 0 requires the source to be a GooglePlayBilling and runs the task through
        // runInScope. Every other variant requires a ContextBoundFactory and runs its block on the
        // IO dispatcher. A source of the wrong type fails the cast.
        switch (i) {
            case 0:
                return CoroutineLaunchers.runInScope(new CoroutineTask3((GooglePlayBilling) source, str, component, action, null), continuation);
            default:
                {
                    ContextBoundFactory factory = (ContextBoundFactory) source;
                    DefaultDispatcher defaultDispatcher = DispatcherProvider.DEFAULT;
                    return ContextSwitcher.switchContext(IoDispatcher.INSTANCE, new SuspendBlock2(str, factory, action, null, 8), continuation);
                }
        }
    }
}
