/*
 * Declares one method that yields a float from a long and a Density.
 */
package unnamed;

public interface FloatProvider {
    float get(long value, Density density);
}
