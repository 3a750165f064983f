/*
 * Stateless singleton tab. count returns the live-sports string resource id, every LiveTab equals
 * every other, hashCode is a fixed constant consistent with that, and toString gives "Live".
 */
package unnamed;

import net.daum.android.daum.R;

public final class LiveTab implements Countable2 {

    public static final LiveTab INSTANCE = new LiveTab();

    @Override
    public final int count() {
        return R.string.home_feed_widget_sports_live;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveTab)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -828144228;
    }

    @Override
    public final String toString() {
        return "Live";
    }
}
