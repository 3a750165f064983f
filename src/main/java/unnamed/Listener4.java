/*
 * Single-method callback that receives one ListenerEvent per onEvent call.
 */
package unnamed;

public interface Listener4 {
    void onEvent(ListenerEvent event);
}
