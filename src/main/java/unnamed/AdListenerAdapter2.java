/*
 * Adapts ad load callbacks to a result forwarder, with kind choosing how the stored payload is
 * treated when an ad loads. Both kinds pass a request error on as an event through the forwarder,
 * and a failure reported only by a code is ignored. The listener is cast to ResultForwarder at
 * each callback, so a listener of another type fails there with a ClassCastException; a null
 * listener turns every callback into a no-op.
 */
package unnamed;

public final class AdListenerAdapter2 extends AdCallbackBase {
    /**
     * Kind 0 expects a LoadedAd payload, any other value a LoadedAdVariant.
     */
    public final int kind;
    public final ComposeUtils2 listener;
    public final Object payload;

    public AdListenerAdapter2(ComposeUtils2 listener, Object payload, int i) {
        this.kind = i;
        this.listener = listener;
        this.payload = payload;
    }

    private final void noOpFirst(int i) {
    }

    private final void noOpSecond(int i) {
    }

    @Override
    public final void onAdFailedWithCode(int i) {
        // No kind handles this callback, so failures reported only by an integer code go nowhere.
        switch (this.kind) {
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (this.kind) {
            case 0:
                ResultForwarder forwarder = (ResultForwarder) this.listener;
                if (forwarder != null) {
                    // The payload is passed on even when it is null.
                    forwarder.dispatchValue((LoadedAd) this.payload);
                    return;
                }
                return;
            default:
                ResultForwarder forwarder2 = (ResultForwarder) this.listener;
                if (forwarder2 != null) {
                    LoadedAdVariant loaded = (LoadedAdVariant) this.payload;
                    // Unlike kind 0, a null payload is dropped here instead of being dispatched.
                    if (loaded != null) {
                        forwarder2.dispatchValue(loaded);
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdRequestError(com.google.android.gms.ads.internal.client.zze error) {
        switch (this.kind) {
            case 0:
                ResultForwarder forwarder = (ResultForwarder) this.listener;
                if (forwarder != null) {
                    // Both branches do the same thing: the value read from the error object goes
                    // to dispatchEvent.
                    forwarder.dispatchEvent(error.d());
                    return;
                }
                return;
            default:
                ResultForwarder forwarder2 = (ResultForwarder) this.listener;
                if (forwarder2 != null) {
                    forwarder2.dispatchEvent(error.d());
                    return;
                }
                return;
        }
    }
}
