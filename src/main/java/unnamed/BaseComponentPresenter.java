/*
 * Base presenter whose owner is a ServiceHost. The require methods return the host's store,
 * tracker and utility components after the host's checkCreated check on each, and onDestroy checks
 * the host's runner with checkInitialized before calling its ensureReady.
 */
package unnamed;

public abstract class BaseComponentPresenter extends MemoryAccessor {
    @Override
    public final void onDestroy() {
        // The owner is cast to ServiceHost here and in each require method, so an owner of another
        // type fails with a ClassCastException.
        ServiceHost component = (ServiceHost) this.owner;
        TaskRunner runner = component.runner;
        ServiceHost.checkInitialized(runner);
        runner.ensureReady();
    }

    public final StoreComponent requireStore() {
        ServiceHost component = (ServiceHost) this.owner;
        StoreComponent store = component.store;
        ServiceHost.checkCreated(store);
        return store;
    }

    public final TrackerComponent requireTracker() {
        ServiceHost component = (ServiceHost) this.owner;
        TrackerComponent tracker = component.tracker;
        ServiceHost.checkCreated(tracker);
        return tracker;
    }

    public final UtilityComponent requireUtility() {
        ServiceHost component = (ServiceHost) this.owner;
        UtilityComponent utility = component.utility;
        ServiceHost.checkCreated(utility);
        return utility;
    }

    public BaseComponentPresenter(ServiceHost host) {
        super(host);
    }
}
