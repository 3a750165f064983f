/*
 * Lab settings screen loaded from an XML resource, with runtime behaviour added to two of its
 * entries. The voice activation checkbox starts or stops the shared VoiceActivation service and
 * logs a click event, first requesting microphone and storage permissions when they are missing
 * and only turning on once they are granted. On phones, the fixed address bar setting read at
 * creation is compared again in onDestroy and observers are notified if it changed; on tablets
 * that entry is removed instead.
 */
package net.daum.android.daum.sandbox;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.daum.R;
import net.daum.android.daum.app.activity.DaumAppPreferenceBaseActivity;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.tiara.TiaraAppLogUtils;
import net.daum.android.daum.voice.VoiceActivation;
import net.daum.android.framework.permission.PermissionListener;
import net.daum.android.framework.permission.PermissionUtils;
import net.daum.android.framework.util.ObserverManager;
import net.daum.android.framework.util.UiUtils;

public class LabPreferenceActivity extends DaumAppPreferenceBaseActivity {

    /**
     * Fixed address bar setting as it was when the screen opened; set only on phones, where
     * onDestroy compares it with the stored value.
     */
    private boolean oldFixedAddressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, as window features cannot be requested once content
        // exists.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.view_title_like_action_bar);
        ((ImageView)findViewById(R.id.up)).setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
        ((TextView)findViewById(android.R.id.text1)).setText(R.string.lab);
        findViewById(R.id.up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        addPreferencesFromResource(R.xml.labs_preferences);

        PreferenceScreen root = getPreferenceScreen();

        CheckBoxPreference preference = (CheckBoxPreference) root.findPreference("setting.voice.activation");
        // The entry may be absent from the resource, so the listener is attached only when it is
        // found; its check state is first synced to the stored setting.
        if (preference != null) {
            preference.setChecked(SharedPreferenceUtils.isVoiceActivation());
            preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    final CheckBoxPreference pref = (CheckBoxPreference) preference;
                    // The check state read here is treated as the user's new choice: checked means
                    // enable, unchecked means disable.
                    if (pref.isChecked()) {
                        boolean hasPermissions = PermissionUtils.hasPermissions(PermissionUtils.MICROPHONE, PermissionUtils.STORAGE);
                        if (!hasPermissions) {
                            // Unchecked while the permission request is pending, so the box stays
                            // off if the user denies; onGranted re-checks it and enables voice.
                            pref.setChecked(false);
                            String[] permissions = PermissionUtils.mergePermissionsForRequest(PermissionUtils.MICROPHONE, PermissionUtils.STORAGE);
                            String permissionNames = PermissionUtils.mergePermissionNamesForRequest("마이크", "저장");

                            net.daum.android.daum.util.PermissionUtils.requestPermissions(LabPreferenceActivity.this, permissions, permissionNames, new PermissionListener() {
                                @Override
                                public void onGranted() {
                                    pref.setChecked(true);
                                    onVoiceActivationChanged(true);
                                }

                                @Override
                                public void onDenied() {
                                    // do nothing
                                }
                            });
                        } else {
                            onVoiceActivationChanged(true);
                        }
                    }else {
                        onVoiceActivationChanged(false);
                    }

                    // Returning true marks the click as handled in every branch, including the one
                    // still waiting on permissions.
                    return true;
                }

                private void onVoiceActivationChanged(boolean enable) {
                    // Logs the on or off choice with the current time before the service is
                    // started or stopped.
                    TiaraAppLogUtils.trackAppClickEvent("MAIN", "APPACTIVITY", "voiceactivation " + (enable ? "on" : "off"), System.currentTimeMillis(), null);
                    if (enable) {
                        VoiceActivation.getInstance().start();
                    } else {
                        VoiceActivation.getInstance().stop();
                    }
                }
            });
        }

        // With the entry removed on tablets, the stored value is never compared there, matching
        // the tablet check in onDestroy.
        if (!UiUtils.isTablet(this)) {
            oldFixedAddressBar = SharedPreferenceUtils.isFixedTitleBar();
        } else {
            root.removePreference(root.findPreference("setting.fix.addressbar"));
        }
    }

    @Override
    protected String getActivityName() {
        return "";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (!UiUtils.isTablet(this)) {
            // Observers are notified only when the value differs from the one captured at
            // creation, so opening and closing the screen without a change sends nothing.
            if(oldFixedAddressBar != SharedPreferenceUtils.isFixedTitleBar()) {
                ObserverManager.getInstance().notifyObservers(1500, Integer.valueOf(4096));
            }
        }
    }
}
