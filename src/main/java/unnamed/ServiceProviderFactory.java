/*
 * Provider that assembles a new EventContext on each get call from seven injected providers plus
 * three fixed arguments. The field names do not match the types produced: the first provider
 * yields the Context, the second the EventConfig, the fourth the TaggedHolder and the fifth the
 * Executor. The third, sixth and seventh providers yield EventStore values.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceProviderFactory implements si6 {

    public final m5e getSubscriberProvider;
    public final m5e pendingEventsRegulatorProvider;
    public final m5e timeProvider;
    public final o5f urlFactoryProvider;
    public final m5e getExecutorProvider;
    public final m5e responseDecoderProvider;
    public final m5e requestDispatcherProvider;

    public ServiceProviderFactory(m5e getSubscriberProvider, m5e pendingEventsRegulatorProvider, m5e timeProvider, o5f urlFactoryProvider, m5e getExecutorProvider, m5e responseDecoderProvider, m5e requestDispatcherProvider) {
        this.getSubscriberProvider = getSubscriberProvider;
        this.pendingEventsRegulatorProvider = pendingEventsRegulatorProvider;
        this.timeProvider = timeProvider;
        this.urlFactoryProvider = urlFactoryProvider;
        this.getExecutorProvider = getExecutorProvider;
        this.responseDecoderProvider = responseDecoderProvider;
        this.requestDispatcherProvider = requestDispatcherProvider;
    }

    @Override
    public final Object get() {
        // Each call reads every provider once and builds fresh AppUtilityHelper and EventHandler
        // instances, so nothing is cached between calls.
        return new EventContext((Context) this.getSubscriberProvider.get(), (EventConfig) this.pendingEventsRegulatorProvider.get(), (EventStore) this.timeProvider.get(), (TaggedHolder) this.urlFactoryProvider.get(), (Executor) this.getExecutorProvider.get(), (EventStore) this.responseDecoderProvider.get(), new AppUtilityHelper(15), new EventHandler(14), (EventStore) this.requestDispatcherProvider.get(), 3);
    }
}
