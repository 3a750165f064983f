/*
 * Builds the push detail screen: a status category with a sound mode list, a screen mode checkbox
 * and an etiquette (do-not-disturb) checkbox, each stored under its key. While etiquette is
 * checked, a time row keyed "setting.push.etiquette.time" shows the stored start and end times.
 * updateEtiquetteTime removes and recreates that row on resume, on observer notification 1305 and
 * on etiquette clicks. The row's two halves open EtiquetteTimeDialog for the start or the end
 * time.
 */
package net.daum.android.daum.setting.push;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Observable;

import net.daum.android.daum.R;
import net.daum.android.daum.app.activity.DaumAppPreferenceBaseActivity;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.setting.dialog.EtiquetteTimeDialog;
import net.daum.android.daum.setting.preferences.DaumCheckBoxPreference;
import net.daum.android.daum.setting.preferences.DaumListPreference;
import net.daum.android.daum.setting.preferences.PreferenceFactory;
import net.daum.android.framework.util.ObserverManager;

public class PushDetailSettingPreferenceActivity extends DaumAppPreferenceBaseActivity implements Preference.OnPreferenceClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		super.onCreate(savedInstanceState);
		// updateEtiquetteTime needs to find the etiquette checkbox by key, so the screen is set
		// here, before onResume calls it.
		setPreferenceScreen(buildPreferences());
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.view_title_like_action_bar);

		((ImageView) findViewById(R.id.up)).setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
		((TextView) findViewById(android.R.id.text1)).setText(getString(R.string.push_detail_setting));
		findViewById(R.id.up).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		getListView().setSelector(R.drawable.background_preference_light_selector);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Rebuilds the time row each time the screen comes back, so times changed elsewhere show
		// up.
		updateEtiquetteTime();
	}

	@Override
	public void update(Observable observable, Object data) {
		super.update(observable, data);
		ObserverManager.Notification notification = (ObserverManager.Notification) data;
		// Only id 1305 rebuilds the time row; other ids need nothing here beyond super.update.
		if (notification.notificationId == 1305) {
			updateEtiquetteTime();
		}
	}

	@Override
	protected String getActivityName() {
		return "SETTING_PUSH_DETAIL";
	}

	private PreferenceScreen buildPreferences() {
		PreferenceManager manager = getPreferenceManager();
		PreferenceScreen root = manager.createPreferenceScreen(this);
		PreferenceCategory category = PreferenceFactory.createPreferenceCategory(this, R.string.push_notification_status_setting);
		root.addPreference(category);

		// Uses "sound" until the user picks a value; the entries and values come from two paired
		// arrays.
		DaumListPreference listPref = (DaumListPreference) new DaumListPreference.Builder(this).setTitle(R.string.push_notification_sound_mode)
		.setDialogTitle(R.string.push_notification_sound_mode)
		.setEntries(R.array.alarm_mode_category)
		.setEntryValues(R.array.alarm_mode_value)
		.setKey("setting.alarm.mode")
		.setDefaultValue("sound").build();
		category.addPreference(listPref);

		// Screen mode defaults to on. Etiquette has no default, so it starts unchecked when
		// nothing is stored.
		CheckBoxPreference checkPref = new DaumCheckBoxPreference.Builder(this).setTitle(R.string.push_notification_screen_mode)
		.setSummary(R.string.push_notification_screen_mode_desc)
		.setKey("setting.screen.mode")
		.setOnPreferenceClickListener(this)
		.setDefaultValue(true)
		.build();
		category.addPreference(checkPref);

		checkPref = new DaumCheckBoxPreference.Builder(this).setTitle(R.string.push_notification_etiquette)
		.setSummary(R.string.push_notification_etiquette_summary)
		.setKey("setting.push.etiquette")
		.setOnPreferenceClickListener(this)
		.build();
		category.addPreference(checkPref);
		return root;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		String prefKey = preference.getKey();
		// The time row is rebuilt first, so it appears or disappears with the new checked state.
		// Turning etiquette on then opens the start time dialog, and cancelling that dialog
		// unchecks etiquette and removes the row again.
		if ("setting.push.etiquette".equals(prefKey)) {
			updateEtiquetteTime();

			final CheckBoxPreference pref = (CheckBoxPreference) preference;
			if (pref.isChecked()) {
				Dialog dialog = EtiquetteTimeDialog.showDialog(this, true);
				// If showDialog returns null, no cancel handling is attached.
				if (dialog != null) {
					dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
							pref.setChecked(false);
							updateEtiquetteTime();
						}
					});
				}
			}
		}

		// Returning true stops the framework's own intent handling; the checkbox has already
		// toggled by this point.
		return true;
	}

	/**
	 * 방해금지시간 설정을 변경했을 때 화면내용을 갱신
	 */
	private void updateEtiquetteTime() {
		PreferenceScreen root = getPreferenceScreen();
		PreferenceManager manager = getPreferenceManager();

		// Removing any existing row first means at most one time row exists at a time.
		Preference preference = manager.findPreference("setting.push.etiquette.time");
		if (preference != null) {
			root.removePreference(preference);
		}

		//그 다음이 방해금지 시간 설정
		CheckBoxPreference pref = (CheckBoxPreference) manager.findPreference("setting.push.etiquette");
		if (pref.isChecked()) {
			String startTime = SharedPreferenceUtils.getPushNotiEtiquetteTimeStart();
			String endTime = SharedPreferenceUtils.getPushNotiEtiquetteTimeEnd();

			Preference subPreference = PreferenceFactory.createEtiqutteSubPreference(this, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					EtiquetteTimeDialog.showDialog(PushDetailSettingPreferenceActivity.this, true);
				}
			}, 
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					EtiquetteTimeDialog.showDialog(PushDetailSettingPreferenceActivity.this, false);
				}
			}, 
			startTime, endTime, "setting.push.etiquette.time");
			// The row gets the checkbox's order plus one, e.g. 2 becomes 3. It is added to the
			// root screen, not to the category.
			subPreference.setOrder(pref.getOrder() + 1);
			root.addPreference(subPreference);
		}
	}
}
