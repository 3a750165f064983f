/*
 * Listener host that can also be given a listener event to bind.
 */
package unnamed;

public interface ListenerBinder extends ListenerHost {
    void bindListener(ListenerEvent listenerEvent);
}
