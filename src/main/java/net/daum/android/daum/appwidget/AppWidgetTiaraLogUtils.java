/*
 * Logs widget launches: sendTiara reads the dpath extra from the launching Intent and, when the
 * extra is present, sends it through AppClickLog under the MAIN section and the WIDGET page. The
 * DPATH_ constants hold the dpath values for the search, simple search and weather widget actions.
 * Intents that did not come from a widget, or that were replayed from history, are ignored before
 * the extra is read.
 */
package net.daum.android.daum.appwidget;

import android.content.Intent;
import android.text.TextUtils;

import net.daum.android.daum.tiara.AppClickLog;
import net.daum.android.daum.util.AppWidgetUtils;
import net.daum.android.daum.util.IntentUtils;
import net.daum.android.framework.util.LogUtils;

public class AppWidgetTiaraLogUtils {

    /**
     * This is the Intent extra key read by sendTiara; a missing or empty value means no log is
     * sent.
     */
    public static final String EXTRA_DPATH = "dpath";

    // 전체검색 (직선)
    public static final String DPATH_SEARCH_MUSIC       = "search music";      // 음악검색
    public static final String DPATH_SEARCH_VOICE       = "search voice";      // 음성검색
    public static final String DPATH_SEARCH_CODE        = "search code";       // Daum코드
    public static final String DPATH_SEARCH_FLOWER      = "search flower";     // 꽃검색
    public static final String DPATH_SEARCH_LOGO        = "search logo";       // Daum클리어 로고
    public static final String DPATH_SEARCH_TEXT        = "search text";       // 검색창 영역
    public static final String DPATH_SEARCH_CLOSE       = "search close";      // 위젯닫기
    public static final String DPATH_SEARCH_OPEN        = "search open";       // 위젯열기

    // 간편전체검색 (커서)
    public static final String DPATH_SIMPLESEARCH_MUSIC  = "simplesearch music";      // 음악검색
    public static final String DPATH_SIMPLESEARCH_VOICE  = "simplesearch voice";      // 음성검색
    public static final String DPATH_SIMPLESEARCH_CODE   = "simplesearch code";       // Daum코드
    public static final String DPATH_SIMPLESEARCH_FLOWER = "simplesearch flower";     // 꽃검색
    public static final String DPATH_SIMPLESEARCH_LOGO   = "simplesearch logo";       // Daum클리어 로고
    public static final String DPATH_SIMPLESEARCH_TEXT   = "simplesearch text";       // 검색창 영역
    public static final String DPATH_SIMPLESEARCH_CLOSE  = "simplesearch close";      // 위젯닫기
    public static final String DPATH_SIMPLESEARCH_OPEN   = "simplesearch open";       // 위젯열기

    // 날씨,시계 (직선,커서)
    public static final String DPATH_WEATHER_UPDATE_EMOTICON    = "weather update emoticon";    // 감성멘트
    public static final String DPATH_WEATHER_UPDATE_LOCATION    = "weather update location";    // 위치업데이트
    public static final String DPATH_WEATHER_SEARCH             = "weather search";             // 상세보기
    public static final String DPATH_WEATHER_AIR_OPEN           = "weather air open";           // 대기질열기
    public static final String DPATH_WEATHER_AIR_CLOSE          = "weather air close";          // 대기질닫기

    public static void sendTiara(Intent intent) {
        // 위젯에서 시작이 아닐경우 로깅하지 않는다.
        if (!AppWidgetUtils.fromAppWidget(intent)) {
            return;
        }
        // 히스토리로 진입할 경우 로깅하지 않는다.
        if (IntentUtils.INSTANCE.fromHistory(intent)) {
            return;
        }

        // Any exception raised while reading the extra or building and sending the log is caught
        // and logged, so a logging failure never reaches the caller.
        try {
            String dpath = intent.getStringExtra(EXTRA_DPATH);
            if (!TextUtils.isEmpty(dpath)) {
                // For example, a widget Intent that is not from history and carries dpath "weather
                // search" sends one log with that dpath, while the same Intent without the extra
                // sends nothing.
                AppClickLog.Builder.create("MAIN", "WIDGET")
                        .dpath(dpath)
                        .send();
            }
        } catch (Exception e) {
            LogUtils.error(null, e);
        }
    }
}
