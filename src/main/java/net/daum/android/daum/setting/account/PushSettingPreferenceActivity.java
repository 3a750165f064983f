/*
 * Provides the screen where a logged-in user switches personal push notifications on or off and
 * flips per-service push flags that a server lists. onCreate builds a screen holding a master
 * checkbox when a login id exists, then calls init if the cookie login is present, or otherwise
 * opens the login activity; loginListener calls init again after login. init waits behind a
 * loading indicator while token registration or auto-login is running, and otherwise either
 * requests the service list or offers the allow dialog. update reacts to two notification ids:
 * 1009 (registration finished) and 1306 (personal flag changed elsewhere). List requests and flag
 * changes are Ion HTTP calls whose callbacks add or remove preferences. loadingPushList keeps list
 * requests from overlapping, and detailInfoMap lets detail links be re-added when a service is
 * switched on.
 */
package net.daum.android.daum.setting.account;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

import net.daum.android.daum.Constants;
import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.EnvironmentType;
import net.daum.android.daum.R;
import net.daum.android.daum.accountmanage.LoginManager;
import net.daum.android.daum.app.activity.DaumAppPreferenceBaseActivity;
import net.daum.android.daum.browser.activity.BrowserDefaultActivity;
import net.daum.android.daum.data.push.PushNotiDetailInfo;
import net.daum.android.daum.data.push.PushNotiInfo;
import net.daum.android.daum.data.push.PushNotiServiceInfo;
import net.daum.android.daum.data.push.PushNotiServiceList;
import net.daum.android.daum.push.PushNotificationManager;
import net.daum.android.daum.push.PushRegisterAsyncTask;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.setting.preferences.DaumCheckBoxPreference;
import net.daum.android.daum.setting.preferences.DaumPreference;
import net.daum.android.daum.setting.preferences.PreferenceFactory;
import net.daum.android.framework.app.AlertDialogUtils;
import net.daum.android.framework.net.ConnectivityManagerUtils;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.util.ObserverManager;
import net.daum.android.framework.widget.LoadingIndicatorManager;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.SimpleLoginListener;

public class PushSettingPreferenceActivity extends DaumAppPreferenceBaseActivity
                                           implements Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener, Observer {

    /**
     * Maps "<service pref key>.detail" to the service entry that has a detailed setting, whether
     * that service is on or off, so the link can be added later. It is null until
     * buildPushNotiServiceList first runs and is cleared in onDestroy.
     */
    private HashMap<String, PushNotiServiceInfo> detailInfoMap;
    /**
     * Makes update act on notification 1009 only once; setRegisterFinish(false) re-arms it.
     */
    private boolean registerFinish;
    /**
     * Becomes true once init gets past both waiting states, so later init calls from update or
     * loginListener do nothing.
     */
    private boolean isInit;
    /**
     * True from the moment a list request is decided until showPushNotiServiceList runs; retry
     * clicks and update check it so a second request is not started meanwhile.
     */
    private boolean loadingPushList;
    /**
     * Recorded by buildPreferenceScreen; loginListener uses it to rebuild the screen once an id
     * exists, so the master checkbox appears.
     */
    private boolean isEmptyLoginId;
    /**
     * notiKey from the "setting.push" extra; buildPushNotiServiceList scrolls to that service and
     * opens its detail page directly.
     */
    private String serviceKey;
    /**
     * Set on every pause, so it is false on the first resume and true on any resume after leaving,
     * for example coming back from the login activity.
     */
    private boolean isStartLogin;

    @Override public void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before any content is added, which is why this
        // precedes super.onCreate; the custom title layout is set after it.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        super.onCreate(savedInstanceState);

        serviceKey = getIntent().getStringExtra("setting.push");
        setPreferenceScreen(buildPreferenceScreen());

        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.view_title_like_action_bar);
        ((ImageView) findViewById(R.id.up)).setColorFilter(0xff000000, PorterDuff.Mode.MULTIPLY);
        ((TextView) findViewById(android.R.id.text1)).setText(R.string.service_notification_setting);
        findViewById(R.id.up).setOnClickListener(new View.OnClickListener() {

            @Override public void onClick(View v) {

                onBackPressed();
            }
        });

        getListView().setSelector(R.drawable.background_preference_light_selector);

        // The listener is added before any login is started so this screen hears the result;
        // onDestroy removes it.
        MobileLoginLibrary.getInstance().addLoginListener(loginListener);
        // 자동 로그인 상태이거나 자동 로그인 상태 시도 중이면 로그인하지 않는다.
        if (MobileLoginLibrary.getInstance().isCookieLogIn()) {
            init();
        } else if (!LoginManager.getInstance().isAutoLoggingIn()) {
            // If auto-login is already running, nothing else happens here, and loginListener calls
            // init when that finishes.
            MobileLoginLibrary.getInstance().startSimpleLoginActivity(this);
        }

    }

    @Override protected void onResume() {

        super.onResume();
        // 이 액티비티가 다시 보여야 할 필요가 없는 상황이면 종료.
        if (isStartLogin && !MobileLoginLibrary.getInstance().isCookieLogIn() && !LoginManager.getInstance().isAutoLoggingIn()) {
            finish();
            return;
        }
    }

    @Override protected void onPause() {

        super.onPause();
        isStartLogin = true;
    }

    @Override protected void onDestroy() {

        // Null until a service list has been built.
        if (detailInfoMap != null) {
            detailInfoMap.clear();
        }
        MobileLoginLibrary.getInstance().removeLoginListener(loginListener);
        super.onDestroy();
    }

    private void init() {

        // While either waiting branch below runs, isInit stays false so a later call, from update
        // after registration or from loginListener, can still proceed.
        if (!isInit) { // 리소스 확인 & 셋팅
            // push notification 서버에 구글계정정보와 login 상태를 등록하고 응답을 기다리는 중
            if (PushNotificationManager.getInstance().isTokenRegistering()) {
                LoadingIndicatorManager.getInstance().startLoadingIndicator(this,
                        getString(R.string.push_notification),
                        getString(R.string.push_notification_registration_msg), true, null);
            } else if (!MobileLoginLibrary.getInstance().isCookieLogIn() && LoginManager.getInstance().isAutoLoggingIn()) {
                // 자동 로그인 상태 시도 중.
                LoadingIndicatorManager.getInstance().startLoadingIndicator(this,
                        getString(R.string.push_notification),
                        getString(R.string.push_notification_autologin_msg), true, null);
            } else {
                // 맨처음 진입시에는 푸시 노티 서비스 리스트를 보여주지 않는다.
                if (SharedPreferenceUtils.getBoolean("setting.accout.control.push", false)) {
                    // Registration is retried before any list is requested; the list comes only
                    // after the server registration has succeeded.
                    if (!PushNotificationManager.getInstance().isSuccessRegisterServer()) {
                        new PushRegisterAsyncTask(PushSettingPreferenceActivity.this).execute(false);
                    } else {
                        // Set before the request so the update handler for 1009 skips a second
                        // request.
                        loadingPushList = true;
                        requestPushServiceInfo();
                    }
                } else {
                    // With personal push off, no list is loaded; the user may be asked to allow
                    // push instead.
                    showPushNotiAllowDialogIfNeeded();
                }
                isInit = true;
            }
        }
    }

    /**
     * Shows the allow dialog only until "push-noti-allow" is stored. Either button stores it, so
     * the dialog appears at most once; only the positive button turns personal push on and starts
     * registration.
     */
    private void showPushNotiAllowDialogIfNeeded() {

        boolean isShowPushNotiAllowDialog;
        isShowPushNotiAllowDialog = SharedPreferenceUtils.getBoolean("push-noti-allow", false);
        if (!isShowPushNotiAllowDialog) {
            AlertDialogUtils.show(this, R.string.push_notification_allow_alert_title,
                    R.string.push_notification_allow_alert_msg,
                    R.string.approval, R.string.cancel,
                    new DialogInterface.OnClickListener() {

                @Override public void onClick(DialogInterface dialog, int which) {

                    SharedPreferenceUtils.put("push-noti-allow", true);
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            SharedPreferenceUtils.setPushNotiPersonalEnable(true);
                            new PushRegisterAsyncTask(PushSettingPreferenceActivity.this).execute(false);
                            break;
                    }
                }
            });
        }
    }

    /**
     * Without a login id the screen is left empty and isEmptyLoginId is set. With an id it holds a
     * category, the master checkbox keyed "setting.accout.control.push" (default false), and, when
     * that box reads checked, a service category header. Service rows, progress and retry rows are
     * later appended after that header.
     */
    private PreferenceScreen buildPreferenceScreen() {

        PreferenceManager manager = getPreferenceManager();
        PreferenceScreen screen = manager.createPreferenceScreen(this);
        String userId = MobileLoginLibrary.getInstance().getLoginId();
        if (TextUtils.isEmpty(userId)) {
            isEmptyLoginId = true;
        } else {
            isEmptyLoginId = false;
            screen.addPreference(PreferenceFactory.createPreferenceCategory(this, R.string.push_notification_default_setting));
            DaumCheckBoxPreference preference = new DaumCheckBoxPreference.Builder(this)
                    .setTitle(R.string.push_notification)
                    .setSummaryOn(R.string.push_notification_deactivation_summary)
                    .setSummaryOff(R.string.push_notification_activation_summary)
                    .setDefaultValue(Boolean.FALSE).setOnPreferenceClickListener(this)
                    .setKey("setting.accout.control.push").build();
            screen.addPreference(preference);
            if (preference.isChecked()) {
                screen.addPreference(PreferenceFactory.createPreferenceCategory(this, R.string.push_notification_service_setting));
            }
        }
        return screen;
    }

    /**
     * Does nothing and returns false; all handling happens in onPreferenceClick.
     */
    @Override public boolean onPreferenceChange(Preference preference, Object newValue) {

        boolean toggleChanged = false;
        return toggleChanged;
    }

    @Override public boolean onPreferenceClick(Preference preference) {

        boolean toggleChanged;
        String preferenceKey = preference.getKey();
        // A null key is turned into "" because a switch on a null String throws
        // NullPointerException.
        String key = preferenceKey == null ? "" : preferenceKey;
        switch (key) {
            case "setting.retry.request.service.list":
                // A retry click is ignored while a list request is already in flight.
                if (!loadingPushList) {
                    loadingPushList = true;
                    requestPushServiceInfo();
                }
                toggleChanged = true;
                break;
            case "setting.accout.control.push":
                // For a CheckBoxPreference the framework toggles and stores the value before
                // calling this listener, so this reads the new state.
                final boolean settingValue = preference.getSharedPreferences().getBoolean("setting.accout.control.push",
                        false);
                // When offline, the checkbox is put back to its previous state, for example true
                // becomes false again, and a toast explains why.
                if (!ConnectivityManagerUtils.isNetworkConnected()) {
                    String message = getString(R.string.error_network_message);
                    Toast toast = Toast.makeText(DaumApplication.getInstance(), message, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 150);
                    toast.show();
                    CheckBoxPreference checkBoxPreference = (CheckBoxPreference) preference;
                    checkBoxPreference.setChecked(!settingValue);
                    return false;
                }
                // 푸시 설정 변경
                PushNotificationManager.getInstance().setPushOnOff(PushSettingPreferenceActivity.this, settingValue,
                        Constants.PushType.PERSONAL);

                toggleChanged = true;

                break;
            default:
                // Service checkboxes carry no intent and are handled here. Detail rows carry a
                // browser intent, so they skip this, and returning false lets the framework start
                // that intent.
                if (preference.getIntent() == null) {
                    final boolean pushFlagYn = preference.getSharedPreferences().getBoolean(preferenceKey, false);
                    // Recovers the service notiKey from the key built in buildPushNotiServiceList,
                    // e.g. "setting.account.control.cafe" gives "cafe".
                    String notiKey = preferenceKey.replace("setting.account.control.", "");
                    chnagePushNotiFlagChange(notiKey, preferenceKey, pushFlagYn);
                }

                toggleChanged = false;
                break;

        }
        return toggleChanged;

    }

    /**
     * Removes any retry row and appends one progress row; looking it up by key keeps it from being
     * added twice.
     */
    public void showProgressPreference() {
        // 이전 retry preference가 있으면 지운다.
        hideRetryPushNotiServiceList();

        loadingPushList = true;
        PreferenceScreen screen = getPreferenceScreen();
        String key = "setting.loading.service.list";
        Preference preference = screen.findPreference(key);
        if (preference == null) {
            preference = PreferenceFactory.createProgressBar(this, key);
            screen.addPreference(preference);
        }
    }

    private void hideProgressPreference() {
        PreferenceScreen screen = getPreferenceScreen();
        String key = "setting.loading.service.list";
        Preference preferenceProgress = screen.findPreference(key);
        if (preferenceProgress != null) {
            screen.removePreference(preferenceProgress);
        }
    }

    /**
     * Receives the parsed list from requestPushServiceInfo; a failed request arrives here as null
     * and shows the retry row.
     */
    public void showPushNotiServiceList(ArrayList<PushNotiServiceInfo> serviceList) {
        loadingPushList = false;
        hideProgressPreference();
        // 파싱 에러이거나 리스트가 없는 경우 다시 받기 preference를 보여준다.
        if (serviceList == null || serviceList.isEmpty()) {
            showRetryPushNotiServiceList();
        } else {
            hideRetryPushNotiServiceList();
            buildPushNotiServiceList(serviceList);
        }
    }

    private void showRetryPushNotiServiceList() {
        PreferenceScreen screen = getPreferenceScreen();
        String key = "setting.retry.request.service.list";
        Preference retryPreference = screen.findPreference(key);
        if (retryPreference == null) {
            screen.addPreference(PreferenceFactory.createRetryPreference(this, this, null, key));
        }
    }

    private void hideRetryPushNotiServiceList() {
        PreferenceScreen screen = getPreferenceScreen();
        String key = "setting.retry.request.service.list";
        Preference preferenceRetry = screen.findPreference(key);
        if (preferenceRetry != null) {
            screen.removePreference(preferenceRetry);
        }
    }

    /**
     * Appends one checkbox per service, keyed "setting.account.control."+notiKey. A service with a
     * detailed setting is recorded in detailInfoMap, and when it is on, a detail link row is added
     * right after it with order -1, meaning the default order.
     */
    private void buildPushNotiServiceList(ArrayList<PushNotiServiceInfo> serviceList) {
        PreferenceScreen screen = getPreferenceScreen();
        // detail을 가진 service의 상세 preference key와 해당 전문을 연결할 map
        detailInfoMap = new HashMap<>();
        Preference scrollToPreference = null;
        for (PushNotiServiceInfo notiServiceInfo : serviceList) {
            String notiKey = notiServiceInfo.getNotiKey();
            // Boolean.parseBoolean gives true only for "true" in any letter case; null or any
            // other text counts as off.
            boolean isOn = Boolean.parseBoolean(notiServiceInfo.getUse());
            String title = notiServiceInfo.getTitle();
            String summary = notiServiceInfo.getSubtitle();
            PushNotiDetailInfo detailInfo = notiServiceInfo.getDetailedSetting();

            String prefKey = "setting.account.control." + notiKey;
            DaumCheckBoxPreference checkBoxPreference = new DaumCheckBoxPreference.Builder(this).setTitle(title)
                    .setSummary(TextUtils.isEmpty(summary) ? null : summary).setOnPreferenceClickListener(this).setKey(prefKey)
                    .build();
            screen.addPreference(checkBoxPreference);
            checkBoxPreference.setChecked(isOn);

            // 상세 정보가 있다면 상세설정 추가
            if (detailInfo != null) {
                String detailKey = prefKey + ".detail";
                detailInfoMap.put(detailKey, notiServiceInfo);


                if (isOn) {
                    Preference pref = addDetailPreference(detailInfo.getUrl(), detailInfo.getUrlDesc(),
                            getDetailSettingBrowserTitle(title), detailKey, -1);

                    // target된 service key의 상세화면을 바로 연다.
                    if (TextUtils.equals(serviceKey, notiKey)) scrollToPreference = pref;
                }

            }
        }
        // 서비스 키가 있다면 해당 키를 가진 pref로 스크롤 해준다.
        if (!TextUtils.isEmpty(serviceKey)) {
            // The post makes the selection run after the list view has taken the new rows; it
            // selects the position one before the preference's order. Returning early here also
            // skips opening the detail page below.
            final Preference preference = getPreferenceManager().findPreference("setting.account.control." + serviceKey);
            final ListView listView = this.getListView();
            if (preference == null || listView == null) {
                return;
            }
            listView.post(new Runnable() {

                @Override public void run() {
                    listView.setSelection(preference.getOrder() - 1);
                }
            });
        }

        if (scrollToPreference != null) {
            // Opens BrowserDefaultActivity with the url and title stored by addDetailPreference.
            startActivity(scrollToPreference.getIntent());
        }

    }

    /**
     * For a title "Mail" this gives "Mail " followed by the specific-setting string; an empty
     * title gives that string alone.
     */
    private String getDetailSettingBrowserTitle(String preferenceTitle) {
        return TextUtils.isEmpty(preferenceTitle) ? getString(R.string.setting_menu_specific) : preferenceTitle + " "
                + getString(R.string.setting_menu_specific);
    }

    /**
     * Called with a service checkbox key after the server accepts a flag change. Showing adds the
     * detail link with an order one past the parent's, so it sorts right after it, then scrolls on
     * a later message loop pass. Hiding removes the link. If the parent is missing, nothing
     * happens.
     */
    public void setDetailInfoVisibility(String notiKey, boolean show) {
        PreferenceManager manager = getPreferenceManager();
        PreferenceScreen screen = getPreferenceScreen();
        String subDetailKey = notiKey + ".detail";

        Preference subDetail = manager.findPreference(subDetailKey);
        Preference parentDetail = manager.findPreference(notiKey);
        if (parentDetail != null) {
            int order = parentDetail.getOrder();
            if (show) {
                PushNotiServiceInfo detailInfo = detailInfoMap.get(subDetailKey);
                if (detailInfo != null) {
                    final PushNotiDetailInfo detailSetting = detailInfo.getDetailedSetting();
                    if (detailSetting != null) {
                        final Preference detailPreference = addDetailPreference(detailSetting.getUrl(), detailSetting.getUrlDesc(),
                                getDetailSettingBrowserTitle(detailInfo.getTitle()), subDetailKey, order);

                        Handler handler = new Handler();
                        handler.post(new Runnable() {

                            @Override public void run() {
                                if (!isFinishing()) {
                                    scrollToPreferenceIfNeeded(detailPreference);
                                }
                            }
                        });
                    }
                }
            } else {
                if (subDetail != null) {
                    screen.removePreference(subDetail);
                }
            }
        }
    }

    /**
     * The title is the server's description when present, otherwise the detail title plus the
     * specific-setting string. order < 0 keeps the default order; e.g. parent order 5 gives 6.
     */
    private Preference addDetailPreference(String url, String desc, String detailTitle, String key, int order) {
        String title;
        if (!TextUtils.isEmpty(desc)) {
            title = desc;
        } else {
            title = detailTitle + " " + getString(R.string.setting_menu_specific);
        }
        PreferenceScreen screen = getPreferenceScreen();
        Intent intent = new Intent(this, BrowserDefaultActivity.class);
        intent.putExtra("net.daum.android.daum,url", url);
        intent.putExtra("title", detailTitle);

        DaumPreference subDetail = new DaumPreference.Builder(this).setTitle(title).setIntent(intent).setKey(key)
                .setOnPreferenceClickListener(this).setLayoutResource(R.layout.preference_layout_sub_web).build();
        if (order >= 0) {
            subDetail.setOrder(order + 1);
        }
        screen.addPreference(subDetail);

        return subDetail;
    }

    /**
     * 해당 preference가 list의 아래 부분에 위치하여 의도한대로 노출이 안되는 경우로 체크하여 스크롤을 해주는 로직.
     */
    private void scrollToPreferenceIfNeeded(Preference preference) {
        if (preference == null || TextUtils.isEmpty(preference.getKey())) {
            return;
        }

        PreferenceScreen preferenceScreen = getPreferenceScreen();
        String key = preference.getKey();
        int preferenceCount = preferenceScreen.getPreferenceCount();
        int targetIndex = -1;
        for (int i = 0; i < preferenceCount; i++) {
            Preference pref = preferenceScreen.getPreference(i);
            String prefKey = pref.getKey();
            if (prefKey != null && key.equals(prefKey)) {
                targetIndex = i;
                break;
            }
        }

        // Scrolls only when the target is the last row; e.g. with 8 preferences the target must be
        // at index 7.
        if (targetIndex >= preferenceCount - 1) {
            getListView().setSelection(targetIndex);
        }
    }

    @Override public void update(Observable observable, Object data) {

        super.update(observable, data);
        // The cast is unconditional, so every object delivered here must be an
        // ObserverManager.Notification.
        ObserverManager.Notification notification = (ObserverManager.Notification) data;

        if (notification.notificationId == 1009) {
            // Handled once per registerFinish. init runs again and can now leave its waiting
            // states.
            if (!registerFinish) {
                registerFinish = true;
                LoadingIndicatorManager.getInstance().stopLoadingIndicator(this);
                init();
                // 실패시 처리. 사용자 설정값을 off상태로 변경
                if (!PushNotificationManager.getInstance().isSuccessRegisterServer()) {
                    // On failure, personal push is switched off, the toast depends on the error
                    // code carried in extras, and the screen is rebuilt so the master checkbox
                    // shows off.
                    SharedPreferenceUtils.setPushNotiPersonalEnable(false);
                    final String errorCode = (String) notification.extras;

                    if ("ACCOUNT_MISSING".equals(errorCode)
                            || "AUTHENTICATION_FAILED".equals(errorCode)) {
                        Toast.makeText(DaumApplication.getInstance(), R.string.push_notification_google_account_error_msg,
                                Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(DaumApplication.getInstance(), R.string.push_notification_connect_error_msg,
                                Toast.LENGTH_SHORT).show();
                    }
                    updatePushServiceList();
                } else {
                    // If init has just started a list request, loadingPushList is already true and
                    // this is skipped, so only one request goes out.
                    if (SharedPreferenceUtils.getBoolean("setting.accout.control.push", false) && !loadingPushList) {
                        updatePushServiceList();
                        loadingPushList = true;
                        requestPushServiceInfo();
                    }
                }
            }
        } else if (notification.notificationId == 1306) {
            // 외부에서 변경된 상태 적용
            final Boolean noti = (Boolean) notification.extras;
            CheckBoxPreference personalPreference = (CheckBoxPreference) findPreference("setting.accout.control.push");
            personalPreference.setChecked(noti);
            updatePushServiceList();
            if (SharedPreferenceUtils.getPushNotiPersonalEnable() && !loadingPushList) {
                loadingPushList = true;
                requestPushServiceInfo();
            }
        }
    }

    /**
     * Replaces the whole screen with a new one from buildPreferenceScreen, which drops every
     * service, detail, progress and retry row.
     */
    public void updatePushServiceList() {
        PreferenceManager manager = getPreferenceManager();
        PreferenceScreen emptyScreen = manager.createPreferenceScreen(this);
        emptyScreen.removeAll();
        setPreferenceScreen(buildPreferenceScreen());
    }

    /**
     * Clearing this to false lets update handle the next 1009 notification.
     */
    public void setRegisterFinish(boolean registerFinish) {

        this.registerFinish = registerFinish;
    }

    /**
     * Success without a logged-in state, or any failure, reopens the login activity. A real login
     * rebuilds the screen if it was built without an id, then runs init.
     */
    private SimpleLoginListener loginListener = new SimpleLoginListener() {

        @Override public void onLoginSuccess(LoginStatus loginStatus) {

            LoadingIndicatorManager.getInstance().stopLoadingIndicator(PushSettingPreferenceActivity.this);

            if (!loginStatus.isLoggedIn()) {
                MobileLoginLibrary.getInstance().startSimpleLoginActivity(PushSettingPreferenceActivity.this);
            } else {
                if (isEmptyLoginId) {
                    setPreferenceScreen(buildPreferenceScreen());
                }
                init();
            }

        }

        @Override public void onLoginFail(int error, String errorMessage) {

            LoadingIndicatorManager.getInstance().stopLoadingIndicator(PushSettingPreferenceActivity.this);
            MobileLoginLibrary.getInstance().startSimpleLoginActivity(PushSettingPreferenceActivity.this);
        }
    };

    @Override public String getActivityName() {

        return "SETTING_PUSH";
    }

    /**
     * Runs only when online. It shows the progress row, sends instanceId, user agent and cookie,
     * and parses the JSON into PushNotiServiceList. Any exception or null result shows the retry
     * row, and a finishing activity ignores the callback.
     */
    private void requestPushServiceInfo() {
        if (ConnectivityManagerUtils.isNetworkConnected()) {
            showProgressPreference();

            final DaumApplication application = DaumApplication.getInstance();
            final String hostAddress = EnvironmentType.getInstance().getHostAddress();
            Ion.with(application)
                    .load(String.format(
                            "https://%s/mobileapps/android/push/pushNotiServiceInfoList.json?instanceId=%s",
                            hostAddress, SharedPreferenceUtils.getInstanceId()))
                    .userAgent(application.getUserAgent()).setHeader("Cookie", application.getCookieStringForApi())
                    .as(new TypeToken<PushNotiServiceList>() {}).setCallback(new FutureCallback<PushNotiServiceList>() {

                        @Override public void onCompleted(Exception e, PushNotiServiceList result) {

                            if (!isFinishing()) {
                                if ((e != null) || (result == null)) {
                                    showPushNotiServiceList(null);
                                } else {
                                    showPushNotiServiceList(result.getNotiServiceInfoList());
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Asks the server to set one service flag on or off behind a cancelable loading indicator.
     * Code "200" shows or hides the detail link. Any other code puts the checkbox back and shows
     * the server's description, or a generic message if that is empty. An exception or null
     * response only shows the generic message and leaves the checkbox as the user set it.
     */
    private void chnagePushNotiFlagChange(final String notiKey, final String preferenceNotiKey, final boolean flag) {

        LoadingIndicatorManager.getInstance().startLoadingIndicator(this, getString(R.string.push_notification),
                "알림설정 변경 중입니다.", true, new DialogInterface.OnCancelListener() {

                    @Override public void onCancel(DialogInterface dialog) {

                    }
                });

        final DaumApplication application = DaumApplication.getInstance();
        final String hostAddress = EnvironmentType.getInstance().getHostAddress();
        Ion.with(application)
                .load(String.format(
                        Locale.KOREA,
                        "https://%s/mobileapps/android/push/pushNotiFlagChange.json?instanceId=%s&notiKey=%s&action=%s&aomToken=",
                        hostAddress, SharedPreferenceUtils.getInstanceId(), notiKey, flag ? "on" : "off"))
                .userAgent(application.getUserAgent()).setHeader("Cookie", application.getCookieStringForApi())
                .as(new TypeToken<PushNotiInfo>() {}).setCallback(new FutureCallback<PushNotiInfo>() {

                    @Override public void onCompleted(Exception e, PushNotiInfo notiInfo) {

                        // Only the indicator is skipped when finishing; the rest of the callback
                        // still runs.
                        if (!isFinishing()) {
                            LoadingIndicatorManager.getInstance().stopLoadingIndicator(PushSettingPreferenceActivity.this);
                        }
                        if ((e == null) && (notiInfo != null)) {// success
                            if ("200".equals(notiInfo.getMessage().getCode())) {
                                setDetailInfoVisibility(preferenceNotiKey, flag);
                            } else {// server error - 실패했으니 이전상태로 돌려준다.
                                try {
                                    // The ClassCastException guard covers a key that maps to
                                    // something other than a checkbox.
                                    CheckBoxPreference preference = (CheckBoxPreference) findPreference(preferenceNotiKey);
                                    if (preference != null) {
                                        preference.setChecked(!flag);
                                    }
                                } catch (ClassCastException CCException) {
                                    LogUtils.error(null, CCException);
                                }

                                String errorMessage = notiInfo.getMessage().getDescription();
                                if (TextUtils.isEmpty(errorMessage)) {
                                    Toast.makeText(DaumApplication.getInstance(), R.string.push_notification_server_error,
                                            Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(DaumApplication.getInstance(), errorMessage, Toast.LENGTH_SHORT).show();
                                }

                            }

                        } else {// error
                            Toast.makeText(DaumApplication.getInstance(), R.string.push_notification_server_error, Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }
                });
    }
}
