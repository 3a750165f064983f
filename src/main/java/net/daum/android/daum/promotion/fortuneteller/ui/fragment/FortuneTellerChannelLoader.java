/*
 * Fetches fortune channel information in the background for a fixed set of channels through a
 * blocking server call, and yields null when the call fails.
 */
package net.daum.android.daum.promotion.fortuneteller.ui.fragment;

import android.content.Context;

import net.daum.android.daum.net.PradaServer;
import net.daum.android.daum.promotion.fortuneteller.data.ChannelResultData;
import net.daum.android.framework.content.SimpleAsyncTaskLoader;
import net.daum.android.framework.util.LogUtils;

public class FortuneTellerChannelLoader extends SimpleAsyncTaskLoader<ChannelResultData> {
    private static final String TAG = FortuneTellerChannelLoader.class.getSimpleName();

    /**
     * Comma-separated channel names, sent together as one request parameter.
     */
    private static final String CHANNEL_INFO_REQUEST_STRING = "dailyfortune,themefortune,weeklyfortune,famoussaying";

    public FortuneTellerChannelLoader(Context context) {
        super(context);
    }


    @Override
    public ChannelResultData loadInBackground() {
        ChannelResultData channelResultData = null;

        try {
            // blockingGet waits on the loader's background thread; any exception, including a
            // failed request, is logged and leaves the result null.
            channelResultData = PradaServer.service().getChannelInfo(CHANNEL_INFO_REQUEST_STRING).blockingGet();
        } catch (Exception e) {
            LogUtils.debug(TAG, e);
        }

        return channelResultData;
    }
}
