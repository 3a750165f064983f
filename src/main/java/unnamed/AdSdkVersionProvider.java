/*
 * Reads a version string from the ad service binder registered for the supplier's context. It
 * returns null when no binder is registered, when the remote call throws or when the call yields
 * no version.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzfb;

public final class AdSdkVersionProvider implements Marker3 {
   public final ContextSupplier provider;

   public AdSdkVersionProvider(ContextSupplier contextSupplier) {
      this.provider = contextSupplier;
   }

   @Override
   public final String provideValue() {
      AdServiceBinder adServiceBinder = (AdServiceBinder) ServiceHub.getInstance(this.provider.getContext()).listeners;
      zzfb liteSdkVersion = null;
      if (adServiceBinder != null) {
         try {
            // A RemoteException is swallowed here, which leaves the version null.
            liteSdkVersion = adServiceBinder.getLiteSdkVersion();
         } catch (RemoteException ignored) {
         }
      }
      if (liteSdkVersion != null) {
         return liteSdkVersion.b0;
      }
      return null;
   }
}
