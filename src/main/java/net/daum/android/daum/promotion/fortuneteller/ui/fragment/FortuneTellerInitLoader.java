/*
 * Supplies event info while limiting how often the server is asked. A cached result is reused for
 * a day after the saved request time, and a missing one is not retried within an hour. Otherwise
 * the server is queried, and on success the info and the current time are stored together.
 */
package net.daum.android.daum.promotion.fortuneteller.ui.fragment;

import android.content.Context;

import java.util.Calendar;

import net.daum.android.daum.net.AppServer;
import net.daum.android.daum.promotion.PromotionPreferenceUtils;
import net.daum.android.daum.promotion.fortuneteller.data.EventInfo;
import net.daum.android.framework.content.SimpleAsyncTaskLoader;
import net.daum.android.framework.util.LogUtils;

public class FortuneTellerInitLoader extends SimpleAsyncTaskLoader<EventInfo> {
    private static final String TAG = FortuneTellerInitLoader.class.getSimpleName();

    /**
     * One hour in milliseconds (60 * 60 * 1000 = 3,600,000); SUCCESS_INTERVAL is one day,
     * 86,400,000.
     */
    private static final long ERROR_INTERVAL = 60 * 60 * 1000;
    private static final long SUCCESS_INTERVAL = 60 * 60 * 24 * 1000;


    public FortuneTellerInitLoader(Context context) {
        super(context);
    }

    @Override
    public EventInfo loadInBackground() {
        EventInfo eventInfo = PromotionPreferenceUtils.getEventInfo("promotion.lucky2018", EventInfo.class);
        long lastRequestTime = PromotionPreferenceUtils.getInfoRequestTime("promotion.lucky2018");
        Calendar calendar = Calendar.getInstance();

        // 에러처리 간격(Error Interval) 사이이면, 결과를 리턴.
        if ((eventInfo == null) && ((calendar.getTimeInMillis() - lastRequestTime) < ERROR_INTERVAL)) {
            return eventInfo;
        }

        // 성공 간격(Succes Interval) 사이이면, 결과를 리턴.
        if ((eventInfo != null) && ((calendar.getTimeInMillis() - lastRequestTime) < SUCCESS_INTERVAL)) {
            return eventInfo;
        }

        try {
            eventInfo = AppServer.unseService().getUnseEventInfo().blockingGet();

            // 연결에 성공하면 설정된 값을 저장 함.
            PromotionPreferenceUtils.putEventInfo("promotion.lucky2018", eventInfo);
            PromotionPreferenceUtils.putInfoRequestTime("promotion.lucky2018", calendar.getTimeInMillis());
        } catch (Exception e) {
            LogUtils.debug(TAG, e);
            // 연결에 실패하면 값을 저장하지 않음.
        }

        return eventInfo;
    }
}
