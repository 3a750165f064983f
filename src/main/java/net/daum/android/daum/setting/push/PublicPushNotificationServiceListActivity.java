/*
 * Builds a settings screen for public and recommended push notifications: a master on/off checkbox
 * first, then per-service checkboxes fetched from the server. onCreate builds the fixed screen and
 * requests the list. Each request goes through Ion to the host from EnvironmentType, carrying the
 * stored instance id, user agent and API cookie, and its callback does nothing once the activity
 * is finishing. Row keys drive the screen: onPreferenceClick dispatches on them, loading and retry
 * rows are found and removed by key, and a service row's key is "setting.account.control." plus
 * its noti key. A failed toggle reverts the checkbox and shows a toast.
 */
package net.daum.android.daum.setting.push;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.text.TextUtils;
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
import java.util.Locale;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.EnvironmentType;
import net.daum.android.daum.R;
import net.daum.android.daum.app.activity.DaumAppPreferenceBaseActivity;
import net.daum.android.daum.data.push.PushNotiInfo;
import net.daum.android.daum.data.push.PushNotiServiceInfo;
import net.daum.android.daum.data.push.PushNotiServiceList;
import net.daum.android.daum.push.PublicPushOnOffInfo;
import net.daum.android.daum.push.PushNotificationUtils;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.setting.preferences.DaumCheckBoxPreference;
import net.daum.android.daum.setting.preferences.PreferenceFactory;
import net.daum.android.framework.net.ConnectivityManagerUtils;
import net.daum.android.framework.widget.LoadingIndicatorManager;
import net.daum.mf.common.net.NetworkConnectionUtils;

public class PublicPushNotificationServiceListActivity extends DaumAppPreferenceBaseActivity implements Preference.OnPreferenceClickListener {

	/**
	 * Noti key of the service that gets its own recommended-content category instead of the shared
	 * public one.
	 */
	private static final String RECOOMENTDPUSH_NOTI_KEY = "recommend";
	/**
	 * Service key from the "setting.push" extra. After the list loads, the list scrolls to that
	 * service's row once and then clears this field.
	 */
	private String serviceKey;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The custom title has to be requested before super.onCreate sets up the window; the title
		// layout is set after it.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		this.serviceKey = intent.getStringExtra("setting.push");

		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.view_title_like_action_bar);

		((ImageView) findViewById(R.id.up)).setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);

		((TextView) findViewById(android.R.id.text1)).setText(R.string.recommend_notification_setting);

		findViewById(R.id.up).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		// The screen has to exist before the request, because the request adds loading or retry
		// rows to it.
		setPreferenceScreen(buildPrefernceScreen());
		getListView().setSelector(R.drawable.background_preference_light_selector);
		requestPublicPushNotiServiceInfoList();
	}

	/**
	 * Creates a fresh screen holding only the default-setting category and the master checkbox.
	 * The checkbox state is stored under "setting.push.recommand", and its clicks come back to
	 * onPreferenceClick.
	 */
	private PreferenceScreen buildPrefernceScreen() {
		PreferenceScreen preferenceScreen = getPreferenceManager().createPreferenceScreen(this);
		SharedPreferenceUtils.getPushNotiPublicEnable();
		// 추천알림 기본설정
		preferenceScreen.addPreference(PreferenceFactory.createPreferenceCategory(this, R.string.push_notification_default_setting));
		DaumCheckBoxPreference checkBoxPreference = new DaumCheckBoxPreference.Builder(this).setTitle(R.string.push_notification)
		.setSummaryOn(R.string.push_notification_deactivation_summary)
		.setSummaryOff(R.string.push_notification_activation_summary)
		.setKey("setting.push.recommand")
		.setOnPreferenceClickListener(this)
		.build();
		preferenceScreen.addPreference(checkBoxPreference);
		return preferenceScreen;
	}



	@Override
	public boolean onPreferenceClick(Preference preference) {
		String preferenceKey = preference.getKey();
		// Dispatches by key: the retry row, the master toggle, or otherwise a service row.
		switch(preferenceKey) {
			case "setting.retry.request.service.list":
				PreferenceScreen preferenceScreen = getPreferenceScreen();
				// The retry row is removed before the new request, so a second failure adds one
				// fresh retry row and not a duplicate.
				Preference preference2 = preferenceScreen.findPreference("setting.retry.request.service.list");
				preferenceScreen.removePreference(preference2);
				requestPublicPushNotiServiceInfoList();
				break;
			case "setting.push.recommand":
				// The checkbox has already toggled and stored its value before this listener runs,
				// so the stored boolean is the newly requested state.
				changePublicPushOnOff(preference, preferenceKey, preference.getSharedPreferences().getBoolean(preferenceKey, false));
				break;
			default:
				if (preference.getIntent() == null) {
					// Strips the key prefix to get the server's noti key, e.g.
					// "setting.account.control.news" becomes "news".
					String pushNotiKey = preferenceKey.replace("setting.account.control.", "");
					chnagePushNotiFlagChange(preference, pushNotiKey, preferenceKey, preference.getSharedPreferences().getBoolean(
							preferenceKey, false));
				}
		}
		// Returning false lets the framework go on and start an attached intent, which is why rows
		// with an intent skip the flag change above.
		return false;
	}

	@Override
	protected String getActivityName() {
		return "PublicPushNotificationServiceListActivity";
	}

	/**
	 * Requests nothing while public push is disabled. If any pre-check fails (no network; on
	 * Wi-Fi, no Google service and no device token; or no instance id), a retry row is appended,
	 * and the last two cases also start push registration. Otherwise a progress row stays on
	 * screen until the JSON list arrives.
	 */
	private void requestPublicPushNotiServiceInfoList() {
		boolean pushNotiPublicEnable = SharedPreferenceUtils.getPushNotiPublicEnable();
		if (!pushNotiPublicEnable) {
			return;
		}
		final PreferenceScreen root = getPreferenceScreen();
		if (ConnectivityManagerUtils.showMesageIfNetworkDisconnected()) {
			root.addPreference(PreferenceFactory.createRetryPreference(this, this, null, "setting.retry.request.service.list"));
			return;
		} else if (NetworkConnectionUtils.checkWIFIAvailable(this) && !SharedPreferenceUtils.isPushNotiGCMAvailable() && TextUtils.isEmpty(SharedPreferenceUtils.getPushNotiDeviceToken())) {
			Toast.makeText(DaumApplication.getInstance(), R.string.push_notification_google_service_not_available, Toast.LENGTH_SHORT).show();
			PushNotificationUtils.registerForPushNoti();
			root.addPreference(PreferenceFactory.createRetryPreference(this, this, null, "setting.retry.request.service.list"));
			return;
		} else if (TextUtils.isEmpty(SharedPreferenceUtils.getInstanceId())) {
			PushNotificationUtils.registerForPushNoti();
			root.addPreference(PreferenceFactory.createRetryPreference(this, this, null, "setting.retry.request.service.list"));
			return;
		}
		root.addPreference(PreferenceFactory.createProgressBar(this, "setting.loading.service.list"));
		DaumApplication da = DaumApplication.getInstance();
		// The callback can arrive after the user has left; the isFinishing guard keeps it away
		// from a finished screen.
		Ion.with(da).load(String.format("http://%s/mobileapps/android/push/pushNotiPublicServiceInfoList.json?instanceId=%s", EnvironmentType.getInstance().getHostAddress(), SharedPreferenceUtils.getInstanceId())).userAgent(da.getUserAgent()).setHeader("Cookie", da.getCookieStringForApi()).as(new TypeToken<PushNotiServiceList>(){}).setCallback(new FutureCallback<PushNotiServiceList>() {
			@Override
			public void onCompleted(Exception e, PushNotiServiceList notiServiceList) {
				if (isFinishing()) {
					return;
				}
				// The loading row is found again by key rather than held, and it is removed only
				// if it is still there.
				final Preference loadingPref = root.findPreference("setting.loading.service.list");
				if (loadingPref != null) {
					root.removePreference(loadingPref);
				}
				// A network error and an empty body both fall back to a retry row.
				if (e != null || notiServiceList == null) {
					root.addPreference(PreferenceFactory.createRetryPreference(PublicPushNotificationServiceListActivity.this, PublicPushNotificationServiceListActivity.this, null, "setting.retry.request.service.list"));
				} else {
					buildPushNotiServicePreferences(notiServiceList.getNotiServiceInfoList());
				}
			}
		});
	}

	/**
	 * Posts the master on/off change and then rebuilds the screen to match. With no network the
	 * checkbox goes back at once. The other two pre-checks show a toast and start push
	 * registration before returning.
	 */
	private void changePublicPushOnOff(Preference preference, String preferenceKey, boolean on) {
		if (ConnectivityManagerUtils.showMesageIfNetworkDisconnected()) {
			CheckBoxPreference checkPreference = (CheckBoxPreference) preference;
			// Restores the state from before the click, e.g. on=true sets it back to unchecked.
			checkPreference.setChecked(on ? false : true);
			return;
		} else if (NetworkConnectionUtils.checkWIFIAvailable(this) && !SharedPreferenceUtils.isPushNotiGCMAvailable() && TextUtils.isEmpty(SharedPreferenceUtils.getPushNotiDeviceToken())) {
			Toast.makeText(DaumApplication.getInstance(), R.string.push_notification_google_service_not_available, Toast.LENGTH_SHORT).show();
			PushNotificationUtils.registerForPushNoti();
			return;
		} else if (TextUtils.isEmpty(SharedPreferenceUtils.getInstanceId())) {
			Toast.makeText(DaumApplication.getInstance(), R.string.push_notification_server_error, Toast.LENGTH_SHORT).show();
			PushNotificationUtils.registerForPushNoti();
			return;
		}

		final LoadingIndicatorManager loadingIndicator = LoadingIndicatorManager.getInstance();
		// The indicator stays up until the server callback stops it; its cancel listener does
		// nothing.
		loadingIndicator.startLoadingIndicator(this, getString(R.string.push_notification), "알림설정 변경 중입니다.", false, new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
			}
		});

		DaumApplication da = DaumApplication.getInstance();
		// The path is built from the flag, e.g. on=true posts to .../push/pushOn.json with
		// type=public.
		Ion.with(da).load("POST", String.format("http://%s/mobileapps/android/push/push%s.json?instanceId=%s&type=public",
						EnvironmentType.getInstance().getHostAddress(), on ? "On" : "Off", SharedPreferenceUtils.getInstanceId()))
		.userAgent(da.getUserAgent()).setHeader("Cookie", da.getCookieStringForApi()).as(new TypeToken<PublicPushOnOffInfo>(){}).setCallback(new FutureCallback<PublicPushOnOffInfo>() {
			@Override
			public void onCompleted(Exception e, PublicPushOnOffInfo onOffInfo) {
				if (isFinishing()) {
					return;
				}
				loadingIndicator.stopLoadingIndicator(PublicPushNotificationServiceListActivity.this);
				if (e != null || onOffInfo == null) {
					Toast.makeText(DaumApplication.getInstance(), R.string.push_notification_server_error, Toast.LENGTH_SHORT).show();
					return;
				}
				// Only code "200" counts as success. Turning on loads the service list into the
				// current screen. Turning off replaces the screen with a fresh one that holds only
				// the master checkbox, so every service row is dropped.
				if ("200".equals(onOffInfo.getMessage().getCode())) {
					if (on) {
						requestPublicPushNotiServiceInfoList();
					} else {
						PreferenceScreen preferenceScreen = getPreferenceScreen();
						preferenceScreen.removeAll();
						setPreferenceScreen(buildPrefernceScreen());
					}
					return;
				}
				// Any other code reverts the checkbox and shows the server's description, or the
				// generic error when the description is empty.
				CheckBoxPreference checkPreference = (CheckBoxPreference) preference;
				checkPreference.setChecked(on ? false : true);
				String description = onOffInfo.getMessage().getDescription();
				if (TextUtils.isEmpty(description)) {
					Toast.makeText(DaumApplication.getInstance(), R.string.push_notification_server_error, Toast.LENGTH_SHORT).show();
					return;
				}
				Toast.makeText(DaumApplication.getInstance(), description, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Appends one checkbox per service to the current screen. Each row is checked when its use
	 * string parses as true through Boolean.parseBoolean, so only "true" in any case counts. A
	 * null or empty list adds nothing and skips the scroll.
	 */
	private void buildPushNotiServicePreferences(ArrayList<PushNotiServiceInfo> notiServiceInfoList) {
		if (notiServiceInfoList == null || notiServiceInfoList.isEmpty()) {
			return;
		}
		PreferenceScreen root = getPreferenceScreen();

		boolean addedPublicNotifiactionCategory = false;
		for(PushNotiServiceInfo notiInfo : notiServiceInfoList) {
			String notiKey = notiInfo.getNotiKey();
			String title = notiInfo.getTitle();
			String summary = notiInfo.getSubtitle();
			String prefKey = "setting.account.control." + notiKey;
			// The recommended service gets its own header each time it appears. All other services
			// share one public header, added before the first of them. For example, [recommend, a,
			// b] gives: recommend header, recommend, public header, a, b.
			if (notiKey.equals(RECOOMENTDPUSH_NOTI_KEY)) {
				root.addPreference(PreferenceFactory.createPreferenceCategory(this, R.string.recommend_content));
			} else if (!addedPublicNotifiactionCategory) {
				root.addPreference(PreferenceFactory.createPreferenceCategory(this, R.string.public_push_notification));
				addedPublicNotifiactionCategory = true;
			}

			DaumCheckBoxPreference checkBoxPreference = new DaumCheckBoxPreference.Builder(this).setTitle(title)
			.setSummary(summary).setKey(prefKey).setOnPreferenceClickListener(this)
			.setChecked(Boolean.parseBoolean(notiInfo.getUse())).build();
			root.addPreference(checkBoxPreference);
		}
		
		// When the screen was opened for one service, it scrolls to that row. Posting to the list
		// delays setSelection until the new rows are in place.
		if (!TextUtils.isEmpty(serviceKey)) {
			final Preference preference = getPreferenceManager().findPreference("setting.account.control." + serviceKey);
			final ListView listView = getListView();
			if (preference != null && listView != null) {
				listView.post(new Runnable() {
					@Override
					public void run() {
						// Selects the row's order minus one, e.g. order 5 selects list position 4.
						listView.setSelection(preference.getOrder() - 1);
						// Cleared so that later reloads do not scroll again.
						serviceKey = null;
					}
				});
			}
		}
	}

	/**
	 * Sends one service's on/off flag with an empty aomToken; with no network the checkbox is
	 * reverted at once. When the response arrives the checkbox already shows the new state, so
	 * only an error or an empty body reverts it and shows a toast.
	 */
	private void chnagePushNotiFlagChange(Preference preference, String pushNotiKey, String preferenceKey, boolean newCheckedStatus) {
		if (ConnectivityManagerUtils.showMesageIfNetworkDisconnected()) {
			CheckBoxPreference checkPreference = (CheckBoxPreference) preference;
			checkPreference.setChecked(newCheckedStatus ? false : true);
		} else {
			final DaumApplication context = DaumApplication.getInstance();
			final LoadingIndicatorManager loadingIndicator = LoadingIndicatorManager.getInstance();
			loadingIndicator.startLoadingIndicator(this, getString(R.string.push_notification), "알림설정 변경 중입니다.", false, new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
				}
			});

			// The action follows the new state, e.g. true sends action=on.
			Ion.with(context).load(String.format(Locale.KOREA, "http://%s/mobileapps/android/push/pushNotiFlagChange.json?instanceId=%s&notiKey=%s&action=%s&aomToken=",
							EnvironmentType.getInstance().getHostAddress(), SharedPreferenceUtils.getInstanceId(), pushNotiKey, (newCheckedStatus ? "on" : "off"))).userAgent(context.getUserAgent()).setHeader("Cookie", context.getCookieStringForApi())
							.as(new TypeToken<PushNotiInfo>(){}).setCallback(new FutureCallback<PushNotiInfo>() {
								@Override
								public void onCompleted(Exception e, PushNotiInfo pushNotiInfo) {
									if (isFinishing()) {
										return;
									}
									loadingIndicator.stopLoadingIndicator(PublicPushNotificationServiceListActivity.this);
									if (e != null || pushNotiInfo == null) {
										CheckBoxPreference checkPreference = (CheckBoxPreference) preference;
										checkPreference.setChecked(newCheckedStatus ? false : true);
										String description = null;
										// The description is read only when a body exists;
										// otherwise the generic server error is shown.
										if (pushNotiInfo != null) {
											description = pushNotiInfo.getMessage().getDescription();
										}
										if (TextUtils.isEmpty(description)) {
											Toast.makeText(context, R.string.push_notification_server_error, Toast.LENGTH_SHORT).show();
										} else {
											Toast.makeText(context, description, Toast.LENGTH_SHORT).show();
										}
									}
								}
							});
		}
	}
}
