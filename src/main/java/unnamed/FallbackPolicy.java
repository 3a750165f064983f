/*
 * PolicyBase subclass with no members of its own, used through the single INSTANCE.
 */
package unnamed;

public final class FallbackPolicy extends PolicyBase {

    public static final FallbackPolicy INSTANCE = new FallbackPolicy();
}
