/*
 * Developer screen, built in code, that switches the app between three server environments and
 * edits the home URL. Picking a server stores the new type in the EnvironmentType singleton,
 * refreshes the list from that singleton, and then restarts the app: a delayed task finishes the
 * screen, schedules the home activity through AlarmManager and exits the application. The home URL
 * entry is a text preference whose summary follows each accepted edit.
 */
package net.daum.android.daum.sandbox;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.EnvironmentType;
import net.daum.android.daum.HomeActivity;
import net.daum.android.daum.R;
import net.daum.android.daum.app.activity.DaumAppPreferenceBaseActivity;
import net.daum.android.daum.setting.preferences.DaumEditTextPreference;

public class DevPreferenceActivity extends DaumAppPreferenceBaseActivity implements Preference.OnPreferenceChangeListener {

    /**
     * Created in onCreate on the UI thread, so the restart task posted to it runs on that thread.
     */
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate because window features cannot be requested once content
        // has been added; the custom title layout set below depends on it.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        super.onCreate(savedInstanceState);
        mHandler = new Handler();

        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.view_title_like_action_bar);
        ((ImageView)findViewById(R.id.up)).setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
        ((TextView)findViewById(android.R.id.text1)).setText(R.string.dev);
        findViewById(R.id.titlebar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        setPreferenceScreen(createPreferenceHierarchy());
    }

    private PreferenceScreen createPreferenceHierarchy() {
        PreferenceScreen root = getPreferenceManager().createPreferenceScreen(this);

        // The first array is shown to the user and the second holds the values passed to
        // onPreferenceChange; index i of one matches index i of the other.
        final String serverEntries[] = new String[] { "alpha", "beta", "production" };
        final String serverEntrieValues[] = new String[] { "알파 서버", "베타 서버", "실 서버" };

        ListPreference listPref = new ListPreference(this);
        listPref.setEntries(serverEntries);
        listPref.setEntryValues(serverEntrieValues);
        listPref.setDialogTitle("서버 설정");
        listPref.setTitle("서버 설정");
        listPref.setOnPreferenceChangeListener(this);

        // Selects and summarises the list from the current environment before it is shown, so it
        // reflects the stored setting rather than nothing.
        updateServerPreference(listPref);

        root.addPreference(listPref);

        // The current mobile top URL is both the initial summary and the default stored under the
        // sandbox home URL key.
        String value = EnvironmentType.getDaumMobileTopUrl();

        root.addPreference(
                new DaumEditTextPreference.Builder(this)
                .setTitle("Home Url 설정")
                .setDialogTitle("Home Url 설정")
                .setSummary(value)
                .setKey("setting.sandbox.home.url")
                .setDefaultValue(value)
                .setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                    @Override
                    public boolean onPreferenceChange(Preference preference, Object newValue) {
                        // Mirrors the accepted text into the summary; returning true lets the new
                        // value be stored.
                        preference.setSummary((CharSequence)newValue);
                        return true;
                    }
                })
                .build());
        return root;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        if (preference instanceof ListPreference) {
            ListPreference serverListPreference = (ListPreference) preference;
            // Positions 0, 1 and 2 become server types 0, 1 and 2; a value not in the list gives
            // -1 and leaves the type at 0.
            int index = serverListPreference.findIndexOfValue((String) newValue);
            int serverType = 0;
            EnvironmentType environmentType = EnvironmentType.getInstance();
            if (index == 0) {
                serverType = 0;
            } else if (index == 1) {
                serverType = 1;
            } else if (index == 2) {
                serverType = 2;
            }
            // Stored before updateServerPreference runs, because that method reads the environment
            // back from the singleton to pick the index and summary.
            environmentType.setEnvironmentType(serverType);

            updateServerPreference(serverListPreference);

            Toast toast = android.widget.Toast.makeText(this, "5초 후 재시작 합니다.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();

            // Runs 1000 ms after the toast and the alarm fires 4000 ms after that, so the home
            // activity returns about 5000 ms after the change, as the toast says.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    DevPreferenceActivity.this.finish();
                    Intent intent = new Intent(DevPreferenceActivity.this, HomeActivity.class);
                    PendingIntent pendingIntent = PendingIntent.getActivity(DevPreferenceActivity.this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
                    AlarmManager am = (AlarmManager) DevPreferenceActivity.this.getSystemService(DevPreferenceActivity.this.ALARM_SERVICE);
                    // RTC uses wall-clock time and does not wake the device; the one-shot pending
                    // intent launches HomeActivity after the process has exited.
                    am.set(AlarmManager.RTC, System.currentTimeMillis() + 4000, pendingIntent);

                    DaumApplication.getInstance().exitApplication();
                }
            };
            mHandler.postDelayed(runnable, 1000);
        }
        return true;
    }

    /**
     * Sets the selected index and a summary such as the beta label, a colon and the host address.
     * If the environment is none of the three, the summary is the bare host and the index is left
     * as it was.
     */
    private static void updateServerPreference(ListPreference serverPreference) {
        EnvironmentType environmentType = EnvironmentType.getInstance();
        String hostAddress = environmentType.getHostAddress();
        StringBuilder stringBuilder = new StringBuilder();

        if (environmentType.isAlpha()) {
            stringBuilder.append("알파 서버 : ");
            serverPreference.setValueIndex(0);
        } else if (environmentType.isBeta()) {
            stringBuilder.append("베타 서버 : ");
            serverPreference.setValueIndex(1);
        } else if (environmentType.isProduction()) {
            stringBuilder.append("실 서버 : ");
            serverPreference.setValueIndex(2);
        }
        stringBuilder.append(hostAddress);
        serverPreference.setSummary(stringBuilder.toString());
    }

    @Override
    public String getActivityName() {
        return "";
    }
}
