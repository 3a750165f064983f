/*
 * Value object for a drag in progress, made of an orientation and an int direction. Equality
 * compares orientation by reference and direction by value, and the hash combines them with
 * multiplier 31.
 */
package unnamed;

public final class DraggingState extends SuspendUtils {

    public final DragOrientation orientation;
    public final int direction;

    public DraggingState(DragOrientation orientation, int direction) {
        this.orientation = orientation;
        this.direction = direction;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof DraggingState) {
                DraggingState that = (DraggingState)other;
                if (this.orientation == that.orientation && this.direction == that.direction) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // For example, an orientation hash of 5 and direction 1 give 5 * 31 + 1 = 156.
        return this.orientation.hashCode() * 31 + Integer.hashCode(this.direction);
    }

    @Override
    public final String toString() {
        return "Dragging(orientation=" + this.orientation + ", direction=" + this.direction + ")";
    }
}
