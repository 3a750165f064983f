/*
 * Callback that receives the AdEventProvider that reported an ad event.
 */
package unnamed;

public abstract interface AdEventListener {

    public abstract void onEvent(AdEventProvider provider);
}
