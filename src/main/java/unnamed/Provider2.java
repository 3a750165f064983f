/*
 * Single-method source that yields a PainterResource on each call to provide.
 */
package unnamed;

public interface Provider2 {
    public PainterResource provide();
}
