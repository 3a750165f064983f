/*
 * Callback with one method for each kind of change to a TrackedEntry: added, changed or removed.
 */
package unnamed;

public interface ChangeVisitor {
    void onAdded(TrackedEntry entry);

    void onChanged(TrackedEntry entry);

    void onRemoved(TrackedEntry entry);
}
