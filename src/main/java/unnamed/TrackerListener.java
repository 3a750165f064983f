/*
 * Listener4 subtype that adds a single onUpdate callback taking a TrackerEvent.
 */
package unnamed;

public interface TrackerListener extends Listener4 {
    void onUpdate(TrackerEvent trackerEvent);
}
