/*
 * Holds the names used to log in-app actions as Tiara web events and sends those events.
 * sendTiaraWebLog takes a params builder the caller has already filled, makes sure Tiara event
 * tracking is initialized with the application context, and hands the builder to TiaraManager
 * together with the user agent from AppManager. The constants name the app, the service domain,
 * the sections and the click paths (dpath) for such events.
 */
package net.daum.android.daum.tiara;

import android.content.Context;

import net.daum.android.daum.AppManager;
import net.daum.android.framework.app.AppContextHolder;
import net.daum.mf.tiara.TiaraEventTrackParamsBuilder;
import net.daum.mf.tiara.TiaraManager;

public class TiaraWebLog {

    /**
     * 앱으로 발생하는 웹로그관련 정의 모듈
     */

    public static final String APP_NAME = "daum";
    public static final String SVC_DOMAIN_TOP = "m.daum.net";


    /**
     * Event Section
     */
    public static final String SECTION_HOME = "HOME";
    public static final String SECTION_POLLING = "app_polling";

    /**
     * Event dpath
     */
    public static final String DPATH_HEADER_LOGO_DEFAULT = "header logo default";// 다음앱상단로고
    /**
     * Each dpath is made of space-separated segments, the same layout
     * TiaraAppLogUtils.getClickDepth builds from separate parts.
     */
    public static final String DPATH_HEADER_CHANNEL_CHANNEL_BTN = "header channel channel_btn";// 채널관리
    public static final String DPATH_HEADER_DELIVERY_DELIVERY_BTN = "header delivery delivery_btn"; // 배송조회
    public static final String DPATH_HEADER_LEFTSIDE_OPEN = "header leftside open";// 사이드화면으로슬라이드
    public static final String DPATH_FUNCTION_UP = "function up";// to 탑버튼
    public static final String DPATH_FUNCTION_SWIPE_NEXTSWIPE = "function swipe nextswipe"; // 다음채널보기
    public static final String DPATH_FUNCTION_SWIPE_PREVSWIPE = "function swipe prevswipe"; // 이전채널보기
    /**
     * This value is a format template rather than a finished path:
     * String.format(DPATH_FUNCTION_TAB, "news") gives "function tab news".
     */
    public static final String DPATH_FUNCTION_TAB = "function tab %s";// 하단 %s 버튼
    public static final String DPATH_SEARCH_SEARCH_BTN = "search search_btn";// 상단 검색창
    public static final String DPATH_SEARCH_SEARCH_WINDOW_OPEN = "search search_window open";// 검색창 확장
    public static final String DPATH_SEARCH_SEARCH_RECENT_KEYWORD = "search search_recent keyword";// 더보기 펼친 리스트
    public static final String DPATH_SEARCH_SEARCH_RECENT_HIDE = "search search_recent hide";// 더보기 펼친 리스트 숨김 버튼
    public static final String DPATH_SEARCH_SEARCH_RECENT_DELETE = "search search_recent delete"; // 삭제 버튼
    public static final String DPATH_SEARCH_SEARCH_RECENT_CLOSE = "search search_recent close"; // 검색창영역 닫기
    public static final String DPATH_SEARCH_SEARCH_SUGGEST_INPUT = "search search_suggest input"; // 검색어 입력
    public static final String DPATH_SEARCH_SEARCH_SUGGEST_LINK_SUGGEST = "search search_suggest link_suggest"; // 연관검색어
    public static final String DPATH_SEARCH_SEARCH_SUGGEST_RECENT = "search search_suggest recent"; // 최근
    public static final String DPATH_SEARCH_SEARCH_SUGGEST_MOVE = "search search_suggest move"; // 검색 수행
    public static final String DPATH_SEARCH_SEARCH_SUGGEST_URLMOVE = "search search_suggest urlmove"; // URL 이동
    public static final String DPATH_SEARCH_SEARCH_SUGGEST_CLOSE = "search search_suggest close"; // 검색 확장창 닫기
    public static final String DPATH_SEARCHRANK_TITLE_HOTISSUE = "searchrank title hotissue";// 상단 바
    public static final String DPATH_SEARCHRANK_OPENCLOSE = "searchrank openclose";// 검색 내용 list open/close
    public static final String DPATH_SEARCHRANK_REFRESH = "searchrank refresh";// 동작 버튼 refresh
    public static final String DPATH_SEARCHRANK_PREVSWIPE = "searchrank prevswipe"; // list swipe prev
    public static final String DPATH_SEARCHRANK_NEXTSWIPE = "searchrank nextswipe"; // list swipe next
    public static final String DPATH_SEARCHRANK_CLOSE = "searchrank close"; // 검색창 영역 닫기 (접기)
    public static final String DPATH_SEARCHRANK_TAB_ENTER = "searchrank tab enter";// 탭메뉴
    public static final String DPATH_SEARCHRANK_TAB_HOTISSUE = "searchrank tab hotissue";// 핫이슈 탭
    public static final String DPATH_SEARCHRANK_TAB_SPORTS = "searchrank tab sports";// 주요프로그램 탭
    public static final String DPATH_SEARCHRANK_TAB_NEWS = "searchrank tab news";// 실시간톱 탭
    public static final String DPATH_SEARCHRANK_NARROW_ENTER = "searchrank narrow enter";// 화살표 메뉴
    public static final String DPATH_SEARCHRANK_NARROW_HOTISSUE = "searchrank narrow hotissue";// 핫이슈 선택
    public static final String DPATH_SEARCHRANK_NARROW_ROLLING = "searchrank narrow rolling";// 롤링 선택
    public static final String DPATH_SEARCHRANK_NARROW_SPORTS = "searchrank narrow sports";// 주요프로그램 선택
    public static final String DPATH_SEARCHRANK_NARROW_NEWS = "searchrank narrow news";// 실시간톱 선택
    public static final String DPATH_DELIVERY_CARD_ITEM = "delivery card_item"; // Delivery 카드
    public static final String DPATH_POLLING_CLICK = "polling click";
    public static final String DPATH_POLLING_ALERT = "polling alert";

    /**
     * The caller builds the params; this method adds only the initialization step and the user
     * agent.
     */
    public static void sendTiaraWebLog(TiaraEventTrackParamsBuilder paramBuilder) {
        final Context context = AppContextHolder.getContext();
        // Initialization runs before every send, so the first web log needs no separate setup.
        TiaraManager.getInstance().initializeEventTrack(context);

        // Unlike the TiaraAppLogUtils methods, which use trackEvent, this goes through
        // trackWebEvent and attaches the user agent string from the AppManager singleton.
        TiaraManager.getInstance().trackWebEvent(paramBuilder,
                AppManager.getInstance().getUserAgent());
    }
}
