/*
 * Stateless singleton Countable2 whose count() returns the string resource id for the sports
 * widget's "before" label, not a tally.
 */
package unnamed;

import net.daum.android.daum.R;

public final class SportsBefore implements Countable2 {
    public static final SportsBefore INSTANCE = new SportsBefore();

    @Override
    public final int count() {
        // The value is an Android resource id, so callers resolve it through Resources rather than
        // showing the number.
        return R.string.home_feed_widget_sports_before;
    }

    /**
     * The class has no fields, so every instance equals every other one, consistent with the fixed
     * hash code.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SportsBefore)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1568102353;
    }

    @Override
    public final String toString() {
        return "Before";
    }
}
