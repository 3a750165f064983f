/*
 * Lets a type expose its LifecycleHolder through a single getter.
 */
package unnamed;

public interface LifecycleHolder2 {
    LifecycleHolder getLifecycle();
}
