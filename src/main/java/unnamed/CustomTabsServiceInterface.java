/*
 * Binder interface whose descriptor is built by replacing every '$' with '.'.
 */
package unnamed;

import android.os.IInterface;

public interface CustomTabsServiceInterface extends IInterface {
    public static final String DESCRIPTOR = "android$support$customtabs$ICustomTabsService".replace('$', '.');
}
