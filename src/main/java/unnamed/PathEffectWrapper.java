/*
 * Holds a single Android DashPathEffect in one final field.
 */
package unnamed;

import android.graphics.DashPathEffect;

public final class PathEffectWrapper {
    public final DashPathEffect effect;

    public PathEffectWrapper(DashPathEffect effect) {
        this.effect = effect;
    }
}
