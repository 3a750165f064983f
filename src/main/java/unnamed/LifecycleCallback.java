package unnamed;

/**
 * Receives start, resume, pause and stop events for a given target.
 */
public interface LifecycleCallback {
    void onPause(LifecycleTarget target);

    void onResume(LifecycleTarget target);

    void onStart(LifecycleTarget target);

    void onStop(LifecycleTarget target);
}
