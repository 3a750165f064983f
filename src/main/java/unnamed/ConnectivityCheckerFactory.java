/*
 * Function reference that builds a connectivity checker from a Context. It returns a
 * NetworkConnectivityChecker only when the application context supplies a ConnectivityManager,
 * ACCESS_NETWORK_STATE is granted (checkSelfPermission returns 0) and the constructor does not
 * throw. In every other case it returns the shared FallbackConnectivityChecker.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityCheckerFactory extends CallableReferenceWrapper implements Function1 {
    public static final ConnectivityCheckerFactory INSTANCE = new ConnectivityCheckerFactory(1, EntityInsertAdapter.class, "ConnectivityChecker", "ConnectivityChecker(Landroid/content/Context;)Lcoil3/network/ConnectivityChecker;", 1);

    public ConnectivityCheckerFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // The rest of the method works from the application context, not from the context it was
        // given.
        Context applicationContext = ((Context) obj).getApplicationContext();
        ConnectivityManager connectivityManager = applicationContext.getSystemService(ConnectivityManager.class);
        if (connectivityManager != null && PermissionUtils.checkSelfPermission(applicationContext, "android.permission.ACCESS_NETWORK_STATE") == 0) {
            try {
                return new NetworkConnectivityChecker(connectivityManager);
            } catch (Exception unused) {
            }
        }
        return FallbackConnectivityChecker.INSTANCE;
    }
}
