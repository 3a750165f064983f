/*
 * Logs a click on the given area under the MAIN/DELIVERY category, stamped with the current time.
 */
package net.daum.android.daum.delivery;

import net.daum.android.daum.tiara.TiaraAppLogUtils;

public final class DeliveryUtils {

    public static void sendTiaraClickEvent(String area) {
        TiaraAppLogUtils.trackAppClickEvent("MAIN", "DELIVERY", area, System.currentTimeMillis(), null);
    }
}
