/*
 * Client-side Binder proxy that wraps an IBinder under the INativeAdViewDelegateCreator interface
 * descriptor.
 */
package unnamed;

import android.os.IBinder;

public final class NativeAdViewDelegateProxy2 extends AbstractBinderProxy implements NativeAdViewDelegate {
    public NativeAdViewDelegateProxy2(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator", 4);
    }
}
