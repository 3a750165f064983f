/*
 * Fetches channel info as a ChannelResultData on the loader's background thread. It sends the
 * app's user agent and API cookie and times out after ten seconds; any failure yields null.
 */
package net.daum.android.daum.promotion.sazoo.ui.fragment;

import android.content.Context;

import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.Response;

import net.daum.android.daum.AppManager;
import net.daum.android.daum.promotion.sazoo.FortuneConstants;
import net.daum.android.daum.promotion.fortuneteller.data.ChannelResultData;
import net.daum.android.framework.content.SimpleAsyncTaskLoader;
import net.daum.android.framework.util.LogUtils;

public class SazooChannelLoader extends SimpleAsyncTaskLoader<ChannelResultData> {
    /**
     * 10 * 1000 milliseconds, so a request still unfinished after ten seconds fails and ends in
     * the catch below.
     */
    private final int LOAD_CHANNEL_TIMEOUT = 10 * 1000;

    public SazooChannelLoader(Context context) {
        super(context);
    }

    @Override
    public ChannelResultData loadInBackground() {
        String ua = AppManager.getInstance().getUserAgent();
        String cookie = AppManager.getInstance().getCookieStringForApi();
        String requestUrl = FortuneConstants.getChannelInfoUrl();

        Response<ChannelResultData> data = null;
        try {
            // get() blocks this background thread until Ion parses the body into ChannelResultData
            // or throws.
            data = Ion.with(getContext())
                    .load(requestUrl)
                    .userAgent(ua)
                    .setHeader("Cookie", cookie)
                    .setTimeout(LOAD_CHANNEL_TIMEOUT)
                    .as(ChannelResultData.class)
                    .withResponse()
                    .get();
        } catch (Exception e) {
            LogUtils.error(null, e);
            return null;
        }
        // Null when no response object came back, otherwise the parsed result, which may itself be
        // null.
        return data == null ? null : (data.getResult() == null ? null : data.getResult());
    }
}
