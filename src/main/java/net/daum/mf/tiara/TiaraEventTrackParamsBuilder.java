package net.daum.mf.tiara;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Collects tracking fields for one of three URL kinds (click, event and page view) and builds the
 * URL for the kind chosen by eventType. Shared fields are written into every parameter set they
 * belong to, so changing eventType after setting them keeps those values. Getters read the click
 * set, except the tiaraEvent ones, which read the event set.
 */
public class TiaraEventTrackParamsBuilder {

	public static final int EVEN_TYPE_CLICK = 0;
	public static final int EVENT_TYPE_EVENT = 1;
	public static final int EVENT_TYPE_PAGE = 2;
	/**
	 * -1 in either coordinate marks the position as unset and leaves pos out of the click URL.
	 */
	private static final int INVALID_CLICK_POS = -1;
	/**
	 * -1 means the timestamp is taken from the clock at build time.
	 */
	private static final long INVALID_TIME_STAMPE = -1;

	/**
	 * Defaults to click, so a builder from the no-argument createBuilder builds a click URL unless
	 * setEventType is called.
	 */
	int eventType = EVEN_TYPE_CLICK;
	private PageViewParams pageViewParams = new PageViewParams();
	private ClickParams clickParams = new ClickParams();
	private EventParams eventParams = new EventParams();

	public int getEventType() {
		return eventType;
	}

	public TiaraEventTrackParamsBuilder setEventType(int eventType) {
		this.eventType = eventType;
		return this;
	}

	public String getAppName() {
		return clickParams.appName;
	}

	/**
	 * Copied into all three parameter sets, so the value holds whichever event type is built.
	 */
	public TiaraEventTrackParamsBuilder setAppName(String appName) {
		pageViewParams.appName = appName;
		clickParams.appName = appName;
		eventParams.appName = appName;
		return this;
	}

	public String getSvcDomain() {
		return clickParams.svcDomain;
	}

	public TiaraEventTrackParamsBuilder setSvcDomain(String svcDomain) {
		pageViewParams.svcDomain = svcDomain;
		clickParams.svcDomain = svcDomain;
		eventParams.svcDomain = svcDomain;
		return this;
	}

	public long getCurrentTimeStamp() {
		return clickParams.currentTimeStamp;
	}


	public TiaraEventTrackParamsBuilder setCurrentTimeStamp(long currentTimeStamp) {
		pageViewParams.currentTimeStamp = currentTimeStamp;
		clickParams.currentTimeStamp = currentTimeStamp;
		eventParams.currentTimeStamp = currentTimeStamp;
		return this;
	}

	public String getExtra() {
		return clickParams.extra;
	}

	public TiaraEventTrackParamsBuilder setExtra(String extra) {
		pageViewParams.extra = extra;
		clickParams.extra = extra;
		eventParams.extra = extra;
		return this;
	}

	public String getPrefixSectionName() {
		return clickParams.prefixSectionName;
	}

	/**
	 * Reaches the click and page sets only. Event URLs never carry the prefix, sections, page
	 * name, page id or query.
	 */
	public TiaraEventTrackParamsBuilder setPrefixSectionName(String prefixSectionName) {
		clickParams.prefixSectionName = prefixSectionName;
		pageViewParams.prefixSectionName = prefixSectionName;
		return this;
	}

	public String getSections() {
		return clickParams.sections;
	}

	public TiaraEventTrackParamsBuilder setSections(String sections) {
		clickParams.sections = sections;
		pageViewParams.sections = sections;
		return this;
	}
	/**
	 * Deprecated aliases for the page name. Activity name and view name share that one field.
	 */
	@Deprecated
	public String getActivityName() {
		return getPageName();
	}
	@Deprecated
	public TiaraEventTrackParamsBuilder setActivityName(String activityName) {
		return setPageName(activityName);
	}
	@Deprecated
	public String getViewName() {
		return getPageName();
	}
	@Deprecated
	public TiaraEventTrackParamsBuilder setViewName(String viewName) {
		return setPageName(viewName);
	}
	
	public String getPageName() {
		return clickParams.pageName;
	}
	public TiaraEventTrackParamsBuilder setPageName(String pageName) {
		clickParams.pageName = pageName;
		pageViewParams.pageName = pageName;
		return this;
	}

	public long getPageUniqueId() {
		return clickParams.pageUniqueId;
	}

	public TiaraEventTrackParamsBuilder setPageUniqueId(long pageUniqueId) {
		clickParams.pageUniqueId = pageUniqueId;
		pageViewParams.pageUniqueId = pageUniqueId;
		return this;
	}

	public String getQuery() {
		return clickParams.query;
	}

	public TiaraEventTrackParamsBuilder setQuery(String query) {
		clickParams.query = query;
		pageViewParams.query = query;
		return this;
	}

	public String getDpath() {
		return clickParams.dpath;
	}

	/**
	 * Click set only; page and event URLs have no dpath.
	 */
	public TiaraEventTrackParamsBuilder setDpath(String dpath) {
		clickParams.dpath = dpath;
		return this;
	}

	public String getCno() {
		return clickParams.cno;
	}

	public TiaraEventTrackParamsBuilder setCno(String cno) {
		clickParams.cno = cno;
		return this;
	}

	public String getClickUrl() {
		return clickParams.clickUrl;
	}

	public TiaraEventTrackParamsBuilder setClickUrl(String clickUrl) {
		clickParams.clickUrl = clickUrl;
		return this;
	}

	public String getCopy() {
		return clickParams.copy;
	}

	public TiaraEventTrackParamsBuilder setCopy(String copy) {
		clickParams.copy = copy;
		return this;
	}

	public String getImgUrl() {
		return clickParams.imgUrl;
	}

	public TiaraEventTrackParamsBuilder setImgUrl(String imgUrl) {
		clickParams.imgUrl = imgUrl;
		return this;
	}

	public CatContentInfo getCatContentInfo() {
		return clickParams.catContentInfo;
	}

	public TiaraEventTrackParamsBuilder setCatContentInfo(CatContentInfo catContentInfo) {
		clickParams.catContentInfo = catContentInfo;
		return this;
	}

	public int getClickPosX() {
		return clickParams.clickPosX;
	}

	public TiaraEventTrackParamsBuilder setClickPosX(int clickPosX) {
		clickParams.clickPosX = clickPosX;
		return this;
	}

	public int getClickPosY() {
		return clickParams.clickPosY;
	}

	public TiaraEventTrackParamsBuilder setClickPosY(int clickPosY) {
		clickParams.clickPosY = clickPosY;
		return this;
	}

	public TiaraEventTrackParamsBuilder setClickPos(int clickPosX, int clickPosY) {
		clickParams.clickPosX = clickPosX;
		clickParams.clickPosY = clickPosY;
		return this;
	}

	/**
	 * 이벤트 태그 1차 정보.
	 */
	public String getTiaraEvent1() {
		return eventParams.tiaraEvent1;
	}

	public TiaraEventTrackParamsBuilder setTiaraEvent1(String tiaraEvent1) {
		eventParams.tiaraEvent1 = tiaraEvent1;
		return this;
	}

	/**
	 * 이벤트 태그 2차 정보.
	 */
	public String getTiaraEvent2() {
		return eventParams.tiaraEvent2;
	}

	public TiaraEventTrackParamsBuilder setTiaraEvent2(String tiaraEvent2) {
		eventParams.tiaraEvent2 = tiaraEvent2;
		return this;
	}

	/**
	 * 이벤트 태그 3차 정보.
	 */
	public String getTiaraEvent3() {
		return eventParams.tiaraEvent3;
	}

	public TiaraEventTrackParamsBuilder setTiaraEvent3(String tiaraEvent3) {
		eventParams.tiaraEvent3 = tiaraEvent3;
		return this;
	}

	/**
	 * 이벤트 태그 4차 정보.
	 */
	public String getTiaraEvent4() {
		return eventParams.tiaraEvent4;
	}

	public TiaraEventTrackParamsBuilder setTiaraEvent4(String tiaraEvent4) {
		eventParams.tiaraEvent4 = tiaraEvent4;
		return this;
	}

	/**
	 * 이벤트 태그 5차 정보.
	 */
	public String getTiaraEvent5() {
		return eventParams.tiaraEvent5;
	}

	public TiaraEventTrackParamsBuilder setTiaraEvent5(String tiaraEvent5) {
		eventParams.tiaraEvent5 = tiaraEvent5;
		return this;
	}

	/**
	 * 타라로 전송할 url을 생성하여 return한다.
	 * 
	 * @return Return tiara Url string for tiara tracking.
	 * @throws IllegalArgumentException If required parameter is not entered, a IllegalArgumentException occurs.
	 */
	public String build() throws IllegalArgumentException {
		// Each branch validates its own parameter set and throws IllegalArgumentException when a
		// required field is empty.
		if (eventType == EVEN_TYPE_CLICK)
			return buildAppClickUrl();
		else if (eventType == EVENT_TYPE_EVENT)
			return buildEventUrl();
		else if (eventType == EVENT_TYPE_PAGE)
			return buildPageEventUrl();

		// setEventType accepts any int. A value other than the three constants is not rejected;
		// build returns an empty string instead of throwing.
		return "";
	}

	/**
	 * toString runs a full build. It can therefore throw IllegalArgumentException when a required
	 * field is empty, and it fixes the timestamp on the first call, just as build does.
	 */
	@Override
	public String toString() {
		return build();
	}

	/**
	 * 타라 Click 이벤트를 태깅하기 위한 url을 생성하여 return한다.
	 * 
	 * @return Return tiara Url string for tiara click event tracking.
	 */
	private String buildAppClickUrl() {
		if (clickParams == null) {
			return null;
		}

		// Validation runs first, so a missing appName, sections or dpath throws before any system
		// service is queried or any parameter is built.
		clickParams.validate();

		final String queenPath = "/queen/touch";
		// URL 무난하게 만들기 위해 UriBuilder 사용
		final Uri.Builder uriBuilder = new Uri.Builder().scheme("https").authority("track.tiara.daum.net").path(queenPath);

		uriBuilder.appendQueryParameter("url",
				TiaraInternalUtils.buildUrlValue(clickParams.appName, clickParams.sections, clickParams.pageName, clickParams.query));
		if (!TiaraParams.isEmptyString(clickParams.svcDomain)) {
			uriBuilder.appendQueryParameter("svcdomain", clickParams.svcDomain);
		}

		String sectionValue = clickParams.sections;
		// With a prefix, the section value becomes "prefix|sections"; for example, "home" and
		// "news" give "home|news". The prefix can only come from setPrefixSectionName, because the
		// static factories ignore their prefixSectionName argument.
		if (!TiaraParams.isEmptyString(clickParams.prefixSectionName)) {
			sectionValue = String.format("%s|%s", this.clickParams.prefixSectionName, this.clickParams.sections);
		}

		uriBuilder.appendQueryParameter("sections", sectionValue)
				.appendQueryParameter("puid", String.valueOf(clickParams.pageUniqueId))
				.appendQueryParameter("dpath", clickParams.dpath);

		if (!TiaraParams.isEmptyString(clickParams.pageName)) {
			uriBuilder.appendQueryParameter("pname", clickParams.pageName);
		}
		if (!TiaraParams.isEmptyString(clickParams.cno)) {
			uriBuilder.appendQueryParameter("cno", clickParams.cno);
		}
		if (!TiaraParams.isEmptyString(clickParams.clickUrl)) {
			uriBuilder.appendQueryParameter("curl", clickParams.clickUrl);
		}
		if (!TiaraParams.isEmptyString(clickParams.copy)) {
			uriBuilder.appendQueryParameter("copy", clickParams.copy);
		}
		if (!TiaraParams.isEmptyString(clickParams.imgUrl)) {
			uriBuilder.appendQueryParameter("img", clickParams.imgUrl);
		}
		if (clickParams.catContentInfo != null) {
			uriBuilder.appendQueryParameter("cinfo", clickParams.catContentInfo.toParameterValue());
		}

		// The application context comes from TiaraManager and is dereferenced below, so
		// TiaraManager must hold one before any click or page build.
		TiaraManager instance = TiaraManager.getInstance();
		Context context = instance.getApplicationContext();

		DisplayMetrics dm = new DisplayMetrics();
		((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
		// Width and height of the default display in pixels, for example "1080x1920".
		uriBuilder.appendQueryParameter("res", String.format("%dx%d", dm.widthPixels, dm.heightPixels));
		// Position is sent only when both coordinates differ from -1. A valid X with Y left at -1
		// drops the whole pos value. For example, (120, 340) gives "pos=120x340".
		if (!(clickParams.clickPosX == INVALID_CLICK_POS || clickParams.clickPosY == INVALID_CLICK_POS)) {
			uriBuilder.appendQueryParameter("pos", String.format("%dx%d", clickParams.clickPosX, clickParams.clickPosY));
		}

		// campaign 정보가 있다면 cid, ch를 추가한다.
		String cid = TiaraManager.getInstance().getCampaignTe2();
		String channel = TiaraManager.getInstance().getCampaignTe3();

		// cid and ch are added as a pair whenever either one is non-empty, so one of them may go
		// out without a value.
		if (!TextUtils.isEmpty(cid) || !TextUtils.isEmpty(channel)) {
			uriBuilder.appendQueryParameter("cid", cid);
			uriBuilder.appendQueryParameter("ch", channel);
		}

		uriBuilder.appendQueryParameter("ort", getOrientationParam(context));

		// The -1 sentinel is replaced by the current time and written back into clickParams, so
		// building the same builder a second time sends the same cts instead of a fresh one. The
		// page and event sets keep whatever timestamp they held.
		if (clickParams.currentTimeStamp == INVALID_TIME_STAMPE) {
			clickParams.currentTimeStamp = System.currentTimeMillis();
		}
		uriBuilder.appendQueryParameter("cts", String.valueOf(clickParams.currentTimeStamp));

		if (!TiaraParams.isEmptyString(clickParams.extra)) {
			uriBuilder.appendQueryParameter("param_ex", clickParams.extra);
		}

		// param2 reads like "Android|13" and param4 joins the manager's app name and version name,
		// like "myapp|1.2.0". param3 is always "LIVE".
		uriBuilder.appendQueryParameter("param1", TiaraManager.getInstance().getDeviceId(context))
				.appendQueryParameter("param2", String.format("Android|%s", Build.VERSION.RELEASE)).appendQueryParameter("param3", "LIVE")
				.appendQueryParameter("param4", String.format("%s|%s", instance.getAppName(), instance.getAppVersionName()))
				.appendQueryParameter("param5", Build.MODEL)
				.appendQueryParameter("version", instance.getVersion());

		TiaraInternalUtils.appendNetworkParameters(context, uriBuilder);

		return uriBuilder.toString();
	}

	/**
	 * Anything other than landscape, including an undefined orientation, is reported as "v".
	 */
	private static String getOrientationParam(Context context) {
		final int orientation = context.getResources().getConfiguration().orientation;
		if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			return "v";
		} else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			return "h";
		} else
			return "v";
	}

	/**
	 * 타라 사용자 이벤트를 태깅하기 위한 url을 생성하여 return한다.
	 * 
	 * @return Return tiara Url string for tiara action event tracking.
	 * @throws IllegalArgumentException If required parameter is not entered, a IllegalArgumentException occurs.
	 */
	private String buildEventUrl() throws IllegalArgumentException {
		if (eventParams == null) {
			return null;
		}

		// Requires appName and tiaraEvent1. te2 to te5 are each sent only when non-empty, so te3
		// can go out without te2.
		eventParams.validate();

		final String queenPath = "/queen/touch";
		// URL 무난하게 만들기 위해 UriBuilder 사용
		final Uri.Builder uriBuilder = new Uri.Builder().scheme("https").authority("track.tiara.daum.net").path(queenPath);

		// The event URL carries only the app name in url, with no sections, screen resolution or
		// orientation, unlike the click and page URLs.
		uriBuilder.appendQueryParameter("url", TiaraInternalUtils.buildUrlValue(eventParams.appName));
		if (!TiaraParams.isEmptyString(eventParams.svcDomain)) {
			uriBuilder.appendQueryParameter("svcdomain", eventParams.svcDomain);
		}
		uriBuilder.appendQueryParameter("te1", eventParams.tiaraEvent1);
		if (!TiaraParams.isEmptyString(eventParams.tiaraEvent2)) {
			uriBuilder.appendQueryParameter("te2", eventParams.tiaraEvent2);
		}
		if (!TiaraParams.isEmptyString(eventParams.tiaraEvent3)) {
			uriBuilder.appendQueryParameter("te3", eventParams.tiaraEvent3);
		}
		if (!TiaraParams.isEmptyString(eventParams.tiaraEvent4)) {
			uriBuilder.appendQueryParameter("te4", eventParams.tiaraEvent4);
		}
		if (!TiaraParams.isEmptyString(eventParams.tiaraEvent5)) {
			uriBuilder.appendQueryParameter("te5", eventParams.tiaraEvent5);
		}

		// campaign 정보가 있다면 cid, ch를 추가한다.
		String cid = TiaraManager.getInstance().getCampaignTe2();
		String channel = TiaraManager.getInstance().getCampaignTe3();

		if (!TextUtils.isEmpty(cid) || !TextUtils.isEmpty(channel)) {
			uriBuilder.appendQueryParameter("cid", cid);
			uriBuilder.appendQueryParameter("ch", channel);
		}

		if (eventParams.currentTimeStamp == INVALID_TIME_STAMPE) {
			eventParams.currentTimeStamp = System.currentTimeMillis();
		}
		uriBuilder.appendQueryParameter("cts", String.valueOf(eventParams.currentTimeStamp));

		if (!TiaraParams.isEmptyString(eventParams.extra)) {
			uriBuilder.appendQueryParameter("param_ex", eventParams.extra);
		}

		TiaraManager instance = TiaraManager.getInstance();
		Context context = instance.getApplicationContext();

		uriBuilder.appendQueryParameter("param1", TiaraManager.getInstance().getDeviceId(instance.getApplicationContext()))
				.appendQueryParameter("param2", String.format("Android|%s", Build.VERSION.RELEASE)).appendQueryParameter("param3", "LIVE")
				.appendQueryParameter("param4", String.format("%s|%s", instance.getAppName(), instance.getAppVersionName()))
				.appendQueryParameter("param5", Build.MODEL)
				.appendQueryParameter("version", instance.getVersion());
		TiaraInternalUtils.appendNetworkParameters(context, uriBuilder);

		return uriBuilder.toString();
	}

	/**
	 * TiaraEventTrackParamsBuilder의 인스턴스를 생성한다.
	 *
	 * @return Return the TiaraEventTrackParamsBuilder instance
	 */
	public static TiaraEventTrackParamsBuilder createBuilder() {
		return new TiaraEventTrackParamsBuilder();
	}

	/**
	 * 전체 화면에대한 페이지 뷰를 태깅하기 위한 url을 생성하여 return한다.
	 * 
	 * @return Return tiara Url string for tiara pageview tracking.
	 * @throws IllegalArgumentException If required parameter is not entered, a IllegalArgumentException occurs.
	 */
	private String buildPageEventUrl() throws IllegalArgumentException {

		if (pageViewParams == null) {
			return null;
		}

		pageViewParams.validate();

		// Page views go to /queen/footsteps, while clicks and events share /queen/touch.
		final String queenPath = "/queen/footsteps";
		// URL 무난하게 만들기 위해 UriBuilder 사용
		final Uri.Builder uriBuilder = new Uri.Builder().scheme("https").authority("track.tiara.daum.net").path(queenPath);

		uriBuilder.appendQueryParameter("url",
				TiaraInternalUtils.buildUrlValue(pageViewParams.appName, pageViewParams.sections, pageViewParams.pageName, pageViewParams.query));

		if (!TiaraParams.isEmptyString(pageViewParams.svcDomain)) {
			uriBuilder.appendQueryParameter("svcdomain", pageViewParams.svcDomain);
		}

		String sectionValue = pageViewParams.sections;

		if (!TiaraParams.isEmptyString(pageViewParams.prefixSectionName)) {
			sectionValue = String.format("%s|%s", this.pageViewParams.prefixSectionName, this.pageViewParams.sections);
		}

		// pname is always sent for a page view, since validate has already required it. The click
		// URL adds it only when non-empty.
		uriBuilder.appendQueryParameter("sections", sectionValue)
				.appendQueryParameter("pname", pageViewParams.pageName)
				.appendQueryParameter("puid", String.valueOf(pageViewParams.pageUniqueId));

		TiaraManager instance = TiaraManager.getInstance();
		Context context = instance.getApplicationContext();

		DisplayMetrics dm = new DisplayMetrics();
		((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
		uriBuilder.appendQueryParameter("res", String.format("%dx%d", dm.widthPixels, dm.heightPixels));

		// campaign 정보가 있다면 cid, ch를 추가한다.
		String cid = TiaraManager.getInstance().getCampaignTe2();
		String channel = TiaraManager.getInstance().getCampaignTe3();

		if (!TextUtils.isEmpty(cid) || !TextUtils.isEmpty(channel)) {
			uriBuilder.appendQueryParameter("cid", cid);
			uriBuilder.appendQueryParameter("ch", channel);
		}

		uriBuilder.appendQueryParameter("ort", getOrientationParam(context));

		if (pageViewParams.currentTimeStamp == INVALID_TIME_STAMPE) {
			pageViewParams.currentTimeStamp = System.currentTimeMillis();
		}
		uriBuilder.appendQueryParameter("cts", String.valueOf(pageViewParams.currentTimeStamp));

		if (!TiaraParams.isEmptyString(pageViewParams.extra)) {
			uriBuilder.appendQueryParameter("param_ex", pageViewParams.extra);
		}

		uriBuilder.appendQueryParameter("param1", TiaraManager.getInstance().getDeviceId(context))
				.appendQueryParameter("param2", String.format("Android|%s", Build.VERSION.RELEASE))
				.appendQueryParameter("param3", "LIVE")
				.appendQueryParameter("param4", String.format("%s|%s", instance.getAppName(), instance.getAppVersionName()))
				.appendQueryParameter("param5", Build.MODEL)
				.appendQueryParameter("version", instance.getVersion());

		TiaraInternalUtils.appendNetworkParameters(context, uriBuilder);

		return uriBuilder.toString();
	}

	/**
	 * 타라 Click 이벤트를 태깅하기 위한 TiaraEventTrackParamsBuilder의 인스턴스를 생성한다.
	 * 
	 * @param prefixSectionName is ignored.
	 * @param sections is Tiara sections definition. Required.
	 * @param activityName is page name. Nullable.
	 * @param viewName is ignored.
	 * @param dpath is dpath definition. Required.
	 * @param pageUniqueId is Tiara page unique id definition.
	 * @param extra is extra definition for extra value. Nullable.
	 * @param clickPosX is click point X.
	 * @param clickPosY is click point Y.
	 * 
	 * @return Return the TiaraEventTrackParamsBuilder instance
	 */
	@Deprecated
	public static TiaraEventTrackParamsBuilder createBuilder(String prefixSectionName, String sections, String activityName,
			String viewName, String dpath, long pageUniqueId, String extra, int clickPosX, int clickPosY) {
		return createBuilder(prefixSectionName, sections, activityName, dpath, pageUniqueId, extra, clickPosX, clickPosY);
	}

	/**
	 * 타라 Click 이벤트를 태깅하기 위한 TiaraEventTrackParamsBuilder의 인스턴스를 생성한다.
	 * 
	 * @param prefixSectionName is ignored.
	 * @param sections is Tiara sections definition. Required.
	 * @param activityName is page name. Nullable.
	 * @param dpath is dpath definition. Required.
	 * @param pageUniqueId is Tiara page unique id definition.
	 * @param extra is extra definition for extra value. Nullable.
	 * @param clickPosX is click point X.
	 * @param clickPosY is click point Y.
	 * 
	 * @return Return the TiaraEventTrackParamsBuilder instance
	 */
	@Deprecated
	public static TiaraEventTrackParamsBuilder createBuilder(String prefixSectionName, String sections, String activityName, String dpath,
			long pageUniqueId, String extra, int clickPosX, int clickPosY) {
		return createBuilder(sections, activityName, dpath, pageUniqueId, extra, clickPosX, clickPosY);
	}

	/**
	 * 타라 Click 이벤트를 태깅하기 위한 TiaraEventTrackParamsBuilder의 인스턴스를 생성한다.
	 * 
	 * @param sections is Tiara sections definition. Required.
	 * @param pageName is page name. Nullable.
	 * @param dpath is dpath definition. Required.
	 * @param pageUniqueId is Tiara page unique id definition.
	 * @param extra is extra definition for extra value. Nullable.
	 * @param clickPosX is click point X.
	 * @param clickPosY is click point Y.
	 * 
	 * @return Return the TiaraEventTrackParamsBuilder instance
	 */
	public static TiaraEventTrackParamsBuilder createBuilder(String sections, String pageName, String dpath, long pageUniqueId, String extra,
			int clickPosX, int clickPosY) {
		// The app name comes from TiaraManager, so the manager must be set up before this factory
		// is used. Pass -1 for either coordinate to leave the position out.
		TiaraEventTrackParamsBuilder instance = new TiaraEventTrackParamsBuilder();
		instance.setAppName(TiaraManager.getInstance().getAppName());
		instance.setSections(sections);
		instance.setPageName(pageName);
		instance.setDpath(dpath);
		instance.setPageUniqueId(pageUniqueId);
		instance.setExtra(extra);
		instance.setClickPos(clickPosX, clickPosY);
		instance.setEventType(EVEN_TYPE_CLICK);

		return instance;
	}

	/**
	 * 타라 사용자 이벤트를 태깅하기 위한 TiaraEventTrackParamsBuilder의 인스턴스를 생성한다.
	 * 
	 * @param prefixSectionName is ignored.
	 * @param tiaraEvent1 is Tiara Event definition(1dep). Required.
	 * @param tiaraEvent2 is Tiara Event definition(2dep). Nullable.
	 * @param tiaraEvent3 is Tiara Event definition(3dep). Nullable.
	 * @param tiaraEvent4 is Tiara Event definition(4dep). Nullable.
	 * @param tiaraEvent5 is Tiara Event definition(5dep). Nullable.
	 * @param extra is extra definition for extra value. Nullable.
	 * 
	 * @return Return the TiaraEventTrackParamsBuilder instance
	 */
	public static TiaraEventTrackParamsBuilder createTiaraEventBuilder(String prefixSectionName, String tiaraEvent1,
			String tiaraEvent2, String tiaraEvent3, String tiaraEvent4, String tiaraEvent5, String extra) {
		return createTiaraEventBuilder(tiaraEvent1, tiaraEvent2, tiaraEvent3, tiaraEvent4, tiaraEvent5, extra);
	}

	/**
	 * 타라 사용자 이벤트를 태깅하기 위한 TiaraEventTrackParamsBuilder의 인스턴스를 생성한다.
	 * 
	 * @param tiaraEvent1 is Tiara Event definition(1dep). Required.
	 * @param tiaraEvent2 is Tiara Event definition(2dep). Nullable.
	 * @param tiaraEvent3 is Tiara Event definition(3dep). Nullable.
	 * @param tiaraEvent4 is Tiara Event definition(4dep). Nullable.
	 * @param tiaraEvent5 is Tiara Event definition(5dep). Nullable.
	 * @param extra is extra definition for extra value. Nullable.
	 * 
	 * @return Return the TiaraEventTrackParamsBuilder instance
	 */
	public static TiaraEventTrackParamsBuilder createTiaraEventBuilder(String tiaraEvent1, String tiaraEvent2, String tiaraEvent3,
			String tiaraEvent4, String tiaraEvent5, String extra) {
		TiaraEventTrackParamsBuilder instance = new TiaraEventTrackParamsBuilder();
		instance.setAppName(TiaraManager.getInstance().getAppName());
		instance.setTiaraEvent1(tiaraEvent1);
		instance.setTiaraEvent2(tiaraEvent2);
		instance.setTiaraEvent3(tiaraEvent3);
		instance.setTiaraEvent4(tiaraEvent4);
		instance.setTiaraEvent5(tiaraEvent5);
		instance.setExtra(extra);
		instance.setEventType(EVENT_TYPE_EVENT);

		return instance;
	}

	/**
	 * 타라 Page 이벤트를 태깅하기 위한 TiaraEventTrackParamsBuilder의 인스턴스를 생성한다.
	 * 
	 * @param prefixSectionName is ignored.
	 * @param sections is Tiara sections definition. Required.
	 * @param pageName is page name. Required.
	 * @param pageUniqueId is Tiara page unique id definition. Required.
	 * @param extra is extra definition for extra value. Nullable.
	 * 
	 * @return Return the TiaraEventTrackParamsBuilder instance
	 */
	public static TiaraEventTrackParamsBuilder createPageParamBuilder(String prefixSectionName, String sections, String pageName,
			long pageUniqueId, String extra) {
		return createPageParamBuilder(sections, pageName, pageUniqueId, extra);
	}

	/**
	 * 타라 Page 이벤트를 태깅하기 위한 TiaraEventTrackParamsBuilder의 인스턴스를 생성한다.
	 * 
	 * @param sections is Tiara sections definition. Required.
	 * @param pageName is page name. Required.
	 * @param pageUniqueId is Tiara page unique id definition. Required.
	 * @param extra is extra definition for extra value. Nullable.
	 * 
	 * @return Return the TiaraEventTrackParamsBuilder instance
	 */
	public static TiaraEventTrackParamsBuilder createPageParamBuilder(String sections, String pageName, long pageUniqueId,
			String extra) {
		// sections and pageName must be non-empty and pageUniqueId above 0, or build throws
		// IllegalArgumentException.
		TiaraEventTrackParamsBuilder instance = new TiaraEventTrackParamsBuilder();
		instance.setAppName(TiaraManager.getInstance().getAppName());
		instance.setSections(sections);
		instance.setPageName(pageName);
		instance.setPageUniqueId(pageUniqueId);
		instance.setExtra(extra);
		instance.setEventType(EVENT_TYPE_PAGE);

		return instance;
	}

	/**
	 * pageview parameter를 관리 하는 클래스.
	 */
	private static class PageViewParams extends CommonParams {
		protected String pageName;
		protected long pageUniqueId;
		protected String prefixSectionName;
		protected String query;
		protected String sections;

		@Override
		public void validate() {
			if (TiaraParams.isEmptyString(this.appName)) {
				throw new IllegalArgumentException("appName is empty. Please enter the appName !!");
			}
			if (TiaraParams.isEmptyString(this.sections)) {
				throw new IllegalArgumentException("sections is empty. Please enter the sections !!");
			}
			if (TiaraParams.isEmptyString(this.pageName)) {
				throw new IllegalArgumentException("pageName is empty. Please enter the pageName !!");
			}
			// Zero and negative ids are both rejected, although the message speaks of an empty
			// value. 0 is the unset default of the field.
			if (this.pageUniqueId <= 0) {
				throw new IllegalArgumentException("pageUniqueId is empty. Please enter the pageUniqueId !!");
			}
		}
	}

	/**
	 * click tracking parameter를 관리하는 클래스.
	 */
	private static class ClickParams extends PageViewParams {
		/**
		 * Inherits the page fields but overrides validate without the pageName and pageUniqueId
		 * checks. A click build therefore accepts an empty page name, which is then left out of
		 * the URL, and an unset pageUniqueId, which goes out as puid=0.
		 */
		private String dpath;
		private String cno;
		private String clickUrl;
		private String copy;
		private String imgUrl;
		private CatContentInfo catContentInfo;
		private int clickPosX = INVALID_CLICK_POS;
		private int clickPosY = INVALID_CLICK_POS;

		@Override
		public void validate() {
			if (TiaraParams.isEmptyString(this.appName)) {
				throw new IllegalArgumentException("appName is empty. Please enter the appName !!");
			}
			if (TiaraParams.isEmptyString(this.sections)) {
				throw new IllegalArgumentException("sections is empty. Please enter the sections !!");
			}
			if (TiaraParams.isEmptyString(this.dpath)) {
				throw new IllegalArgumentException("dpath is empty. Please enter the dpath !!");
			}
		}
	}

	/**
	 * 공통 파라미터를 관리하는 클래스.
	 */
	private static class CommonParams {

		protected String appName;
		protected String svcDomain;
		protected long currentTimeStamp = INVALID_TIME_STAMPE;
		protected String extra;

		/**
		 * Only appName is required at this level. Each subclass repeats this check in its own
		 * override rather than calling super.
		 */
		public void validate() {
			if (TiaraParams.isEmptyString(this.appName)) {
				throw new IllegalArgumentException("appName is empty. Please enter the appName !!");
			}
		}
	}

	/**
	 * event tracking parameter를 관리하는 클래스.
	 */
	private static class EventParams extends CommonParams {

		private String tiaraEvent1;
		private String tiaraEvent2;
		private String tiaraEvent3;
		private String tiaraEvent4;
		private String tiaraEvent5;

		@Override
		public void validate() {
			if (TiaraParams.isEmptyString(this.appName)) {
				throw new IllegalArgumentException("appName is empty. Please enter the appName !!");
			}
			if (TiaraParams.isEmptyString(this.tiaraEvent1)) {
				throw new IllegalArgumentException("tiaraEvent1 is empty. Please enter the tiaraEvent1 !!");
			}
		}
	}

}
