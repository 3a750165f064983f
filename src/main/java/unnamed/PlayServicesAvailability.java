/*
 * Reports availability 0 whenever the force-available flag in the global flag store is true;
 * otherwise it defers to ServiceRegistry's own check.
 */
package unnamed;

import android.content.Context;

public final class PlayServicesAvailability extends ServiceRegistry {
    @Override
    public final int getAvailability(Context context) {
        FlagKey key = FlagKeys.forceAvailableFlag;
        if ((Boolean) FlagRegistry.instance.store.get(key)) {
            return 0;
        }
        return super.getAvailability(context);
    }
}
