/*
 * Ad callback that keeps the index given at construction and receives ad error callbacks through
 * onAdError.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public final class AdListenerAdapter extends AdCallbackStub {
    public final int index;

    public AdListenerAdapter(int index) {
        this.index = index;
    }

    private final void handleError(zze error) {}

    private final void handleFailure(zze error) {}

    @Override
    public final void onAdError(zze error) {
        int type = this.index;
    }
}
