/*
 * create returns a new AdComponent on every call, built from a new FactoryCallback and a new
 * BindingCallback, each given 24.
 */
package unnamed;

public final class ViewModelFactoryProvider2 implements Marker3 {
    public final ThemeReader factory;

    public ViewModelFactoryProvider2(ThemeReader factory) {
        this.factory = factory;
    }

    public static AdComponent newComponent() {
        return new AdComponent(new FactoryCallback(24), new BindingCallback(24));
    }

    @Override
    public final Object create() {
        return newComponent();
    }
}
