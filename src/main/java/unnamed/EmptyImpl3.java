/*
 * Declares a stateless type that only implements the Marker interface.
 */
package unnamed;

public final class EmptyImpl3 implements Marker {}
