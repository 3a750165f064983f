/*
 * Opens the 2016 new-year fortune screen and sends its Tiara click and page logs under the
 * PROMOTION category, each stamped with the current time.
 */
package net.daum.android.daum.promotion.sazoo;

import android.content.Context;
import android.content.Intent;

import net.daum.android.daum.promotion.sazoo.ui.SazooMainActivity;
import net.daum.android.daum.tiara.TiaraAppLogUtils;

/**
 * 2016 신년 이벤트 유틸
 */
public final class Lucky2016Utils {
    private static final String PAGE_NAME_LUCKY2016 = "LUCKY2016";
    public static final String PAGE_NAME_LUCKY2016_START = PAGE_NAME_LUCKY2016 + "_START";
    public static final String PAGE_NAME_LUCKY2016_INPUT = PAGE_NAME_LUCKY2016 + "_INPUT";
    public static final String PAGE_NAME_LUCKY2016_RESULT = PAGE_NAME_LUCKY2016 + "_RESULT";


    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SazooMainActivity.class);
        // REORDER_TO_FRONT brings an existing SazooMainActivity forward instead of stacking a new
        // one. SINGLE_TOP reuses the activity when it is already on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Click events always report the LUCKY2016 page; only dpath varies.
     */
    public static void sendTiaraClickEvent(String dpath) {
        TiaraAppLogUtils.trackAppClickEvent("PROMOTION", PAGE_NAME_LUCKY2016, dpath, System.currentTimeMillis(), null);
    }

    public static void sendTiaraPageEvent(String pageName) {
        TiaraAppLogUtils.trackPageEvent("PROMOTION", pageName, System.currentTimeMillis(), null);
    }
}
