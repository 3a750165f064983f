/*
 * A single constraint check selected by a mode number. appliesTo tells whether an item's
 * constraints ask for that condition, and isUnmet tests a current value against it. That value is
 * a Boolean for the charging, storage and battery modes and a StateSnapshot for the two network
 * modes.
 */
package unnamed;

import android.os.Build;

public final class ConditionFilter extends BaseFilter {
    public final int mode;
    public final int priority;

    public ConditionFilter(ConditionScope conditionScope, int i) {
        super(conditionScope);
        conditionScope.getClass();
        this.mode = i;
        // Modes 2 and 3 give 7, mode 4 gives 9, and any other mode gives 6; for example, mode 0
        // ends at 6.
        this.priority = i != 2 ? i != 3 ? i != 4 ? 6 : 9 : 7 : 7;
    }

    public ConditionFilter(ConditionSource conditionSource) {
        super(conditionSource);
        conditionSource.getClass();
        // The source-based constructor always uses mode 1 with priority 5, unlike the 6 that mode
        // 1 gets from the scope constructor.
        this.mode = 1;
        this.priority = 5;
    }

    @Override
    public final boolean appliesTo(CampaignItem campaignItem) {
        switch (this.mode) {
            case 0:
                return campaignItem.constraints.requiresCharging;
            case 1:
                return campaignItem.constraints.requiresStorageNotLow;
            case 2:
                return campaignItem.constraints.networkType == 2;
            case 3:
                int i = campaignItem.constraints.networkType;
                if (i != 3) {
                    // Network type 6 also counts, but only on API level 30 and above.
                    return (Build.VERSION.SDK_INT < 30 || i != 6) ? false : true;
                }
                return true;
            default:
                return campaignItem.constraints.requiresBatteryNotLow;
        }
    }

    @Override
    public final int getPriority() {
        // Every branch returns the same field, so the priority fixed in the constructor applies
        // whatever the mode.
        switch (this.mode) {
            case 0:
                return this.priority;
            case 1:
                return this.priority;
            case 2:
                return this.priority;
            case 3:
                return this.priority;
            default:
                return this.priority;
        }
    }

    @Override
    public final boolean isUnmet(Object obj) {
        switch (this.mode) {
            case 0:
                return !((Boolean) obj).booleanValue();
            case 1:
                return !((Boolean) obj).booleanValue();
            case 2:
                StateSnapshot snapshot = (StateSnapshot) obj;
                snapshot.getClass();
                // Mode 2 needs a network that is both connected and validated; mode 3 needs a
                // connected network that is not metered.
                return !snapshot.isConnected || !snapshot.isValidated;
            case 3:
                StateSnapshot snapshot2 = (StateSnapshot) obj;
                snapshot2.getClass();
                return !snapshot2.isConnected || snapshot2.isMetered;
            default:
                return !((Boolean) obj).booleanValue();
        }
    }
}
