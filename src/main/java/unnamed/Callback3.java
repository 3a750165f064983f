/*
 * Listener contract with a single callback that receives a ListenerEvent.
 */
package unnamed;

public interface Callback3 extends BaseListener
{
    void onEvent(final ListenerEvent p0);
}
