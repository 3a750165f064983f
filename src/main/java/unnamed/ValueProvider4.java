/*
 * Single-method contract supplying an untyped value through get.
 */
package unnamed;

public interface ValueProvider4 {
    Object get();
}
