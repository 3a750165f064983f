/*
 * Returns event info from preferences when a recent request makes a new one unnecessary, otherwise
 * from the network. After a fetch it stores both the result and the request time for the next
 * call. Failed requests are cached as null for an hour, successful ones for a day unless forceLoad
 * is set.
 */
package net.daum.android.daum.promotion.sazoo.ui.fragment;

import android.content.Context;
import android.text.TextUtils;

import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.Response;

import java.util.Calendar;
import java.util.concurrent.ExecutionException;

import net.daum.android.daum.AppManager;
import net.daum.android.daum.promotion.PromotionPreferenceUtils;
import net.daum.android.daum.promotion.sazoo.FortuneConstants;
import net.daum.android.daum.promotion.fortuneteller.data.EventInfo;
import net.daum.android.framework.content.SimpleAsyncTaskLoader;
import net.daum.android.framework.util.LogUtils;
import net.daum.mf.tiara.TiaraManager;

public class SazooInitLoader extends SimpleAsyncTaskLoader<EventInfo> {
    /**
     * 86,400,000 ms, one day.
     */
    private static final long SUCCESS_INTERVAL = 24 * 60 * 60 * 1000;
    /**
     * 3,600,000 ms, one hour.
     */
    private static final long ERROR_INTERVAL = 60 * 60 * 1000;
    private boolean forceLoad;

    public SazooInitLoader(Context context) {
        super(context);
    }

    public SazooInitLoader(Context context, boolean forceLoad) {
        super(context);
        this.forceLoad = forceLoad;
    }

    @Override
    public EventInfo loadInBackground() {
        Context context = getContext();
        EventInfo eventInfo = PromotionPreferenceUtils.getEventInfo("promotion.lucky2016", EventInfo.class);
        long lastTime = PromotionPreferenceUtils.getInfoRequestTime("promotion.lucky2016");
        Calendar current = Calendar.getInstance();
        // Example: a failure stored at 10:00 leaves eventInfo null, so a call at 10:30 returns
        // null without a request and one at 11:05 fetches again; forceLoad bypasses only the
        // one-day limit.
        if ((eventInfo == null && current.getTimeInMillis() - lastTime < ERROR_INTERVAL) ||
                (eventInfo != null && !forceLoad && current.getTimeInMillis() - lastTime < SUCCESS_INTERVAL)) {
            return eventInfo;
        } else {
            String url = FortuneConstants.getEventInfoApiUrl();
            String ua = AppManager.getInstance().getUserAgent();
            // The Tiara cookie and the API cookie are joined with "; " into a single Cookie
            // header.
            StringBuilder cookie = new StringBuilder(TiaraManager.getInstance().getTiaraCookieString());
            cookie.append("; ");
            cookie.append(AppManager.getInstance().getCookieStringForApi());
            Response<EventInfo> result = null;
            try {
                result = Ion.with(context)
                        .load(url)
                        .userAgent(ua)
                        .setHeader("Cookie", cookie.toString())
                        .as(EventInfo.class)
                        .withResponse()
                        .get();
            } catch (InterruptedException e) {
                LogUtils.error(null, e);
            } catch (ExecutionException e) {
                LogUtils.error(null, e);
            }
            // Only a result with an empty code counts; anything else, including a caught
            // exception, stores null.
            if (result != null && result.getResult() != null && TextUtils.isEmpty(result.getResult().getCode())) {
                eventInfo = result.getResult();
            } else {
                eventInfo = null;
            }
            PromotionPreferenceUtils.putEventInfo("promotion.lucky2016", eventInfo);
            // The current time is saved even on failure, which starts the one-hour wait.
            PromotionPreferenceUtils.putInfoRequestTime("promotion.lucky2016", current.getTimeInMillis());

            return eventInfo;
        }
    }
}
