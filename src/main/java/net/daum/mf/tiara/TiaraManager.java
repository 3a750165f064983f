/*
 * Keeps one process-wide tracker that turns app lifecycle changes and explicit calls into HTTPS
 * GET requests to a tracking endpoint. initializeEventTrack must run first. It resolves the
 * service name, creates the single-thread executor and registers a task listener whose foreground
 * and background callbacks send LIVE and EXIT events. initializeTiara adds task-state tracking and
 * an optional first-launch event. Each event is built into a URL by buildTiaraUrl from device,
 * app, campaign and caller-added parameters, then queued as a TiaraRunnable. Campaign values are
 * shared between an in-memory map, private SharedPreferences and manifest meta-data, and stored
 * cookies are copied into the web cookie store on request.
 */
package net.daum.mf.tiara;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieSyncManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import net.daum.android.daum.webkit.SafeCookieManager;
import net.daum.mf.common.BuildSettings;
import net.daum.mf.common.PermissionUtils;
import net.daum.mf.common.net.impl.Cookie;

public class TiaraManager {

    //meta-data 키와 상수
    public static final String NAME_TIARA_APP = "net.daum.mf.tiara.name";
    /**
     * Manifest meta-data keys that buildCampaignMap reads as a fallback when no campaign value is
     * stored in preferences.
     */
    public static final String NAME_TIARA_CAMPAIGN_TE2 = "net.daum.mf.tiara.campaign.te2";
    public static final String NAME_TIARA_CAMPAIGN_TE3 = "net.daum.mf.tiara.campaign.te3";

    private static final String TAG = "TiaraManager";
    /**
     * Values returned by getCurrentTaskState; the state starts as background until the task
     * listener reports a foreground switch.
     */
    public static final int TASK_STATE_FOREGROUND = 0;
    public static final int TASK_STATE_BACKGROUND = 1;

    private boolean DEBUG_ENABLE = false;

    // Service Name
    private String appName = null;
    private String versionName;

    // flag
    private boolean initialized = false;
    /**
     * Kept separate from initialized: initializeEventTrack sets only this flag, so events can be
     * sent without the task-state tracking that initializeTiara sets up.
     */
    private boolean initEventTrack = false;

    /**
     * Set by initializeTiara and cleared by the first foreground callback, so exactly one
     * foreground switch is skipped after each setup.
     */
    private boolean ignoreFirstTiara = false;

    private Context context;

    /**
     * Extra query parameters appended to every event URL; created lazily by addParameter, and its
     * values are already URL-encoded.
     */
    private Map<String, String> parameterMap;

    /**
     * Campaign values under the keys cid and ch. Null until first read or write; once non-null it
     * is never rebuilt from preferences.
     */
    private Map<String, String> campaignMap;

    /**
     * Registered with TaskStateManager in initializeEventTrack. It updates currentTaskState before
     * queuing, so getCurrentTaskState already reflects the new state when the event is built.
     */
    private TaskStateManager.OnTaskChangeListener onTaskChangeListener = new TaskStateManager.OnTaskChangeListener() {
        @Override
        public void onTaskForeground() {
            currentTaskState = TASK_STATE_FOREGROUND;
            if (ignoreFirstTiara) {
                ignoreFirstTiara = false;
                return;
            }
            sendLive();
        }

        @Override
        public void onTaskBackground() {
            currentTaskState = TASK_STATE_BACKGROUND;
            sendExit();
        }
    };


    /**
     * Null until initializeEventTrack runs and shut down by uninitializeTiara, which is why the
     * track methods check both conditions before queuing.
     */
    private ThreadPoolExecutor executor;
    private int currentTaskState = TASK_STATE_BACKGROUND;

    /**
     * Holder idiom: the JVM creates INSTANCE once, on the first getInstance call, without explicit
     * locking.
     */
    private static class InstanceHolder {
        private static final TiaraManager INSTANCE = new TiaraManager();
    }

    private TiaraManager() {

    }

    public static TiaraManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 이벤트 트랙킹 사용시, 이 함수를 우선적으로 호출해야 한다.
     *
     * @param context
     */
    public void initializeEventTrack(Context context) {
        initializeEventTrack(context, (null));
    }

    /**
     * Tiara 를 사용하기 위해 우선적으로 호출해야 한다.<br>
     * {@link #isInitialized()} 를 통해 초기화 되었는지 여부 체크 가능
     *
     * @Deprecated : appName 은 더이상 사용하지 않아야 한다.
     * AndroidManifests.xml 에 적용된 <meta-data android:name="net.daum.mf.tiara.name" android:value="apiary"/>
     * 참조하기 때문에 삭제되어야 한다.
     *
     * @param context
     * @param appName
     */
    @Deprecated
    public void initializeEventTrack(Context context, String appName) {
        // Repeated calls do nothing until uninitializeTiara clears the flag, so the listener and
        // the executor are set up once per cycle.
        if (initEventTrack) {
            return;
        }
        initEventTrack = true;

        TaskStateManager.getInstance().addOnTaskChangeListener(onTaskChangeListener);

        PermissionUtils.checkMandatoryPermission(context, Manifest.permission.INTERNET);
        // GET_TASKS is checked only on releases older than Lollipop.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            PermissionUtils.checkMandatoryPermission(context, Manifest.permission.GET_TASKS);
        }
        PermissionUtils.checkMandatoryPermission(context, Manifest.permission.ACCESS_WIFI_STATE);

        // With one core thread and one maximum thread, events are sent one at a time. The
        // comparator orders queued TiaraRunnables by ascending priority, so a lower number runs
        // first, and treats any other Runnable as equal. The capacity 5 is only an initial size;
        // PriorityBlockingQueue grows without bound.
        executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new PriorityBlockingQueue<Runnable>(5, new Comparator<Runnable>() {
            @Override
            public int compare(Runnable lhs, Runnable rhs) {
                if (lhs instanceof TiaraRunnable && rhs instanceof TiaraRunnable) {
                    return ((TiaraRunnable) lhs).getPriority() - ((TiaraRunnable) rhs).getPriority();
                }
                return 0;
            }
        }), new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r, "tiara_event_tracking");
            }
        });

        // Avoids memory leak
        this.context = (context instanceof Application) ? context : context.getApplicationContext();
        // Tiara service name
        if (TextUtils.isEmpty(this.appName)) {
            // Precedence: an appName that is already set wins, then the argument, then the
            // manifest meta-data. If none is available the call throws IllegalStateException after
            // the flag and the executor have already been set.
            if (TextUtils.isEmpty(appName)) {
                String tiaraServiceName = TiaraInternalUtils.getManifestMetadata(context, NAME_TIARA_APP);
                if (TextUtils.isEmpty(tiaraServiceName)) {
                    throw new IllegalStateException("should be set meta (net.daum.mf.tiara.name) in AndroidManifests.xml");
                }
                this.appName = tiaraServiceName;
            }
            else {
                this.appName = appName;
            }
        }

        // Campaign values put into the map by setCampaignTe2/3 while initialized was false reach
        // preferences only here, because those setters write to preferences only after
        // initializeTiara.
        if (campaignMap != null) {
            String te2 = campaignMap.get("cid");
            String te3 = campaignMap.get("ch");

            if (!TextUtils.isEmpty(te2) || !TextUtils.isEmpty(te3)) {
                SharedPreferences prefs = getApplicationContext().getSharedPreferences("net.daum.android.tiara", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                if (!TextUtils.isEmpty(te2)) {
                    editor.putString("net.daum.android.tiara.campaign.te2", te2);
                }
                if (!TextUtils.isEmpty(te3)) {
                    editor.putString("net.daum.android.tiara.campaign.te3", te3);
                }
                editor.apply();
            }
        }

        // Both steps share one try, so any exception is ignored and leaves versionName null.
        try {
            createCookieSyncManagerIfNeeded(this.context);

            // App version
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        }catch (Exception e) {
        }
    }

    /**
     * Tiara 사용이 필요한 호출에서 호출해야 하는 함수<br>
     * (SplashViewActivity, MainActivity 등)
     *
     * @param context Context
     * @param sendFirstTiara first tiara 를 전송해야 하는 경우 true, 아닌 경우 false;
     */
    public void initializeTiara(Context context, boolean sendFirstTiara) {
        initializeTiara(context, (null), sendFirstTiara);
    }

    /**
     * Tiara 사용이 필요한 호출에서 호출해야 하는 함수<br>
     * (SplashViewActivity, MainActivity 등)
     *
     * @param context         Context
     * @param sendFirstTiara  first tiara 를 전송해야 하는 경우 true, 아닌 경우 false;
     * @param appName
     * @Deprecated The appName 은 더이상 사용하지 않아야 한다.
     * AndroidManifests.xml 에 적용된 <meta-data android:name="net.daum.mf.tiara.name" android:value="apiary"/>
     * 참조하기 때문에 삭제되어야 한다.
     */
    @Deprecated
    public void initializeTiara(Context context, String appName, boolean sendFirstTiara) {
        if (initialized) return;

        // The precondition check runs only in debug builds.
        if (BuildSettings.getInstance().isDebug()) {
            TiaraInternalUtils.checkPreConditions();
        }

        // Has no effect when event tracking was already set up, because initializeEventTrack
        // returns early in that case.
        initializeEventTrack(context, appName);

        // Register task state listener.
        TaskStateManager.getInstance().init(context.getApplicationContext());

        initialized = true;
        // 첫 포그라운드 전환 시에는 LIVE 를 전송하지 않는다.
        ignoreFirstTiara = true;

        // TiaraInternalUtils chooses the first-launch event type from the app name and version.
        // Any failure is swallowed so startup continues.
        if (sendFirstTiara) {
            // 첫 실행 tiara 타입을 전송한다.
            try {
                execute(TiaraInternalUtils.getFirstTiaraType(context, this.appName, versionName), TiaraParams.getDefaultTiaraParams());
            }
            catch (Exception e) {
            }
        }
    }

    /**
     * Tiara 사용이 완료된 경우, 반드시 호출해야 함.
     *
     * @param context Context
     */
    public void uninitializeTiara(Context context) {
        // Shutdown lets already queued events finish but accepts no new ones. Clearing both flags
        // lets a later initializeEventTrack build a fresh executor, while appName and the campaign
        // values are kept.
        if (executor != null && !executor.isShutdown()) {
            executor.shutdown();
        }

        initialized = false;
        initEventTrack = false;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isInitEventTrack() {
        return initEventTrack;
    }

    public void onTiaraResume(Context context, Intent intent) {
        // Lifecycle calls are ignored until initializeTiara has run, because TaskStateManager is
        // initialised only there.
        if (!initialized) {
            return;
        }
        TaskStateManager.getInstance().onResume(context);
    }

    public void onTiaraStop(Context context) {
        if (!initialized) {
            return;
        }
        TaskStateManager.getInstance().onStop(context);
    }

    public void onTiaraDestroy(Activity activity, boolean isFinishing) {
        if (!initialized) {
            return;
        }
        TaskStateManager.getInstance().onDestroy(activity);
    }

    /**
     * 현재 App 의 상태 (포그라운드 혹은 백그라운드) 를 반환한다.
     *
     * @return 앱의 상태 (TASK_STATE_FOREGROUND: 포그라운드, TASK_STATE_BACKGROUND: 백그라운드)
     */
    public int getCurrentTaskState() {
        return currentTaskState;
    }

    /**
     * 설정된 App name 을 반환한다.
     *
     * @return 설정된 App name
     */
    public String getAppName() {
        return appName;
    }

    /**
     * App Name 을 설정한다.
     *
     * @param appName App name
     */
    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * Download tiara 를 전송한다.
     */
    public void sendDownload() {
        // Every send method goes through execute, so each one requires initializeEventTrack to
        // have created the executor first.
        execute("DOWNLOAD", TiaraParams.getDefaultTiaraParams());
    }

    /**
     * Update tiara 를 전송한다.
     */
    public void sendUpdate() {
        execute("UPDATE", TiaraParams.getDefaultTiaraParams());
    }

    /**
     * Live tiara 를 전송한다.
     */
    public void sendLive() {
        execute("LIVE", TiaraParams.getDefaultTiaraParams());
    }

    /**
     * Exit tiara 를 전송한다.
     */
    public void sendExit() {
        execute("EXIT", TiaraParams.getDefaultTiaraParams());
    }

    /**
     * 지정한 타입의 tiara 를 전송한다.
     *
     * @param type   Tiara 타입
     * @param params Tiara param
     */
    public void sendCustom(String type, TiaraParams params) {
        // A non-empty params.getServiceName() replaces the configured app name in param4.
        execute(type, params);
    }

    /**
     * Cookies are stored under the app name plus WebTransferCookies and separated by a single
     * backslash; the regex escapes it twice. An unset value yields a one-element array holding an
     * empty string.
     */
    public String[] getTiaraCookies() {
        SharedPreferences prefs = context.getSharedPreferences("net.daum.android.tiara", Context.MODE_PRIVATE);
        String value = prefs.getString(getAppName() + "WebTransferCookies", "");
        return value.split("\\\\");
    }

    /**
     * Returns the whole stored string kept under the app name plus Cookies, or an empty string
     * when unset.
     */
    public String getTiaraCookieString() {
        SharedPreferences prefs = context.getSharedPreferences("net.daum.android.tiara", Context.MODE_PRIVATE);
        return prefs.getString(getAppName() + "Cookies", "");
    }

    public void setTiaraCookies() {
        String[] cookies = getTiaraCookies();
        if (cookies != null) {
            for (int i = 0; i < cookies.length; i++) {
                Cookie cookie = Cookie.parseCookie(cookies[i]);
                if (cookie != null && !TextUtils.isEmpty(cookie.getDomain())) {
                    String domain = cookie.getDomain();
                    if (domain.startsWith(".")) {
                        domain = domain.substring(1);
                    }

                    if (cookie.isSecure()) {
                        domain = "https://" + domain;
                    }

                    SafeCookieManager.setCookie(domain, cookies[i]);
                }
            }
        }
    }

    /**
     * Every event built here gets priority 0, so these events keep no guaranteed order among
     * themselves in the priority queue.
     */
    private void execute(String type, TiaraParams params) {
        TiaraRunnable eventTrack = new TiaraEventTrackRunnable(buildTiaraUrl(type, params));
        eventTrack.setPriority(0);
        executor.execute(eventTrack);
    }

    /**
     * Example: type LIVE, service name app and version 1.0 give param3=LIVE and param4=app|1.0;
     * cts carries the current time in milliseconds.
     */
    private String buildTiaraUrl(String type, TiaraParams params) {
        String appname = TextUtils.isEmpty(params.getServiceName()) ? appName : params.getServiceName();

        Uri.Builder builder = new Uri.Builder()
        .scheme("https")
        .authority("track.tiara.daum.net")
        .path("/queen/footsteps")
        .appendQueryParameter("url", params.getUrl())
        .appendQueryParameter("param1", getDeviceId(context))
        .appendQueryParameter("param2", String.format("Android|%s", Build.VERSION.RELEASE))
        .appendQueryParameter("param3", type)
        .appendQueryParameter("param4", String.format("%s|%s", appname, versionName))
        .appendQueryParameter("param5", Build.MODEL)
        .appendQueryParameter("version", getVersion())
        .appendQueryParameter("cts", String.valueOf(System.currentTimeMillis()));

        TiaraInternalUtils.appendNetworkParameters(context, builder);

        // Reading these may build the campaign map from preferences and the manifest on first use.
        // Both cid and ch are appended when either one is set.
        String te2 = getCampaignTe2();
        String te3 = getCampaignTe3();

        if (!TextUtils.isEmpty(te2) || !TextUtils.isEmpty(te3)) {
            builder.appendQueryParameter("cid", te2);
            builder.appendQueryParameter("ch", te3);
        }

        // Caller parameters are appended last, after the built-in ones.
        if (parameterMap != null && !parameterMap.isEmpty()) {
            for (Map.Entry<String, String> entry : parameterMap.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }

        return builder.toString();
    }

    /**
     * Returns true only when the value was stored. An empty key or value is refused, and a
     * repeated key replaces the earlier value. Values are URL-encoded as UTF-8 before storing, so
     * "a b" becomes a+b.
     */
    public boolean addParameter(String key, String value) {
        boolean isAddedParam = false;

        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return false;
        }

        try {
            if(parameterMap == null) {
                parameterMap = new HashMap<String , String>();
            }
            parameterMap.put(key, URLEncoder.encode(value, "utf-8"));
            isAddedParam = true;
        }
        catch (UnsupportedOperationException e) {
            // not support Map
        }
        catch (ClassCastException e) {
            // Map has instance of type that cannot add to map
        }
        catch (IllegalArgumentException e) {
            // Map has restriction about key(or Value)
        }
        catch (NullPointerException e) {
            // Map not support null
        }
        catch (UnsupportedEncodingException e) {
            // Encoding error
        }

        return isAddedParam;
    }

    /**
     * Returns true only when the key was present and then removed; an empty key or an absent map
     * gives false.
     */
    public boolean removeParameter(String key) {
        boolean isRemovedParam = false;

        if (TextUtils.isEmpty(key)) {
            return false;
        }

        if (parameterMap != null) {
            if (parameterMap.containsKey(key)) {
                try {
                    parameterMap.remove(key);
                    isRemovedParam = true;
                }
                catch (UnsupportedOperationException e) {
                    // not support Map
                }
            }
        }

        return isRemovedParam;
    }

    /**
     * Ignores the context and returns the same constant on every call.
     */
    public String getDeviceId(Context context) {
        return "MC00000000000000000000000000000000";
    }

    Context getApplicationContext() {
        return context;
    }

    /**
     * Library version, sent as the version query parameter.
     */
    public String getVersion() {
        return "2.2.2";
    }

    public String getAppVersionName() {
        return versionName;
    }


    /**
     * Unlike the send methods, the track methods return silently when the executor is missing or
     * shut down. An IllegalArgumentException from build drops the event.
     */
    public void trackEvent(TiaraEventTrackParamsBuilder builder) {
        if (executor == null || executor.isShutdown() || builder == null) {
            return;
        }

        try {
            String requestUrl = builder.build();
            // Queued without setting a priority, so it keeps the default of 0.
            executor.execute(new TiaraEventTrackRunnable(requestUrl));
        }catch(IllegalArgumentException e) {
            // 필수 파라미터가 Null 일 경우...
        }
    }

    public void trackWebEvent(TiaraEventTrackParamsBuilder builder, String referer) {
        if (executor == null || executor.isShutdown() || builder == null) {
            return;
        }

        // Web events are dropped when TiaraEventTrackRunnableForWeb reports that it is
        // unavailable; the referer goes to the runnable together with the URL.
        if (!TiaraEventTrackRunnableForWeb.isAvailable()) {
            return;
        }

        try {
            String requestUrl = builder.build();

            executor.execute(new TiaraEventTrackRunnableForWeb(requestUrl, referer));
        }catch(IllegalArgumentException e) {
            // 필수 파라미터가 Null 일 경우...
        }
    }

    public void trackAppToAppEvent() {
        if (executor == null || executor.isShutdown()) {
            return;
        }

        try {
            // Builds a plain-HTTP click URL carrying the app name. Any exception from formatting
            // or queuing is ignored.
            String requestUrl = String.format("http://tiara.daum.net/tiara.front/front/click/?referer=http://dummy.daum.net/mapp/&url=t__nil_logo=%s", getAppName());
            executor.execute(new TiaraEventTrackRunnable(requestUrl));
        }catch(Exception e) {
            // 파라미터가 올바르지 않은 경우...
        }
    }

    /**
     * An empty URL from the builder means there is nothing to send, so no request is queued.
     */
    public void trackCompaignEvent(TiaraCampaignTrackParamsBuilder builder) {
        if (executor == null || executor.isShutdown() || builder == null) {
            return;
        }

        try {
            String requestUrl = builder.build();
            if (!TiaraParams.isEmptyString(requestUrl)) {
                executor.execute(new TiaraEventTrackRunnable(requestUrl));
            }
        }catch(IllegalArgumentException e) {
            // 필수 파라미터가 Null 일 경우...
        }
    }

    /**
     * Parses the referer into campaign parameters and tracks them like the builder overload.
     * Unlike the referrer receiver, it does not store the parsed cid and ch.
     */
    public void trackCompaignEvent(String referer) {
        if (executor == null || executor.isShutdown() || referer == null) {
            return;
        }

        try {
            TiaraCampaignTrackParamsBuilder builder = new TiaraCampaignTrackParamsBuilder();
            builder.resolveRefererParameters(referer);

            String requestUrl = builder.build();
            if (!TiaraParams.isEmptyString(requestUrl)) {
                executor.execute(new TiaraEventTrackRunnable(requestUrl));
            }
        }catch(IllegalArgumentException e) {
            // 필수 파라미터가 Null 일 경우...
        }
    }

    private void createCookieSyncManagerIfNeeded(Context context) {
        try {
            // Calling CookieSyncManager.getInstance() will throw 
            // an exception if this is the first call to the CookieSyncManager. 
            CookieSyncManager.getInstance();
        } catch (IllegalStateException e) {
            // When this is thrown, we need to create a new one. 
            CookieSyncManager.createInstance(context);
        }catch (Exception e) {
            // Any other exception is handled the same way, by creating the instance.
            CookieSyncManager.createInstance(context);
        }
    }

    /**
     * Campaign value sent as cid; reading it builds the map on first use.
     */
    public String getCampaignTe2() {
        return getCompaignTiaraEvent("cid");
    }

    /**
     * Empty values are ignored. Otherwise the value goes into the map and, once initializeTiara
     * has run, into preferences as well.
     */
    public void setCampaignTe2(String te2) {
        setCampaignTiaraEvent("cid", "net.daum.android.tiara.campaign.te2", te2);
    }

    public String getCampaignTe3() {
        return getCompaignTiaraEvent("ch");
    }

    public void setCampaignTe3(String te3) {
        setCampaignTiaraEvent("ch", "net.daum.android.tiara.campaign.te3", te3);
    }

    /**
     * Preferences win over manifest meta-data, and a key with no non-empty value in either source
     * stays out of the map, so its getter returns null. Example: no stored te2 and meta-data
     * net.daum.mf.tiara.campaign.te2 set to x gives cid x.
     */
    private void buildCampaignMap() {
        Context context = getApplicationContext();
        SharedPreferences prefs = context.getSharedPreferences("net.daum.android.tiara", Context.MODE_PRIVATE);
        String te2 = prefs.getString("net.daum.android.tiara.campaign.te2", "");
        String te3 = prefs.getString("net.daum.android.tiara.campaign.te3", "");

        if (campaignMap == null) {
            campaignMap = new HashMap<String, String>();
        }

        if (TextUtils.isEmpty(te2)) {
            te2 = TiaraInternalUtils.getManifestMetadata(context, NAME_TIARA_CAMPAIGN_TE2);
        }
        if (TextUtils.isEmpty(te3)) {
            te3 = TiaraInternalUtils.getManifestMetadata(context, NAME_TIARA_CAMPAIGN_TE3);
        }

        if (!TextUtils.isEmpty(te2)) {
            campaignMap.put("cid", te2);
        }
        if (!TextUtils.isEmpty(te3)) {
            campaignMap.put("ch", te3);
        }
    }

    /**
     * Builds the map only when it is null. A map first created by a setter therefore never picks
     * up the preference or manifest value for the other key.
     */
    private String getCompaignTiaraEvent(String key) {
        String value = null;
        if (campaignMap == null) {
            buildCampaignMap();
        }

        if (campaignMap != null) {
            value = campaignMap.get(key);
        }
        return value;
    }

    /**
     * KEY_IN_PREF is the preference key that mirrors the map key.
     */
    private void setCampaignTiaraEvent(String key, String KEY_IN_PREF, String tiaraEvent) {
        if (TextUtils.isEmpty(tiaraEvent)) {
            return;
        }
        if (campaignMap == null) {
            campaignMap = new HashMap<String, String>();
        }

        campaignMap.put(key, tiaraEvent);

        if (isInitialized()) {
            getApplicationContext().getSharedPreferences("net.daum.android.tiara", Context.MODE_PRIVATE).edit().putString(KEY_IN_PREF, tiaraEvent).apply();
        }
    }


    /**
     * Writes an ad-id cookie and a tracking-flag cookie (0 when tracking is limited, 1 otherwise)
     * for two tracking domains. Each cookie goes under both the dot-prefixed domain and the bare
     * host, giving eight setCookie calls. An empty ADID is replaced by an empty quoted value with
     * an expiry in the past, which under cookie rules removes these cookies.
     */
    public void setAdidCookie(String ADID, boolean limitAdTracking) {
        String duration = "Fri, 20-Aug-2221 08:03:03 GMT";

        if (TextUtils.isEmpty(ADID)) {
            ADID = "\"\"";
            duration = "Thu, 01-Jan-1970 00:00:10 GMT";
        }


        Map<String, String> domain = new HashMap<String,String>();
        domain.put(".tiara.daum.net", "tiara.daum.net");
        domain.put(".tiara.kakao.com", "tiara.kakao.com");

        for (Map.Entry<String, String> entry : domain.entrySet()) {
            String domainKey = entry.getKey();
            String domainUrl = entry.getValue();

            String AdID = String.format("ZenleNexAdID=%s; path=/; expires=%s; domain=%s", ADID, duration, domainKey);
            String isAdTrackingLimited = String.format("ZenleNexAdTrackingEnabled=%s; path=/; expires=%s; domain=%s", (limitAdTracking) ? "0" : "1", duration, domainKey);

            SafeCookieManager.setCookie(domainKey, AdID);
            SafeCookieManager.setCookie(domainKey, isAdTrackingLimited);
            SafeCookieManager.setCookie(domainUrl, AdID);
            SafeCookieManager.setCookie(domainUrl, isAdTrackingLimited);
        }
    }
}
