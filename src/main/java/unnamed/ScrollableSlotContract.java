/*
 * Marker interface that adds no members to SlotContract.
 */
package unnamed;

public interface ScrollableSlotContract extends SlotContract {}
