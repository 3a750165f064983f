/*
 * Builds a PlaybackSink for a context; shouldShowAt reports false for every pair unless
 * overridden.
 */
package unnamed;

import android.content.Context;

public interface DrawableFactory extends ComponentFactory {
    default boolean shouldShowAt(int first, int second) {
        return false;
    }

    PlaybackSink createDrawable(Context context, boolean enabled) throws SinkCreationException;
}
