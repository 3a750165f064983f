/*
 * Base for components built on a ServiceHost. The host's core goes to the superclass, and three
 * getters read the primary, secondary and tertiary components from the host at call time, passing
 * each one through ServiceHost.checkInitialized before returning it.
 */
package unnamed;

public abstract class ZzimComponentBase extends MemoryAccessor {
    public final ServiceHost host;

    public ZzimComponentBase(ServiceHost serviceHost) {
        super(serviceHost.core);
        this.host = serviceHost;
    }

    public final PrimaryComponent getPrimaryValue() {
        PrimaryComponent primary = this.host.primary;
        ServiceHost.checkInitialized(primary);
        return primary;
    }

    public final TertiaryComponent getTertiaryValue() {
        TertiaryComponent tertiary = this.host.tertiary;
        ServiceHost.checkInitialized(tertiary);
        return tertiary;
    }

    public final SecondaryComponent getSecondaryValue() {
        SecondaryComponent secondary = this.host.secondary;
        ServiceHost.checkInitialized(secondary);
        return secondary;
    }
}
