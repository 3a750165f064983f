/*
 * Lifecycle callbacks with empty default bodies, so an implementer overrides only the events it
 * needs.
 */
package unnamed;

public interface LifecycleObserver extends LifecycleCallbacks {

    default void onCreate(LifecycleHolder2 owner) {

    }

    default void onDestroy(LifecycleHolder2 owner) {

    }

    default void onPause(LifecycleHolder2 owner) {

    }

    default void onResume(LifecycleHolder2 owner) {

    }

    default void onStart(LifecycleHolder2 owner) {

    }

    default void onStop(LifecycleHolder2 owner) {

    }
}
