/*
 * Callback contract through which an Action is delivered by calling onEvent.
 */
package unnamed;

public interface EventListener3 {
    void onEvent(Action action);
}
