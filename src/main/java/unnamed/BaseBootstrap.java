/*
 * Abstract bootstrap base: class loading creates four helper objects once, each instance builds an
 * initializer bound to itself, and subclasses supply the provider.
 */
package unnamed;

public abstract class BaseBootstrap {
    static {
        new BootstrapModule();
        new BootstrapFactory();
        new BootstrapRegistry();
        new BootstrapHooks();
    }

    public BaseBootstrap() {
        SwitchLambda3 initializer = new SwitchLambda3(this, 9);
        // The lazy value is created but not kept.
        new LazyValue(initializer);
    }

    public abstract BootstrapProvider createProvider();

    public boolean accepts(BootstrapRequest request, BootstrapContext context) {
        return true;
    }
}
