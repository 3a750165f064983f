/*
 * Holds futures of subscriptions and, when onCompleted fires, schedules a ParseRunnable for each
 * one on erl.INSTANCE. The single-subscription constructor wraps it in an already completed future
 * inside an immutable singleton list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ScopedSubscriptions implements Callback {
    public final List subscriptions;

    public ScopedSubscriptions(Subscription subscription) {
        this.subscriptions = Collections.singletonList(MediaFutures.immediateFuture(subscription));
    }

    @Override
    public final void onCompleted() {
        for (ExecutorFuture executorFuture : (List<ExecutorFuture>) this.subscriptions) {
            executorFuture.execute(new ParseRunnable(0, executorFuture, new PostTypeParser(26)), erl.INSTANCE);
        }
    }

    public ScopedSubscriptions(List subscriptions) {
        this.subscriptions = subscriptions;
    }
}
