/*
 * Receives ad error callbacks and passes each event, wrapped in a StateListenerImpl tagged 15, to
 * the inherited dispatch.
 */
package unnamed;

import java.util.Set;

public final class AdListenerSet extends KeyedExecutorCache implements AdErrorListener {

    public AdListenerSet(Set set) {
        super(set);
    }

    @Override
    public final void onAdError(com.google.android.gms.ads.internal.client.zze event) {
        dispatch(new StateListenerImpl(event, 15));
    }

}
