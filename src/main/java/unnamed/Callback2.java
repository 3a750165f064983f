/*
 * Listener contract whose single method receives one EventData per notification.
 */
package unnamed;

public interface Callback2 {
    void onEvent(EventData event);
}
