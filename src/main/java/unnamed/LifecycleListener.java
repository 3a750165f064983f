/*
 * Declares two no-argument callbacks, onAppear and onDisappear, with no default behaviour.
 */
package unnamed;

public interface LifecycleListener {
    void onAppear();

    void onDisappear();
}
