/*
 * Supplies the current time as a millisecond count through one method.
 */
package unnamed;

public interface Clock2 {
    long nowMillis();
}
