/*
 * Callback contract whose handleEvent receives the z54 host to act on.
 */
package unnamed;

public interface EventHandler {

    void handleEvent(z54 host);

}
