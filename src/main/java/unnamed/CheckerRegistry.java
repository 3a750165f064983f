/*
 * Builds the list of checkers that report themselves available. Availability is tested once, at
 * construction.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class CheckerRegistry extends BaseComponent {
    /**
     * This field is not assigned here.
     */
    public Context context;
    public final ArrayList checkers;

    public CheckerRegistry() {
        // Four candidates are tried in this order. Unavailable ones are dropped, so the list may
        // hold zero to four entries.
        ArrayList all = DeviceUtils.toArrayList(new Checker[]{new DefaultChecker(), new ValueChecker(CheckTargets.PRIMARY), new ValueChecker(SecondaryCheckTarget.INSTANCE), new ValueChecker(TertiaryCheckTarget.INSTANCE)});

        // Keep only the checkers that report themselves as available
        ArrayList available = new ArrayList<>();
        for (Object element : all) {
            if (((Checker) element).isAvailable()) {
                available.add(element);
            }
        }

        this.checkers = available;
    }
}
