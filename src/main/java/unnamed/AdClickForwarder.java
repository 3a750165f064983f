/*
 * Forwards each ad click it receives to the listener held by the delegate it was built with.
 */
package unnamed;

public final class AdClickForwarder implements AdClickListener {
    public final AdClickDelegate adClickDelegate;

    public AdClickForwarder(AdClickDelegate adClickDelegate) {
        this.adClickDelegate = adClickDelegate;
    }

    @Override
    public final void onAdClicked() {
        this.adClickDelegate.listener.onAdClicked();
    }
}
