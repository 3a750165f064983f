/*
 * Declares a single getter that supplies an Integer value to callers.
 */
package unnamed;

public interface ValueProvider3 {
    Integer getValue();
}
