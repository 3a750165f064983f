/*
 * Final DiffCallback2 subclass that adds no members of its own.
 */
package unnamed;

public final class EmptySubclass extends DiffCallback2 {
}
