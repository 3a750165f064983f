/*
 * Adds no members to SpecBase, so it behaves exactly like its base.
 */
package unnamed;

public final class PlaceholderSpec extends SpecBase {
}
