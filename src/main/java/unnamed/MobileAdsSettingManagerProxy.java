/*
 * Binder proxy that passes its IBinder, the creator interface descriptor and the value 4 to
 * AbstractBinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class MobileAdsSettingManagerProxy extends AbstractBinderProxy {
    public MobileAdsSettingManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator", 4);
    }
}
