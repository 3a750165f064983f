/*
 * One-method contract that reports availability as a boolean.
 */
package unnamed;

public interface Availability {
   boolean isAvailable();
}
