/*
 * Builds the app's main settings screen as a classic PreferenceActivity whose rows are created in
 * code, category by category, and then kept in step with login state. onCreate builds the
 * hierarchy once and records the starting plugin state, text encoding, popup blocking and history
 * saving. onDestroy compares these with the current values and sends one bit-flag notification if
 * any differ. Login changes reach the screen through a listener added in onCreate and removed in
 * onDestroy, and through observer notification 1009. Clicks and value changes go through the two
 * listener methods and are dispatched by preference key.
 */
package net.daum.android.daum.setting;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Observable;

import net.daum.android.daum.ApplicationMeta;
import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.R;
import net.daum.android.daum.accountmanage.LoginManager;
import net.daum.android.daum.app.activity.DaumAppPreferenceBaseActivity;
import net.daum.android.daum.browser.WebViewUtils;
import net.daum.android.daum.browser.activity.BrowserNoticeActivity;
import net.daum.android.daum.push.PushNotificationUtils;
import net.daum.android.daum.sandbox.DevPreferenceActivity;
import net.daum.android.daum.sandbox.LabPreferenceActivity;
import net.daum.android.daum.sandbox.SandboxPreferenceActivity;
import net.daum.android.daum.setting.account.PushSettingPreferenceActivity;
import net.daum.android.daum.setting.dialog.DefaultBrowserDialog;
import net.daum.android.daum.setting.preferences.DaumCheckBoxPreference;
import net.daum.android.daum.setting.preferences.DaumListPreference;
import net.daum.android.daum.setting.preferences.DaumPreference;
import net.daum.android.daum.setting.preferences.DaumPreferenceParams;
import net.daum.android.daum.setting.preferences.PreferenceFactory;
import net.daum.android.daum.setting.push.PublicPushNotificationServiceListActivity;
import net.daum.android.daum.setting.push.PushDetailSettingPreferenceActivity;
import net.daum.android.daum.setting.shortcut.MultiShortcutAdapter;
import net.daum.android.daum.simplesearch.SimpleSearchInstaller;
import net.daum.android.daum.sync.SyncManager;
import net.daum.android.daum.tiara.TiaraAppLogUtils;
import net.daum.android.daum.update.UpdateManager;
import net.daum.android.daum.util.ActivityUtils;
import net.daum.android.framework.app.AlertDialogUtils;
import net.daum.android.framework.location.LocationUtils;
import net.daum.android.framework.net.ConnectivityManagerUtils;
import net.daum.android.framework.permission.PermissionListener;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.util.ObserverManager;
import net.daum.android.framework.util.UiUtils;
import net.daum.android.tvpot.player.PlayerManager;
import net.daum.mf.ex.login.LoginExManager;
import net.daum.mf.ex.login.LoginUtil;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.SimpleLoginListener;
import net.daum.mf.login.impl.LoginListenerManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as both click and change listener for the rows it builds, so each handler dispatches by
 * the row's key rather than by the listener object.
 */
public class SettingPreferenceActivity extends DaumAppPreferenceBaseActivity implements Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {

    /**
     * Request code checked in onActivityResult. A result with this code may register for push
     * notifications once the user is logged in by cookie with auto-login on.
     */
    private static final int REQUEST_CODE_LOGIN_FOR_PUSH = 9029;

    /**
     * Plugin state as read when the hierarchy was built. onDestroy compares it with
     * currentPluginState to decide whether to set the 0x10 refresh bit.
     */
    private String prevPluginState;
    /**
     * Starts equal to prevPluginState and is replaced in onPreferenceChange when that method
     * receives the plugin-state key.
     */
    private String currentPluginState;

    /**
     * Popup-block and history-save flags captured in onCreate, and the encoding captured while the
     * hierarchy is built. All of them are compared again in onDestroy.
     */
    private boolean oldPopupBlockState;
    private boolean oldBrowserHistorySaveState;
    private String oldTextEncoding;

    @Override
    @SuppressWarnings("deprecation")
    public void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before any content is set. super.onCreate and
        // setPreferenceScreen can set content, so this call comes first.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);

        super.onCreate(savedInstanceState);

        // The preference content must be in place before the custom title layout is installed. The
        // up arrow and title views are only found after setFeatureInt has inflated that layout.
        setPreferenceScreen(createPreferenceHierarchy());

        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.view_title_like_action_bar);

        ImageView upView = (ImageView) findViewById(R.id.up);
        // Multiplying by black tints the up arrow dark against the light title bar.
        upView.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

        TextView titleView = (TextView) findViewById(android.R.id.text1);
        titleView.setText(R.string.setting);

        findViewById(R.id.up).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The up arrow behaves exactly like the back key.
                onBackPressed();
            }
        });

        // An optional "selection" extra names a preference key to jump to. An unknown key finds
        // nothing, and the list keeps its position.
        final String selection = getIntent().getStringExtra("selection");

        if (selection != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    Preference selectedPref = getPreferenceScreen().findPreference(selection);

                    if (selectedPref != null) {

                        // The list is positioned using the preference's order value.
                        getListView().setSelection(selectedPref.getOrder());
                    }
                }
            });
        }

        getListView().setSelector(R.drawable.background_preference_light_selector);

        // The same check runs again in onNewIntent, so a new system request also scrolls when the
        // activity is already open.
        checkFromManageNetworkUsage(getIntent());

        // These two snapshots are compared in onDestroy to decide the 0x100 and 0x10000 refresh
        // bits.
        oldPopupBlockState = SharedPreferenceUtils.blockPopupWindows();
        oldBrowserHistorySaveState = SharedPreferenceUtils.isBrowserHistorySave();

        // Keeps the account and push rows current while the screen lives. The matching removal is
        // in onDestroy.
        MobileLoginLibrary.getInstance().addLoginListener(loginListener);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        checkFromManageNetworkUsage(intent);
    }

    /**
     * 설정->데이터 사용에서 직접 접근한 경우 해당 항목으로 바로 포커스가 가게 처리한다.
     */
    private void checkFromManageNetworkUsage(Intent intent) {
        // When the system's data-usage settings open this screen with ACTION_MANAGE_NETWORK_USAGE,
        // the list scrolls to the mobile-data row. That row is only created on devices with a
        // phone radio, so a missing preference simply skips the scroll. Posting to the list view
        // delays the selection until the list has handled its pending layout work.
        String action = intent.getAction();
        if (Intent.ACTION_MANAGE_NETWORK_USAGE.equals(action)) {
            Preference preference = findPreference("setting.set.data.network");
            if (preference != null) {
                final ListView listView = getListView();
                if (listView != null) {
                    listView.post(new Runnable() {
                        public void run() {
                            listView.setSelection(preference.getOrder());
                        }
                    });
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Rows are refreshed on every resume because login, push settings and the system default
        // browser can change while another screen is in front.
        updateView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Each changed setting sets its own bit: plugin 0x10, popup blocking 0x100, history saving
        // 0x10000 and encoding 0x100000. For example, changing only the plugin and the encoding
        // gives 0x10 | 0x100000 = 0x100010. That value is sent with notification id 1500. Nothing
        // is sent when refreshFlag stays 0.
        int refreshFlag = 0;
        if (!prevPluginState.equals(currentPluginState)) {
            refreshFlag |= 0x10;
        }

        if (oldPopupBlockState != SharedPreferenceUtils.blockPopupWindows()) {
            refreshFlag |= 0x100;
        }

        if (oldBrowserHistorySaveState != SharedPreferenceUtils.isBrowserHistorySave()) {
            refreshFlag |= 0x10000;
        }

        // The same "EUC-KR" default is used here and when the snapshot was taken, so an encoding
        // that was never stored compares as unchanged.
        if (oldTextEncoding != null && !oldTextEncoding.equals(SharedPreferenceUtils.getString("setting.browser.text.encoding", "EUC-KR"))) {
            refreshFlag |= 0x100000;
        }

        if (refreshFlag != 0) {
            ObserverManager.getInstance().notifyObservers(1500, Integer.valueOf(refreshFlag));
        }

        // Unregisters the listener added in onCreate so the login library no longer calls back
        // into this destroyed activity.
        MobileLoginLibrary.getInstance().removeLoginListener(loginListener);
    }

    @SuppressWarnings("deprecation")
    private void updateView() {

        // Account rows are updated before the push rows. Both read the current login state, not a
        // cached value.
        updateAccountSettingSummary();
        updatePushNotificationStatus();

        Preference pref = getPreferenceManager().findPreference("setting.notice.last.update.time.string");

        // A non-zero layout id puts the "new" mark next to the notice title. Setting it to 0
        // removes the mark once the notices are no longer flagged as updated.
        if (pref instanceof DaumPreference) {
            DaumPreferenceParams params = ((DaumPreference) pref).getParams();
            if (UpdateManager.getInstance().isNoticeUpdated()) {
                params.setTitleRightViewStubLayoutResId(R.layout.preference_viewstub_nmark);
            } else {
                params.setTitleRightViewStubLayoutResId(0);
            }
        }

        // 기본 브라우저 업데이트
        CheckBoxPreference defaultBrowserCheckBoxPref = (CheckBoxPreference) getPreferenceManager().findPreference("setting.browser.defaultbrowser");
        // The default browser can be changed in system settings, so the checkbox is re-read from
        // the system on each resume instead of trusting its stored value.
        if (defaultBrowserCheckBoxPref != null) {
            boolean isDaumAppDefaultBrowser = ActivityUtils.isDaumAppDefaultBrowser();
            defaultBrowserCheckBoxPref.setChecked(isDaumAppDefaultBrowser);
        }
    }

    @SuppressWarnings("deprecation")
    private PreferenceScreen createPreferenceHierarchy() {

        PreferenceManager manager = getPreferenceManager();
        // Categories appear in the order they are added below: account, push, browser, extra
        // functions, service info and, on dev builds, developer options.
        PreferenceScreen root = manager.createPreferenceScreen(this);

        addAcountInfoPreferences(root);
        addPushPreferences(root);
        addBrowserOptionPreferences(root);
        addExtraFunctionPreferences(root);
        addServiceInfoPreferences(root);
        addDevelOptionPreferences(root);

        return root;
    }

    @SuppressWarnings("deprecation")
    private void addAcountInfoPreferences(PreferenceScreen root) {
        // The account row opens the login screen when clicked. The auto-login row's enabled,
        // checked and widget state is not final here, because updateAccountSettingSummary
        // overwrites it on every resume and login change.
        PreferenceCategory category = PreferenceFactory.createPreferenceCategory(this, R.string.setting_my_info);
        root.addPreference(category);

        // account
        category.addPreference(new DaumPreference.Builder(this) //
                .setOnPreferenceClickListener(this) //
                .setTitle(R.string.setting_login_info) //
                .setKey("setting.account") //
                .build());

        // simplelogin autologin
        DaumCheckBoxPreference autoLoginPreference = (DaumCheckBoxPreference) new DaumCheckBoxPreference.Builder(this) //
                .setOnPreferenceClickListener(this) //
                .setTitle(R.string.setting_auto_login_title) //
                .setKey("setting.simple.login.auto_login") //
                .setDefaultValue(true) //
                .build();

        // With this flag set, any rows that depend on this key are disabled while it is checked,
        // instead of while it is unchecked.
        autoLoginPreference.setDisableDependentsState(true);
        autoLoginPreference.setSelectable(true);
        category.addPreference(autoLoginPreference);

        // privacy
        category.addPreference(new DaumPreference.Builder(this) //
                .setIntent(new Intent(this, PrivacyPreferenceActivity.class)) //
                .setTitle(R.string.setting_privacy) //
                .build());
    }

    @SuppressWarnings("deprecation")
    private void addPushPreferences(PreferenceScreen root) {
        PreferenceCategory category = PreferenceFactory.createPreferenceCategory(this, R.string.push_notification);
        root.addPreference(category);

        // push
        boolean isPushEnable = SharedPreferenceUtils.getBoolean("setting.accout.control.push", false);

        category.addPreference(new DaumPreference.PushBuilder(this) //
                .setPushEnable(isPushEnable) //
                .setIgnoreLoginStatus(false) //
                .setOnPreferenceClickListener(this) //
                .setTitle(R.string.push_notification_service) //
                .setSummary(R.string.setting_menu_push_noti_summary) //
                .setKey("setting.push") //
                .build());

        // 공공정보(추신)
        isPushEnable = SharedPreferenceUtils.getBoolean("setting.push.recommand", true);

        // 비로그인상태에서도 저장된 설정값을 활성화/비활성화로 표시함
        category.addPreference(new DaumPreference.PushBuilder(this) //
                .setPushEnable(isPushEnable) //
                .setIgnoreLoginStatus(true) //
                .setIntent(new Intent(this, PublicPushNotificationServiceListActivity.class)) //
                .setTitle(R.string.push_notification_recommend) //
                .setSummary(R.string.push_notification_recommend_summary) //
                .setKey("setting.push.public") //
                .build());

        // 푸시 상세 설정
        category.addPreference(new DaumPreference.Builder(this) //
                .setIntent(new Intent(this, PushDetailSettingPreferenceActivity.class)) //
                .setTitle(R.string.push_detail_setting) //
                .setSummary(R.string.push_detail_setting_summary) //
                .build());
    }

    @SuppressWarnings("deprecation")
    private void addBrowserOptionPreferences(PreferenceScreen root) {
        PreferenceCategory category = PreferenceFactory.createPreferenceCategory(this, R.string.browser);
        root.addPreference(category);

        // orientation button
        if (!UiUtils.isGoogleTV(this)) {
            // The orientation-button option is not built on Google TV.
            category.addPreference(new DaumCheckBoxPreference.Builder(this) //
                    .setOnPreferenceClickListener(this) //
                    .setTitle(R.string.setting_show_orientation_button) //
                    .setSummary(R.string.setting_show_orientation_button_summary) //
                    .setKey("setting.show.orientation") //
                    .setDefaultValue(true) //
                    .build());
        }

        // bookmarkbar
        if (UiUtils.isTablet(this)) {
            // The bookmark bar option exists only on tablets. The next row, for the default
            // browser, is checked from the live system state rather than from a stored preference.
            category.addPreference(new DaumCheckBoxPreference.Builder(this) //
                    .setOnPreferenceClickListener(this) //
                    .setTitle(R.string.setting_show_bookmarkbar_title) //
                    .setSummary(R.string.setting_show_bookmarkbar_description) //
                    .setKey("setting.browser.bookmarkbar") //
                    .setDefaultValue(true) //
                    .build());
        }

        // 1. 기본 브라우저 설정
        category.addPreference(new DaumCheckBoxPreference.Builder(this) //
                .setOnPreferenceClickListener(this) //
                .setTitle(R.string.setting_default_browser_title) //
                .setSummary(R.string.setting_default_browser_summary) //
                .setKey("setting.browser.defaultbrowser") //
                .setChecked(ActivityUtils.isDaumAppDefaultBrowser()) //
                .build());

        // 2. blockpopup
        category.addPreference(new DaumCheckBoxPreference.Builder(this) //
                .setOnPreferenceClickListener(this) //
                .setTitle(R.string.setting_browser_blockpopup_title) //
                .setSummary(R.string.setting_browser_blockpopup_summary) //
                .setKey("setting.browser.blockpopup") //
                .setDefaultValue(true) //
                .build());

        // 4. 북마크 동기화
        category.addPreference(new DaumCheckBoxPreference.Builder(this) //
                .setOnPreferenceChangeListener(this) //
                .setTitle(R.string.setting_sync_bookmark_title) //
                .setSummary(R.string.setting_sync_bookmark_summary) //
                .setKey("setting.sync.bookmark") //
                .setDefaultValue(false) //
                .build());

        // 5. 인코딩
        String encoding = SharedPreferenceUtils.getString("setting.browser.text.encoding", "EUC-KR");
        // The encoding is captured here for the 0x100000 comparison in onDestroy. It is passed to
        // the list row explicitly so the row shows the same default.
        oldTextEncoding = encoding;
        category.addPreference(new DaumListPreference.Builder(this) //
                .setTitle(R.string.browser_setting_encoding) //
                .setDialogTitle(R.string.browser_setting_encoding) //
                .setEntries(R.array.browser_text_encoding_entry) //
                .setEntryValues(R.array.browser_text_encoding_entry_value) //
                .setKey("setting.browser.text.encoding") //
                .setValue(encoding) //
                .build());

        // 6. 플러그인 상태
        String pluginState = SharedPreferenceUtils.getString("setting.browser.plugin.state", null);
        // When no plugin state is stored yet, the WebView default is saved. Later reads then get
        // an explicit value instead of null.
        if (pluginState == null) {
            pluginState = WebViewUtils.getDefaultPluginState();
            SharedPreferenceUtils.put("setting.browser.plugin.state", pluginState);
        }
        // Both fields start from the same value, so onDestroy only flags a plugin change if
        // currentPluginState has been replaced since.
        prevPluginState = pluginState;
        currentPluginState = pluginState;
        // The entries array holds the visible labels. The entry-values array holds the strings
        // stored under the key, and the index in one matches the index in the other.
        category.addPreference(new DaumListPreference.Builder(this) //
                .setTitle(R.string.browser_setting_plugin_state) //
                .setDialogTitle(R.string.browser_setting_plugin_state) //
                .setEntries(R.array.browser_plugin_state_entry) //
                .setEntryValues(R.array.browser_plugin_state_entry_value) //
                .setKey("setting.browser.plugin.state") //
                .setValue(pluginState) //
                .build());

        // 7. 종료옵션
        category.addPreference(new DaumPreference.Builder(this) //
                .setOnPreferenceClickListener(this) //
                .setTitle(R.string.setting_exit_option_title) //
                .setSummary(R.string.setting_exit_option_description) //
                .setKey("setting.exit.menu") //
                .build());
    }

    @SuppressWarnings({ "deprecation"})
    private void addExtraFunctionPreferences(PreferenceScreen root) {
        // These rows mostly mirror settings held by PlayerManager and LocationUtils rather than
        // plain stored flags.
        PreferenceCategory category = PreferenceFactory.createPreferenceCategory(this, R.string.extra_function);
        root.addPreference(category);

        // 3G/4G로 사용
        TelephonyManager telManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // The mobile-data row needs a device with a phone radio. Its checked state comes from
        // PlayerManager, and onPreferenceClick writes it back there.
        if ((telManager != null) && (telManager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE)) {
            category.addPreference(new DaumCheckBoxPreference.Builder(this) //
                    .setOnPreferenceClickListener(this) //
                    .setTitle(R.string.setting_data_network_title) //
                    .setSummary(R.string.setting_data_network_summary) //
                    .setKey("setting.set.data.network") //
                    .setChecked(PlayerManager.getInstance().isUse3G4G(getApplicationContext())) //
                    .build());
        }

        // TVPOT gesture
        boolean useGesture = PlayerManager.getInstance().isUseVolumeGesture(getApplicationContext());
        // The gesture setting is stored as the string "true" or "false". When nothing is stored,
        // the player's current setting is converted to that form, so the list always shows a
        // matching entry.
        String tvpotGesture = SharedPreferenceUtils.getString("setting.set.volumn.gesture", Boolean.toString(useGesture));
        category.addPreference(new DaumListPreference.Builder(this) //
                .setOnPreferenceChangeListener(this) //
                .setTitle(R.string.setting_data_tvpot_gesture_title) //
                .setSummary(R.string.setting_data_tvpot_gesture_sumarry) //
                .setDialogTitle(R.string.setting_data_tvpot_gesture_title) //
                .setEntries(R.array.tvpot_gesture_state_entry) //
                .setEntryValues(R.array.tvpot_gesture_state_entry_value) //
                .setKey("setting.set.volumn.gesture") //
                .setValue(tvpotGesture) //
                .build());

        // 사용자 위치 정보 제공
        if (!UiUtils.isGoogleTV(this)) {
            // Both the default value and the checked state follow the actual location permission.
            // This makes the row reflect a grant or revocation made outside the app.
            CheckBoxPreference locationSetting = (CheckBoxPreference) new DaumCheckBoxPreference.Builder(this) //
                    .setOnPreferenceClickListener(this) //
                    .setTitle(R.string.setting_use_current_location_info) //
                    .setSummary(R.string.setting_use_current_location_info_summary) //
                    .setKey("setting.allow.user.location") //
                    .setDefaultValue(LocationUtils.hasPermission())
                    .build();
            // The checked state is set explicitly after building, so a value stored earlier cannot
            // override the current permission.
            locationSetting.setChecked(LocationUtils.hasPermission());
            category.addPreference(locationSetting);
        }

        // 간편검색
        category.addPreference(new DaumCheckBoxPreference.Builder(this) //
                .setOnPreferenceClickListener(this) //
                .setTitle(R.string.setting_simple_search_title) //
                .setSummary(R.string.setting_simple_search_summary) //
                .setKey("setting.simple.search") //
                .setDefaultValue(false) //
                .build());

        // 11. 바로가기 아이콘 만들기
        category.addPreference(new DaumPreference.Builder(this) //
                .setOnPreferenceClickListener(this) //
                .setTitle(R.string.setting_create_shortcut_icon_title) //
                .setSummary(R.string.setting_create_shortcut_icon_summary) //
                .setKey("setting.create.shortcut.icon") //
                .build());
    }

    @SuppressWarnings("deprecation")
    private void addServiceInfoPreferences(PreferenceScreen root) {

        PreferenceCategory category = PreferenceFactory.createPreferenceCategory(this, R.string.service_information);
        root.addPreference(category);

        // 1. 정보
        boolean needUpdate = UpdateManager.getInstance().isUpdateAvailable();
        int summaryTxtId;
        // The info row shows a different description when UpdateManager reports an available
        // update.
        if (needUpdate) {
            summaryTxtId = R.string.setting_menu_info_msg_update;
        } else {
            summaryTxtId = R.string.setting_menu_info_msg;
        }
        Intent infoIntent = new Intent(this, InfoActivity.class);
        // REORDER_TO_FRONT together with SINGLE_TOP brings an existing InfoActivity forward
        // instead of stacking a second copy.
        infoIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        category.addPreference(new DaumPreference.Builder(this) //
                .setIntent(infoIntent) //
                .setTitle(R.string.setting_menu_info) //
                .setDescription(summaryTxtId) //
                .build());

        // 2. 공지사항
        category.addPreference(new DaumPreference.Builder(this) //
                .setOnPreferenceClickListener(this) //
                .setTitle(R.string.setting_notice_title) //
                .setKey("setting.notice.last.update.time.string") //
                .build());

        // lab - 실험실
        category.addPreference(new DaumPreference.Builder(this) //
                .setIntent(new Intent(this, LabPreferenceActivity.class)) //
                .setTitle(R.string.lab) //
                .build());
    }

    @SuppressWarnings("deprecation")
    private void addDevelOptionPreferences(PreferenceScreen root) {
        // Developer options are added only on dev builds. The sandbox entry additionally requires
        // an alpha build.
        if (ApplicationMeta.isDev()) {
            PreferenceCategory category = PreferenceFactory.createPreferenceCategory(this, R.string.setting_developer_option);
            root.addPreference(category);

            // 12. 개발자 옵션
            category.addPreference(new DaumPreference.Builder(this) //
                    .setIntent(new Intent(this, DevPreferenceActivity.class)) //
                    .setTitle(R.string.dev) //
                    .build());

            if (ApplicationMeta.isAlpha()) {
                // 샌드박스
                category.addPreference(new DaumPreference.Builder(this) //
                        .setIntent(new Intent(this, SandboxPreferenceActivity.class)) //
                        .setTitle(R.string.sandbox) //
                        .build());
            }
        }

    }

    private void updatePushNotificationStatus() {
        // Uses the login library's current auto-login flag. The auto-login dialog calls the
        // boolean overload directly with the new value it has just set.
        updatePushNotificationStatus(MobileLoginLibrary.getInstance().isAutoLogin());
    }

    @SuppressWarnings("deprecation")
    private void updatePushNotificationStatus(boolean isAutoLogin) {
        // The push row has three outcomes. When logged in with auto-login, it is enabled with an
        // ON/OFF description (ON in blue, OFF in black). When logged in without auto-login, it is
        // disabled with a prompt to log in. When logged out, it is disabled with the logged-out
        // summary.
        PreferenceScreen root = getPreferenceScreen();
        if (root != null) {
            Preference pushPreference = getPreferenceManager().findPreference("setting.push");
            if (pushPreference instanceof DaumPreference) {
                DaumPreference preference = (DaumPreference) pushPreference;
                boolean enabled;
                int resId, layoutResId, summaryId;
                if (MobileLoginLibrary.getInstance().hasLoginInfo()) {
                    if (isAutoLogin) {
                        boolean isPushEnable = SharedPreferenceUtils.getPushNotiPersonalEnable();
                        if (isPushEnable) {
                            resId = R.string.on_en;
                            layoutResId = R.layout.preference_widget_description_blue;
                        } else {
                            resId = R.string.off_en;
                            layoutResId = R.layout.preference_widget_description_black;
                        }
                        summaryId = R.string.setting_menu_push_noti_summary;
                        enabled = true;
                    } else {
                        resId = 0;
                        layoutResId = 0;
                        summaryId = R.string.setting_menu_push_noti_login_summary;
                        enabled = false;
                    }
                } else {
                    resId = 0;
                    layoutResId = 0;
                    summaryId = R.string.setting_menu_push_noti_logout_summary;
                    enabled = false;
                }
                // A resId of 0 means no description, so the description text is cleared and a
                // widget layout of 0 removes the widget.
                preference.getParams().setDescription(resId > 0 ? getString(resId) : null);
                preference.setWidgetLayoutResource(layoutResId);
                preference.setSummary(summaryId);
                preference.setEnabled(enabled);
            }

            // The public push row only gets an ON/OFF description from its own stored flag,
            // whatever the login state.
            Preference publicPushPreference = getPreferenceManager().findPreference("setting.push.public");
            if (publicPushPreference instanceof DaumPreference) {
                DaumPreference preference = (DaumPreference) publicPushPreference;
                boolean isPushEnable = SharedPreferenceUtils.getPushNotiPublicEnable();
                int summaryId;
                if (isPushEnable) {
                    summaryId = R.string.on_en;
                } else {
                    summaryId = R.string.off_en;
                }
                preference.getParams().setDescription(getString(summaryId));
            }
        }
    }

    @SuppressWarnings("deprecation")
    private void updateAccountSettingSummary() {

        // Nothing happens unless both the account row and the auto-login row exist with the
        // expected Daum types.
        Preference pref = getPreferenceManager().findPreference("setting.account");
        if (pref instanceof DaumPreference) {
            DaumPreference accountSetting = (DaumPreference) pref;

            pref = getPreferenceManager().findPreference("setting.simple.login.auto_login");
            if (pref instanceof DaumCheckBoxPreference) {

                DaumCheckBoxPreference autoLogin = (DaumCheckBoxPreference) pref;
                autoLogin.setSelectable(true);

                // When logged in, there are three auto-login cases. A simple account gets the row
                // disabled, unchecked and without a widget. Auto-login on means checked, and
                // auto-login off means unchecked. A widget layout of 0 is what onPreferenceClick
                // later reads as "ignore clicks on this row".
                if (MobileLoginLibrary.getInstance().hasLoginInfo()) {
                    String login_name = MobileLoginLibrary.getInstance().getLoginId();
                    net.daum.mf.ex.login.LoginStatus status = LoginExManager.getInstance().getLoginStatus();
                    if (status.isSimpleAccount()) {
                        autoLogin.setSummary(R.string.simple_login_autologin_desc);
                        autoLogin.setEnabled(false);
                        autoLogin.setChecked(false);
                        autoLogin.setWidgetLayoutResource(0);
                    } else if (status.isAutoLogin()) {
                        autoLogin.setSummary(null);
                        autoLogin.setEnabled(true);
                        autoLogin.setChecked(true);
                        autoLogin.setWidgetLayoutResource(R.layout.preference_widget_checkbox);
                    } else {
                        autoLogin.setSummary(null);
                        autoLogin.setEnabled(true);
                        autoLogin.setChecked(false);
                        autoLogin.setWidgetLayoutResource(R.layout.preference_widget_checkbox);
                    }

                    // The account row shows the login id only when one is available. It is
                    // formatted for display by LoginUtil.
                    if (login_name != null) {
                        accountSetting.setWidgetLayoutResource(R.layout.preference_widget_description_blue);
                        accountSetting.getParams().setDescription(LoginUtil.getLoginIdForUi(login_name));
                    }
                } else {
                    // 비로그인 상태
                    accountSetting.setWidgetLayoutResource(R.layout.preference_widget_description_black);
                    accountSetting.getParams().setDescription(getString(R.string.setting_logout_summary));

                    autoLogin.setSummary(null);
                    autoLogin.setChecked(false);
                    autoLogin.setEnabled(false);
                    autoLogin.setWidgetLayoutResource(0);
                }
            }
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {

        // Every row that registers this click listener is built with a key, which matters because
        // a switch on a null String throws.
        final String key = preference.getKey();

        switch (key) {
        case "setting.account": {
            MobileLoginLibrary.getInstance().startSimpleLoginActivity(this);
            break;
        }
        case "setting.browser.defaultbrowser": {
            // Whatever the dialog or clearing step does, the checkbox is reset to the real system
            // default. This overrides the toggle the checkbox made on the tap itself.
            setDaumAppAsDefaultBrowser();
            CheckBoxPreference defaultBrowserCheckPref = (CheckBoxPreference) preference;
            defaultBrowserCheckPref.setChecked(ActivityUtils.isDaumAppDefaultBrowser());
            break;
        }
        case "setting.simple.login.auto_login": {

            final CheckBoxPreference pref = (CheckBoxPreference) preference;
            // A checkbox flips its value before this listener runs, so the negated value is the
            // state before the tap. For example, a row that was checked is now unchecked, which
            // gives checked = true and asks to confirm turning auto-login off. A widget layout of
            // 0 marks the row as inactive.
            final boolean checked = !pref.isChecked();
            if (pref.getWidgetLayoutResource() != 0) {
                if (checked) {
                    AlertDialogUtils.show(SettingPreferenceActivity.this, 0, R.string.message_disable_auto_login, android.R.string.yes, android.R.string.no, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // -1 is DialogInterface.BUTTON_POSITIVE. Any other button re-checks
                            // the row, undoing the tap.
                            if (which == -1) {
                                LoginManager.setEnableAutoLogin(false);
                                updatePushNotificationStatus(false);
                            } else {
                                pref.setChecked(true);
                            }
                        }
                    });
                } else {
                    // Turning auto-login back on needs no confirmation. The push row is refreshed
                    // with the new value straight away.
                    LoginManager.setEnableAutoLogin(true);
                    updatePushNotificationStatus(true);
                }
            }
            break;
        }
        case "setting.simple.search": {
            final CheckBoxPreference pref = (CheckBoxPreference) preference;
            // As with auto-login, this is the state before the tap. If it was on, the tap
            // uninstalls simple search; if it was off, the tap installs it.
            boolean checked = !pref.isChecked();
            if (checked) {
                SimpleSearchInstaller.uninstall(this);
            } else {
                SimpleSearchInstaller.install(this);
            }

            break;
        }
        case "setting.set.data.network": {
            CheckBoxPreference useMobileNetworkPref = (CheckBoxPreference) preference;
            // Here isChecked is already the new value after the tap, so it is passed to the player
            // directly.
            PlayerManager.getInstance().setUse3G4G(getApplicationContext(), useMobileNetworkPref.isChecked());
            break;
        }
        case "setting.exit.menu": {
            showAppExitListDialog(this);
            break;
        }
        case "setting.push": {
            // Push settings need auto-login. Without it, the login screen opens instead and the
            // click is consumed.
            if (!MobileLoginLibrary.getInstance().isAutoLogin()) {
                MobileLoginLibrary.getInstance().startSimpleLoginActivity(SettingPreferenceActivity.this);
                return true;
            }

            ActivityUtils.startActivityByClassName(SettingPreferenceActivity.this, PushSettingPreferenceActivity.class, null);

            break;
        }
        case "setting.create.shortcut.icon": {
            // The inherited fields pageUniqueId, clickRawPosX and clickRawPosY are passed on to
            // the click event logged after shortcuts are installed.
            showInstallShortcutListDialog(this, true, pageUniqueId, clickRawPosX, clickRawPosY);
            break;
        }
        case "setting.allow.user.location": {
            final CheckBoxPreference pref = (CheckBoxPreference) preference;
            // Only the newly checked case acts. Unchecking does not touch the permission.
            if (pref.isChecked()) {
                if (!LocationUtils.hasPermission()) {
                    // The box is unchecked at once and re-checked only from the grant callback, so
                    // it never shows checked without permission.
                    pref.setChecked(false);
                    LocationUtils.requestPermissions(SettingPreferenceActivity.this, new PermissionListener() {
                        @Override
                        public void onGranted() {
                            pref.setChecked(true);
                        }

                        @Override
                        public void onDenied() {
                            pref.setChecked(false);
                        }
                    });
                }
            }
            break;
        }
        case "setting.notice.last.update.time.string": {
            // The notice screen opens only when the connectivity helper returns false.
            if (!ConnectivityManagerUtils.showMesageIfNetworkDisconnected()) {
                startNoticeActivity();
            }
            break;
        }
        default: {
            break;
        }
        }

        // Every click is reported as handled, including keys with no case.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

        case REQUEST_CODE_LOGIN_FOR_PUSH: {
            // Registration runs only if "push-noti-allow" (false when absent) shows push was not
            // set up before, and the user is now logged in by cookie with auto-login.
            boolean pushAlreadyInitializedPreviously = SharedPreferenceUtils.getBoolean("push-noti-allow", false);
            if (!pushAlreadyInitializedPreviously) {
                if (MobileLoginLibrary.getInstance().isCookieLogIn() && MobileLoginLibrary.getInstance().isAutoLogin()) {
                    PushNotificationUtils.registerForPushNotiAsyncWithActivity(SettingPreferenceActivity.this);
                }
            }
        }
        default:
            break;
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        super.update(observable, data);
        // The data object is cast to ObserverManager.Notification without a check. Id 1009
        // refreshes the same rows as the login listener.
        ObserverManager.Notification not = (ObserverManager.Notification) data;
        switch (not.notificationId) {
        case 1009: {
            updateAccountSettingSummary();
            updatePushNotificationStatus();
            break;
        }
        default:
            break;
        }
    }

    private void startNoticeActivity() {
        try {
            Intent intent = new Intent(this, BrowserNoticeActivity.class);
            intent.putExtra("title", getString(R.string.setting_notice_title));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // A missing notice activity is logged instead of crashing the settings screen.
            LogUtils.error(null, e);
        }
    }

    private void setDaumAppAsDefaultBrowser() {

        // There are three cases. If this app is already the default, its own preferred-activity
        // defaults are cleared, so the checkbox then reads unchecked. The package name "android"
        // and any other browser both show DefaultBrowserDialog, with false and true respectively
        // as the second argument.
        String defaultPkgName = ActivityUtils.getDefaultBrowserPkgName();

        if (DaumApplication.getInstance().getPackageName().equals(defaultPkgName)) {

            PackageManager pm = DaumApplication.getInstance().getPackageManager();
            // PackageManager only lets a caller clear its own package's defaults. This branch runs
            // only when defaultPkgName is this app's package.
            pm.clearPackagePreferredActivities(defaultPkgName);

        } else if ("android".equals(defaultPkgName)) {

            DefaultBrowserDialog.showDialog(this, false, defaultPkgName);

        } else {

            DefaultBrowserDialog.showDialog(this, true, defaultPkgName);

        }
    }

    @SuppressWarnings("unused")
    private CharSequence getVisualName(int visualNamesResId, int enumNamesResId, String enumName) {

        CharSequence[] visualNames = getResources().getTextArray(visualNamesResId);
        CharSequence[] enumNames = getResources().getTextArray(enumNamesResId);
        if (visualNames.length == enumNames.length) {
            for (int i = 0; i < enumNames.length; i++) {
                if (enumNames[i].equals(enumName)) {
                    return visualNames[i];
                }
            }
        } else {
            return "";
        }

        return "";
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Returning false rejects the new value, so it is neither stored nor shown. Only the
        // bookmark-sync case can return false, through onOffSync.
        boolean handle = true;

        final String key = preference.getKey();

        // A null key is mapped to "" so the String switch cannot throw and falls to the default
        // case.
        switch (key != null ? key : "") {
        case "setting.browser.plugin.state": {
            currentPluginState = (String) newValue;
            break;
        }
        case "setting.set.volumn.gesture": {
            String val = (String) newValue;
            // Boolean.valueOf gives true only for "true", ignoring case. Any other entry value
            // turns the volume gesture off.
            boolean enable = Boolean.valueOf(val);
            PlayerManager.getInstance().setUseVolumeGesture(getApplicationContext(), enable);
            break;
        }
        case "setting.sync.bookmark": {
            handle = onOffSync((Boolean) newValue);
            break;
        }
        default: {
            break;
        }
        }

        return handle;
    }

    /**
     * Created with the instance, before onCreate registers it. Every callback refreshes the
     * account and push rows whatever the status.
     */
    private SimpleLoginListener loginListener = new SimpleLoginListener() {

        @Override
        public void onLoginSuccess(LoginStatus loginStatus) {
            updateAccountSettingSummary();
            updatePushNotificationStatus();
        }

        @Override
        public void onLogoutSuccess(LoginStatus loginStatus) {
            updateAccountSettingSummary();
            updatePushNotificationStatus();
        }

        @Override
        public void onLoginStatus(LoginStatus loginStatus) {
            updateAccountSettingSummary();
            updatePushNotificationStatus();
        }
    };

    @Override
    public String getActivityName() {
        // The fixed name this screen reports to the base activity.
        return "SETTING";
    }

    public static AlertDialog showAppExitListDialog(Context context) {

        // The adapter keeps each item's checked state in memory while the dialog is open.
        // Preferences are written only when the dialog is confirmed.
        final AppExitPreferenceAdapter adapter = new AppExitPreferenceAdapter(context);
        adapter.addPreference("setting.exit.history", R.string.setting_exit_history_title);
        adapter.addPreference("setting.exit.cache", R.string.setting_exit_cache_title);
        adapter.addPreference("setting.exit.tab", R.string.setting_exit_tab_title);
        adapter.addPreference("setting.exit.recentkeywords", R.string.setting_exit_recentkeywords_title);

        ListView list = new ListView(context);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setCacheColorHint(0);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggling goes through the adapter so its item state and the row view stay in
                // agreement.
                adapter.toggleChecked(view, position);
            }
        });
        list.setAdapter(adapter);

        /*
         * 이전 체크상태를 복원한다.
         * 매번 sharedpreference 에서 값을 가져오지 않도록 adapter에 상태를 유지한다.
         */
        for (int i = 0; i < adapter.getCount(); i++) {

            // The adapter item and the list's own checked state are both seeded from the stored
            // flag, so the dialog opens with the saved choices.
            AppExitPreferenceItem item = adapter.getItem(i);
            boolean checked = SharedPreferenceUtils.getBoolean(item.getPreferenceKey());

            item.setChecked(checked);
            list.setItemChecked(i, checked);
        }

        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button writes all four flags back. Any other button discards
                // the toggles made in the dialog.
                if (which == Dialog.BUTTON_POSITIVE) {
                    for (int i = 0; i < adapter.getCount(); i++) {
                        AppExitPreferenceItem item = adapter.getItem(i);
                        SharedPreferenceUtils.put(item.getPreferenceKey(), item.isChecked());
                    }
                }
            }
        };
        return AlertDialogUtils.show(context, R.string.setting_exit_option_title, -1, list, clickListener);
    }

    private static AlertDialog showInstallShortcutListDialog(final Context context, final boolean fromSettings, final long pageUnuique, final int clickRawPosX, final int clickRawPosY) {
        final MultiShortcutAdapter adapter = new MultiShortcutAdapter();
        // Items must be initialized before the adapter is attached to the list.
        adapter.initItems();

        ListView list = new ListView(context);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setCacheColorHint(0);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.updateCheckedItems(view, position);
            }
        });
        list.setAdapter(adapter);

        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == Dialog.BUTTON_POSITIVE) {
                    // Shortcut creation happens inside createShortcutItems, which returns the keys
                    // it created. A null or empty result logs nothing.
                    ArrayList<String> installedShortcuts = adapter.createShortcutItems(context);
                    if ((installedShortcuts != null) && !installedShortcuts.isEmpty()) {
                        try {
                            JSONObject json = new JSONObject();
                            JSONArray arrayObj = new JSONArray();

                            // The keys are wrapped as {"shortcuts":[...]}, so two shortcuts "a"
                            // and "b" give {"shortcuts":["a","b"]}.
                            for (String key : installedShortcuts) {
                                arrayObj.put(key);
                            }

                            json.put("shortcuts", arrayObj);

                            // Opened from settings, it logs a click event with the page id and
                            // touch position. Otherwise it logs a plain event without them.
                            if (fromSettings) {
                                TiaraAppLogUtils.trackAppClickEvent("MAIN", "APPACTIVITY", "settings shortcut_install", pageUnuique, json.toString(), clickRawPosX, clickRawPosY);
                            } else {
                                TiaraAppLogUtils.trackTiaraEvent("MAIN", "main", "etc", "shortcut_install", null, json.toString());
                            }

                        } catch (JSONException e) {
                            LogUtils.error(null, e);
                        }
                    }
                }
            }
        };
        return AlertDialogUtils.show(context, R.string.setting_create_shortcut_icon_popup_title, -1, list, clickListener);
    }

    private boolean onOffSync(boolean isSync) {

        // The returned value is what onPreferenceChange uses to accept or reject the checkbox
        // change.
        String tiaraMsg;
        boolean result = false;

        if (isSync) {
            tiaraMsg = " bookmark_sync_on";
        } else {
            tiaraMsg = " bookmark_sync_off";
        }

        // The action string is "settings" joined to the message, giving "settings
        // bookmark_sync_on" or "settings bookmark_sync_off". It is logged before any login check.
        TiaraAppLogUtils.trackAppClickEvent("MAIN", "APPACTIVITY", "settings" + tiaraMsg, pageUniqueId, null, clickRawPosX, clickRawPosY);

        // When logged in, sync is started or stopped and the change is accepted.
        if (MobileLoginLibrary.getInstance().hasLoginInfo()) { // 로그인 상태인 경우
            if (isSync) {
                SyncManager.getInstance().onSync();
                result = true;
            } else {
                SyncManager.offSync();
                result = true;
            }
        } else { // 로그인 상태가 아닌 경우
            if (isSync) {
                // Turning sync on while logged out opens the login screen. The method returns
                // false, so the row stays unchecked until login succeeds.
                MobileLoginLibrary.getInstance().startSimpleLoginActivity(this, new SimpleLoginListener() {

                    // setChecked here does not call onPreferenceChange, so this path checks the
                    // row without running the logged-in sync branch.
                    @Override
                    public void onLoginSuccess(LoginStatus loginStatus) {
                        ((CheckBoxPreference) getPreferenceManager().findPreference("setting.sync.bookmark")).setChecked(true);
                        // 상단 로그인 처리를 위한 Listener 호출.
                        LoginListenerManager.getInstance().deliverLoginSuccess(loginStatus);
                    }
                });
            } else {
                // Turning sync off needs no login, so it is stopped and the change is accepted.
                SyncManager.offSync();
                result = true;
            }
        }
        return result;
    }
}
