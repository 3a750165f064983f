/*
 * Declares a single-method mapping from one object to another.
 */
package unnamed;

public interface Transformer3 {
    Object transform(Object obj);
}
