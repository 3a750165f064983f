/*
 * Builds an ads offline-utilities object in one of two ways: through a supplied AdManagerCreator,
 * or by loading a dynamically loaded implementation by class name. Both paths wrap the stored
 * context in an AdWrapper and pass the stored loader. There is no fallback instance, and every
 * failure in the loading path ends in null.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class DynamiteOfflineUtilsCreator extends AdCreatorTask {
    public final Context context;
    public final AdLoaderClient loader;

    public DynamiteOfflineUtilsCreator(Context context, AdLoaderClient loader) {
        this.context = context;
        this.loader = loader;
    }

    @Override
    public final Object getFallbackInstance() {
        return null;
    }

    @Override
    public final Object createFromClient(AdManagerCreator creator) {
        return creator.createBannerAdManager(new AdWrapper(this.context), this.loader, 244410000);
    }

    @Override
    public final Object createFromDynamite() {
        OfflineUtilsCreator creator;
        AdWrapper adActivityWrapper = new AdWrapper(this.context);
        try {
            IBinder binder = (IBinder) StringUtils.forContext(this.context).loadInstance("com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl");
            int i = OfflineUtilsCreatorStub.CODE;
            if (binder == null) {
                creator = null;
            } else {
                // On Android, queryLocalInterface returns the in-process implementation when the
                // binder lives in this process. Otherwise a proxy is built that forwards calls
                // across the binder under the same descriptor.
                IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
                if (local instanceof OfflineUtilsCreator) {
                    creator = (OfflineUtilsCreator) local;
                } else {
                    creator = new OfflineUtilsCreatorProxy(binder, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator", 4);
                }
            }
        } catch (Exception e2) {
            // The loading failure is wrapped and then caught at once, so the net effect is that
            // the method returns null.
            try {
                throw new RemoteCreatorException(e2);
            } catch (RemoteCreatorException e3) {
                return null;
            }
        }
        try {
            // A null binder leaves creator null, and the call then throws NullPointerException.
            // That exception, like a RemoteException from the remote side, is caught and turned
            // into null.
            return ((OfflineUtilsCreatorProxy) creator).newOfflineUtils(adActivityWrapper, this.loader);
        } catch (RemoteException | NullPointerException e) {
            return null;
        }
    }
}
