/*
 * Single-method callback receiving a SessionState together with a SessionEvent.
 */
package unnamed;

public interface EventListener5 {

    void onEvent(SessionState state, SessionEvent event);
}
