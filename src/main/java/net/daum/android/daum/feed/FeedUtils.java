/*
 * Static helpers for the delivery feed. They open the feed screen with optional parameters, send a
 * click log and choose the instance id sent to the feed server. They also wrap a report result
 * into a handler message, pack delivery info into a Bundle and turn a timestamp into a relative
 * date label. The helpers share no state; each reads only its arguments, preferences or the
 * current clock.
 */
package net.daum.android.daum.feed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Message;

import java.util.Calendar;

import net.daum.android.daum.BuildType;
import net.daum.android.daum.R;
import net.daum.android.daum.ServerType;
import net.daum.android.daum.home.Reentrantable;
import net.daum.android.daum.sandbox.SandboxPreferenceUtils;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.tiara.AppClickLog;
import net.daum.android.daum.util.IntentUtils;

public class FeedUtils {
    static final String TAG = "FeedUtils";

    public static void startFeedActivity(Context context) {
        startFeedActivity(context, (FeedParams) null);
    }

    public static void startFeedActivity(Context context, String paramString) {
        startFeedActivity(context, new FeedParams(paramString));
    }

    public static void startFeedActivity(Context context, FeedParams params) {
        Intent intent = new Intent("net.daum.android.daum.action.FEED");
        intent.setPackage(context.getPackageName());
        // The intent is limited to this app's package. SINGLE_TOP with CLEAR_TOP reuses an
        // existing feed activity and drops any screens above it instead of stacking a new one; a
        // null params extra opens the feed with no parameters.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("delivery.feed.params", params);
        // A context that implements Reentrantable receives the intent itself instead of a new
        // activity start.
        if (context instanceof Reentrantable) {
            ((Reentrantable) context).onReentrant(intent);
        } else {
            IntentUtils.startActivity(context, intent);
        }
    }

    public static void sendTiaraClickEvent(String id) {
        AppClickLog.Builder
                .create("MAIN", "DELIVERY")
                .dpath(id)
                .send();
    }

    public static String getInstanceId() {
        // Production builds and the real server always use the stored instance id; only other
        // setups may swap in the fixed development id, and only when the sandbox preference is on.
        if (BuildType.Tier.isProduction() || ServerType.getInstance().isReal()) {
            return SharedPreferenceUtils.getInstanceId();
        } else {
            if (SandboxPreferenceUtils.isNotiDevInstanceId()) {
                return "a_devel";
            } else {
                return SharedPreferenceUtils.getInstanceId();
            }
        }
    }

    private static void sendReportActionResult(Message message, boolean result) {
        if (message != null) {
            // The boolean result replaces the params' extras only for event params. Other message
            // objects are sent unchanged, and a null message is ignored.
            if (message.obj instanceof FeedItemHolder.EventParams) {
                FeedItemHolder.EventParams params = (FeedItemHolder.EventParams) message.obj;
                params.extras = result;
            }
            message.sendToTarget();
        }
    }

    public static Bundle obtainDeliveryInfo(String id, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("url", url);
        return bundle;
    }

    public static String getDateString(Context context, long then) {
        String result;
        Resources resources = context.getResources();
        Calendar now = Calendar.getInstance();
        // Each unit is truncated from the one before. For example, 3 hours 10 minutes ago gives
        // 190 minutes, 3 hours and 0 days, and lands on the hour label with 3. A future time gives
        // a negative difference, which falls through to the "now" label.
        long differenceMs = now.getTimeInMillis() - then;
        long differrenceMinute = differenceMs / (60 * 1000);
        long differenceHour = differrenceMinute / 60;
        long differenceDay = differenceHour / 24;
        long differenceWeek = differenceDay / 7;
        if (differenceWeek > 0) {
            Calendar target = Calendar.getInstance();
            target.setTimeInMillis(then);

            if (now.get(Calendar.YEAR) == target.get(Calendar.YEAR)) {
                // Calendar months count from zero, hence the +1. Dates seven or more days old show
                // month and day, plus the year when it differs from the current one.
                result = resources.getString(R.string.delivery_date_month, target.get(Calendar.MONTH) + 1, target.get(Calendar.DAY_OF_MONTH));
            } else {
                result = resources.getString(R.string.delivery_date_year, target.get(Calendar.YEAR), target.get(Calendar.MONTH) + 1, target.get(Calendar.DAY_OF_MONTH));
            }
        } else if (differenceDay > 0) {
            result = resources.getString(R.string.delivery_date_day, differenceDay);
        } else if (differenceHour > 0) {
            result = resources.getString(R.string.delivery_date_hour, differenceHour);
        } else {
            if (differrenceMinute >= 5) { //5분 이내인 카드는 "방금" 표시를 해준다.
                result = resources.getString(R.string.delivery_date_minute, differrenceMinute);
            } else {
                result = resources.getString(R.string.delivery_date_now);
            }
        }
        return result;
    }
}
