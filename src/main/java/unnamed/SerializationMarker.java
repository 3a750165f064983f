/*
 * Marker interface that adds no members to Function0Holder.
 */
package unnamed;

public interface SerializationMarker extends Function0Holder {}
