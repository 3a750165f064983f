/*
 * Error callback that ignores null errors and passes a non-null error's a0 value to
 * AdLoaderHelper.reportError, together with the stored context and two true flags.
 */
package unnamed;

import android.content.Context;

public final class AdLoadListener2 extends AdErrorCallbackStub {
    public final Context context;

    public AdLoadListener2(AdLoaderHelper loader, Context context) {
        super();
        this.context = context;
    }

    @Override
    public final void onError(com.google.android.gms.ads.internal.client.zze error) {
        if(error == null) {
            return;
        }
        AdLoaderHelper.reportError(this.context, error.a0, true, true);
    }
}
