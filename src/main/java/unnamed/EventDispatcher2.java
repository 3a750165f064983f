/*
 * Callback adapter that turns an Outcome into a typed event tagged with a source's id, and passes
 * it to a downstream callback. The variant set at construction picks the event class. The
 * callback's own return value is dropped and KotlinUnit.INSTANCE is returned.
 */
package unnamed;

public final class EventDispatcher2 implements UnaryFunction {
    public final UnaryFunction callback;
    public final int variant;
    public final EventSource source;

    public EventDispatcher2(UnaryFunction function1, EventSource eventSource, int i) {
        this.variant = i;
        this.callback = function1;
        this.source = eventSource;
    }

    @Override
    public final Object invoke(Object obj) {
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        UnaryFunction function1 = this.callback;
        EventSource eventSource = this.source;
        Outcome outcome = (Outcome) obj;
        // Variants 0 to 3 build unblocked, result, task result and final result events; any other
        // value also builds a ResultEvent, the same as variant 1. Each call wraps the outcome's
        // value afresh with Outcome.wrap.
        switch (this.variant) {
            case 0:
                function1.invoke(new UnblockedEvent(eventSource.info.id, Outcome.wrap(outcome.value)));
                return kotlinUnit;
            case 1:
                function1.invoke(new ResultEvent(eventSource.info.id, Outcome.wrap(outcome.value)));
                return kotlinUnit;
            case 2:
                function1.invoke(new TaskResultEvent(eventSource.info.id, Outcome.wrap(outcome.value)));
                return kotlinUnit;
            case 3:
                function1.invoke(new FinalResultEvent(eventSource.info.id, Outcome.wrap(outcome.value)));
                return kotlinUnit;
            default:
                function1.invoke(new ResultEvent(eventSource.info.id, Outcome.wrap(outcome.value)));
                return kotlinUnit;
        }
    }
}
