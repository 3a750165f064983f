/*
 * Supplies the current time as a nanosecond count through one method.
 */
package unnamed;

public interface NanoClock {
   long currentNanos();
}
