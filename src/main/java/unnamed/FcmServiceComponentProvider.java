/*
 * Lazily builds the Hilt ServiceComponent for DaumFirebaseMessagingService from the application's
 * root component, and caches it so later get calls return the same object.
 */
package unnamed;

import android.app.Application;

import net.daum.android.daum.push.fcm.DaumFirebaseMessagingService;

public final class FcmServiceComponentProvider implements Supplier {
    public ServiceComponent component;
    public final DaumFirebaseMessagingService service;

    public FcmServiceComponentProvider(DaumFirebaseMessagingService service) {
        this.service = service;
    }

    @Override
    public final Object get() {
        if (this.component == null) {
            DaumFirebaseMessagingService messagingService = this.service;
            Application application = messagingService.getApplication();
            boolean attached = application instanceof Supplier;
            Object[] args = new Object[1];
            args[0] = application.getClass();
            // Fails through Checks.checkState, naming the application's class, when the
            // application does not implement Supplier.
            Checks.checkState(attached, "Hilt service must be attached to an @HiltAndroidApp Application. Found: %s", args);
            AppComponentImpl appComponent = ((AppComponentImpl) (ServiceEntryPoint) EntryPointAccessor.fromApplication(application, ServiceEntryPoint.class)).rootComponent;
            this.component = new ServiceComponent(appComponent);
        }
        return this.component;
    }
}
