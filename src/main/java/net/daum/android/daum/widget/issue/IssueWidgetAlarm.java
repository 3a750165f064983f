/*
 * Cancels the scheduled update broadcasts of two issue widgets. Each alarm is found through a
 * broadcast PendingIntent keyed by a fixed request code and action, 1001 for the hot issue widget
 * and 1002 for the recommended keyword widget; Android matches on both, so a lookup only finds an
 * alarm created with the same pair.
 */
package net.daum.android.daum.widget.issue;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import net.daum.android.framework.util.LogUtils;

public final class IssueWidgetAlarm {

    public static final String ACTION_UPDATE_4X1_HOT_ISSUE_WIDGET          = "net.daum.android.daum.widget.action.VIEW_UPDATE_HOT_ISSUE";
    public static final String ACTION_UPDATE_4X2_RECOMMEND_KEYWORD_WIDGET  = "net.daum.android.daum.widget.action.VIEW_UPDATE_RECOMMEND_ISSUE";

    /**
     * Checks for an existing intent with FLAG_NO_CREATE first, so nothing is created when no alarm
     * exists. Both the PendingIntent and the alarm are cancelled; cancelling the PendingIntent
     * also makes later FLAG_NO_CREATE lookups return null, which the registration checks rely on.
     */
    public static void unregisterPreviousAlarm(Context context, int receiver, String action) {
        if (isRegisterAlarm(context, action, receiver)) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(action);
            PendingIntent sender = PendingIntent.getBroadcast(context, receiver, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            if (sender != null) {
                sender.cancel();
                alarmManager.cancel(sender);
            }
        }
    }

    /**
     * Either alarm may be absent; each part checks before cancelling and logs only when it
     * cancels.
     */
    public static void unregisterIssueWidgetAlarm(Context context) {
        unregisterHotIssueWidgetAlarm(context);
        unregisterRecommendKeywordWidgetAlarm(context);
    }

    private static void unregisterRecommendKeywordWidgetAlarm(Context context) {
        boolean isRegisterAlarm = isRegisterRecommendKeywordAlarm(context);

        if (isRegisterAlarm) {
            unregisterPreviousAlarm(context, 1002, IssueWidgetAlarm.ACTION_UPDATE_4X2_RECOMMEND_KEYWORD_WIDGET);
            LogUtils.info("unregister real time issue widget alarm");
        }
    }

    private static boolean isRegisterRecommendKeywordAlarm(Context context) {
        PendingIntent pending = PendingIntent.getBroadcast(context, 1002, new Intent(IssueWidgetAlarm.ACTION_UPDATE_4X2_RECOMMEND_KEYWORD_WIDGET), PendingIntent.FLAG_NO_CREATE);
        return pending != null;
    }

    private static void unregisterHotIssueWidgetAlarm(Context context) {
        boolean isRegisterAlarm = isRegisterHotIssueAlarm(context);

        if (isRegisterAlarm) {
            unregisterPreviousAlarm(context, 1001, IssueWidgetAlarm.ACTION_UPDATE_4X1_HOT_ISSUE_WIDGET);
            LogUtils.info("unregister real time issue widget alarm");
        }
    }

    private static boolean isRegisterHotIssueAlarm(Context context) {
        PendingIntent pending = PendingIntent.getBroadcast(context, 1001, new Intent(IssueWidgetAlarm.ACTION_UPDATE_4X1_HOT_ISSUE_WIDGET), PendingIntent.FLAG_NO_CREATE);
        return pending != null;
    }

    /**
     * Returns true only when a broadcast PendingIntent with this request code and action already
     * exists.
     */
    private static boolean isRegisterAlarm(Context context, String action, int receiver) {
        PendingIntent pending = PendingIntent.getBroadcast(context, receiver, new Intent(action), PendingIntent.FLAG_NO_CREATE);
        return pending != null;
    }

}
