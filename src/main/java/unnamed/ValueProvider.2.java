/*
 * Single-method interface returning an untyped value, which callers must cast.
 */
package unnamed;

public interface ValueProvider {
    Object getValue();
}
