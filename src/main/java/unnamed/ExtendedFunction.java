/*
 * Marker interface that adds no members to Function0Holder.
 */
package unnamed;

public interface ExtendedFunction extends Function0Holder {
}
