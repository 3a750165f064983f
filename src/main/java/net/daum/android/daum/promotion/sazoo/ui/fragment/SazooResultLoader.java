/*
 * Fetches a fortune result on a background thread for the birth data in a SazooLoadingData. The
 * request URL is filled from year, month, day, lunar and plane and sent with the app's user agent
 * and combined cookies. The JSON is parsed into a FortuneResult, and null is returned when the
 * request fails.
 */
package net.daum.android.daum.promotion.sazoo.ui.fragment;

import android.content.Context;

import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.Response;

import net.daum.android.daum.AppManager;
import net.daum.android.daum.promotion.sazoo.FortuneConstants;
import net.daum.android.daum.promotion.sazoo.data.FortuneResult;
import net.daum.android.framework.content.SimpleAsyncTaskLoader;
import net.daum.android.framework.util.LogUtils;
import net.daum.mf.tiara.TiaraManager;

public class SazooResultLoader extends SimpleAsyncTaskLoader<FortuneResult> {
    private SazooLoadingData param;

    public SazooResultLoader(Context context, SazooLoadingData param) {
        super(context);
        this.param = param;
    }

    @Override
    public FortuneResult loadInBackground() {
        Context context = getContext();
        String ua = AppManager.getInstance().getUserAgent();
        // The Tiara cookie string and the API cookie string are joined with "; " into one Cookie
        // header value.
        StringBuilder cookie = new StringBuilder(TiaraManager.getInstance().getTiaraCookieString());
        cookie.append("; ");
        cookie.append(AppManager.getInstance().getCookieStringForApi());

        final int year = param.year, month = param.month, day = param.day;
        final String lunar = String.valueOf(param.lunar), plane = String.valueOf(param.plane);

        // The configured URL is used as a format string, with arguments filled in the order year,
        // month, day, lunar, plane; lunar and plane are passed as strings.
        String charingUrl = String.format(FortuneConstants.getEventResultApiUrl(), year, month, day, lunar, plane);

        Response<FortuneResult> result = null;

        // get() blocks this loader thread until the response is parsed. Any exception is logged
        // and leaves result null.
        try {
            result = Ion.with(context)
                    .load(charingUrl)
                    .userAgent(ua)
                    .setHeader("Cookie", cookie.toString())
                    .as(FortuneResult.class)
                    .withResponse()
                    .get();

        } catch (Exception e) {
            LogUtils.error(null, e);
        }
        return result == null ? null : result.getResult();
    }
}
