/*
 * Sandbox test screen built in code with four entries: a tablet mode checkbox and three actions.
 * Changing tablet mode shows a toast and, one second later, finishes the screen, schedules
 * DaumActivity in a fresh task through AlarmManager and exits the application, so the app restarts
 * with the new setting. The actions, dispatched by key in onPreferenceClick, reset bookmark sync
 * data when a login exists, set the launcher badge count to 1, and fake a recommendation push by
 * storing its time, received flag and campaign code before passing a built message to the
 * notification manager.
 */
package net.daum.android.daum.sandbox;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import net.daum.android.daum.DaumActivity;
import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.R;
import net.daum.android.daum.app.activity.DaumAppPreferenceBaseActivity;
import net.daum.android.daum.push.PushNotiMessage;
import net.daum.android.daum.push.PushNotificationManager;
import net.daum.android.daum.push.PushNotificationUtils;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.setting.preferences.DaumCheckBoxPreference;
import net.daum.android.daum.setting.preferences.DaumPreference;
import net.daum.android.daum.sync.SyncManager;
import net.daum.mf.login.MobileLoginLibrary;

public class SandboxPreferenceActivity extends DaumAppPreferenceBaseActivity implements Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        super.onCreate(savedInstanceState);

        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.view_title_like_action_bar);
        ((ImageView)findViewById(R.id.up)).setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
        ((TextView)findViewById(android.R.id.text1)).setText(R.string.sandbox);
        findViewById(R.id.up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        setPreferenceScreen(createPreferences());
    }

    private PreferenceScreen createPreferences() {
        PreferenceManager manager = getPreferenceManager();
        PreferenceScreen root = manager.createPreferenceScreen(this);
        // Stored under its key with false as the default; this activity is its change listener,
        // which schedules the restart.
        root.addPreference(
            new DaumCheckBoxPreference.Builder(this)
                .setTitle("태블릿 모드")
                .setOnPreferenceChangeListener(this)
                .setDefaultValue(Boolean.FALSE)
                .setKey("setting.sandbox.tablet.mode")
                .build());
        // Each action entry uses this activity as its click listener, which dispatches on the key
        // set here, so keys must match the cases in onPreferenceClick.
        root.addPreference(
            new DaumPreference.Builder(this)
                .setTitle("즐겨찾기 동기화 초기화")
                .setSummary("로컬과 서버의 즐겨찾기 동기화 데이터를 초기화")
                .setOnPreferenceClickListener(this)
                .setKey("setting.sync.bookmark.clear_datastore")
                .build());
        root.addPreference(
            new DaumPreference.Builder(this)
                .setTitle("런처 뱃지 테스트")
                .setSummary("뱃지를 지원하는 런처의 뱃지에 해당 앱의 뱃지을 1로 설정합니다.")
                .setOnPreferenceClickListener(this)
                .setKey("setting.launcher.badge.test")
                .build());
        root.addPreference(
            new DaumPreference.Builder(this)
                .setTitle("추천왕숏 테스트")
                .setSummary("추천컨텐츠를 생성합니다. " +
                        "앱 종료 후 재 시작시 mTOP에 추천왕숏이 표시됩니다. " +
                        "(Campaign Code : test)")
                .setOnPreferenceClickListener(this)
                .setKey("setting.recommend.notification.test")
                .build());
        return root;
    }

    @Override
    public String getActivityName() {
        return "";
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        String key = preference.getKey();
        // Only the tablet mode key is handled; any other key returns false, rejecting the change
        // so it is not stored.
        if ("setting.sandbox.tablet.mode".equals(key)) {
            Toast toast = android.widget.Toast.makeText(this, "잠시 후 재시작 합니다.", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            // Runs 1000 ms after the toast and the alarm fires 4000 ms later, so DaumActivity
            // returns about 5 seconds after the change.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    SandboxPreferenceActivity.this.finish();
                    Intent intent = new Intent(SandboxPreferenceActivity.this, DaumActivity.class);
                    // NEW_TASK with CLEAR_TASK starts the relaunched activity in a new task with
                    // no earlier activities in it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    PendingIntent pendingIntent = PendingIntent.getActivity(SandboxPreferenceActivity.this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
                    AlarmManager am = (AlarmManager) SandboxPreferenceActivity.this.getSystemService(SandboxPreferenceActivity.this.ALARM_SERVICE);
                    am.set(AlarmManager.RTC, System.currentTimeMillis() + 4000, pendingIntent);

                    DaumApplication.getInstance().exitApplication();
                }
            };
            // The Handler is created on the calling UI thread, so the restart task runs there.
            new Handler().postDelayed(runnable, 1000);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        String key = preference.getKey();
        // Switching on a String throws NullPointerException for a null key; each entry wired to
        // this listener sets a key.
        switch (key){
            case "setting.sync.bookmark.clear_datastore":
                clearDatastore();
                break;
            case "setting.launcher.badge.test":
                // Asks the launcher to show a badge count of 1 for the app.
                PushNotificationUtils.sendBroadcastSamsungBadgeEvent(this, 1);
                break;
            case "setting.recommend.notification.test":
                // The current time in milliseconds is both the message sequence number and the
                // stored notification time, so the two always match.
                long pushSeq = System.currentTimeMillis();
                PushNotiMessage pushNotiMessage = new PushNotiMessage();
                pushNotiMessage.setNotiKey("recommend");
                pushNotiMessage.setTitle("추천왕숏");
                pushNotiMessage.setMessage("추천왕숏 테스트");
                pushNotiMessage.setUrl("http://m.media.example");
                pushNotiMessage.setUserId("");
                pushNotiMessage.setMsgSeq(pushSeq);
                // Written before processNotification runs, so these values are already stored when
                // the message is handled.
                SharedPreferenceUtils.put("setting.recommend.notification.time", pushSeq);
                SharedPreferenceUtils.put("setting.recommend.notification.received", true);
                SharedPreferenceUtils.put("setting.recommend.notification.campaign.code", "test");
                PushNotificationManager.getInstance().processNotification(pushNotiMessage);
                break;
            default:
                // Unknown keys return false, leaving the click unhandled.
                return false;
        }

        return true;
    }

    private void clearDatastore() {
        // Sync data is cleared only when login info exists; otherwise a toast asks the user to log
        // in with the account used for earlier syncing.
        if (MobileLoginLibrary.getInstance().hasLoginInfo()) {
            SyncManager.getInstance().clearSync();
        }
        else {
            Toast.makeText(this, "동기화를 초기화하기위해 이전에 동기화한 Example아이디로 로그인해주세요", Toast.LENGTH_LONG).show();
        }
    }
}
