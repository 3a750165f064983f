/*
 * Fixed event with type VIDEO_PLAY_BACK_STATE_CHANGED; all instances are equal to each other and
 * share one constant hash code.
 */
package unnamed;

public final class VideoPlayBackStateChangedEvent extends ImpressionContext {
    @Override
    public final String type() {
        return "VIDEO_PLAY_BACK_STATE_CHANGED";
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends on class alone because this class declares no fields, which keeps equal
        // instances consistent with the constant hashCode.
        return this == obj || (obj instanceof VideoPlayBackStateChangedEvent);
    }

    @Override
    public final int hashCode() {
        return -1042678155;
    }

    @Override
    public final String toString() {
        return "SequentialEvent(type=VIDEO_PLAY_BACK_STATE_CHANGED)";
    }
}
