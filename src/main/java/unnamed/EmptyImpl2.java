/*
 * Feature implementation with no members, for places that need a Feature without supplying
 * anything.
 */
package unnamed;

public final class EmptyImpl2 implements Feature {
}
