/*
 * Holds a single static LazyValue wrapping a ServiceProvider built with 7.
 */
package unnamed;

public abstract class DefaultConfig {
    public static final LazyValue config;

    static {
        ServiceProvider serviceProvider = new ServiceProvider(7);
        config = new LazyValue(serviceProvider);
    }
}
