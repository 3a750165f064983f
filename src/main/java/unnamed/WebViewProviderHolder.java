/*
 * Builds the shared ProviderFactory once, at class initialization: if the boundary loader yields a
 * handler, a proxy over WebViewProviderFactoryBoundaryInterface is wrapped in AdapterHandler,
 * otherwise TrackingEvents is used.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public abstract class WebViewProviderHolder {
    public static final ProviderFactory factory = initFactory();

    private static ProviderFactory initFactory() {
        InvocationHandler handler;
        try {
            handler = ProviderLoader.createInvocationHandler();
        } catch (ClassNotFoundException e) {
            return new TrackingEvents();
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
            mj7.throwUnchecked(e);
            return null;
        }
        return new AdapterHandler((WebViewProviderFactoryBoundaryInterface) AudioHeaderUtils.createProxy(WebViewProviderFactoryBoundaryInterface.class, handler), 5);
    }
}
