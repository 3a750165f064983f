/*
 * Single-method callback that maps one long value to another.
 */
package unnamed;

public interface LongTransform {

    long apply2(long value);

}
