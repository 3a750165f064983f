/*
 * Value object holding two refresh intervals in Seconds, one for the screen and one for the main
 * tab. Equality, hashing and the printed form are built from both intervals.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MainConfigurationModel {
    public final Seconds screenRefreshInterval;
    public final Seconds mainTabRefreshInterval;

    public MainConfigurationModel(Seconds screenRefreshInterval, Seconds mainTabRefreshInterval) {
        this.screenRefreshInterval = screenRefreshInterval;
        this.mainTabRefreshInterval = mainTabRefreshInterval;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MainConfigurationModel)) {
            return false;
        } else {
            MainConfigurationModel model = (MainConfigurationModel)other;
            if (!Intrinsics.areEqual(this.screenRefreshInterval, model.screenRefreshInterval)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.mainTabRefreshInterval, model.mainTabRefreshInterval);
            }
        }
    }

    @Override
    public int hashCode() {
        // The hash uses each interval's int value as screen * 31 + mainTab. For example, 60 and 30
        // give 60 * 31 + 30 = 1890. Both intervals must be non-null here.
        int screenHash = Integer.hashCode(this.screenRefreshInterval.value) * 31;
        return Integer.hashCode(this.mainTabRefreshInterval.value) + screenHash;
    }

    @Override
    public String toString() {
        return "MainConfigurationModel(screenRefreshInterval=" + this.screenRefreshInterval + ", mainTabRefreshInterval=" + this.mainTabRefreshInterval + ")";
    }
}
