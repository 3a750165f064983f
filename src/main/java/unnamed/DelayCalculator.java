/*
 * Computes a long delay value from a context and a count.
 */
package unnamed;

public interface DelayCalculator {
    long calculateDelay(DelayContext context, int count);
}
