/*
 * A single-method interface that maps one long value to another long value.
 */
package unnamed;

public interface LongTransform2 {
    long apply(long value);
}
