/*
 * Helpers behind push display and bookkeeping. showNotification stores the
 * notification-id-to-noti-key mapping in the "daum_push" preferences, holds a timed wake lock,
 * bumps the badge by alert type and posts the notification unless etiquette time applies on Oreo
 * and later. The same preferences file holds the mail inbox list as Gson JSON, and the clear
 * methods use the stored mapping to cancel notifications by key. add uses PushDatabaseHelper for
 * 24-hour duplicate detection, and the prop helpers test single bits. The rest migrates legacy
 * sound settings and creates the Oreo notification channels.
 */
package net.daum.android.daum.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.PowerManager;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import net.daum.android.daum.R;
import net.daum.android.daum.db.PushDatabaseHelper;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.framework.app.AppContextHolder;
import net.daum.android.framework.util.LogUtils;

public final class PushNotificationUtils {
    public static void showNotification(final Context context, PushNotificationBuilder builder) {
        try {

            // 노티 아이디와 노티 키를 저장한다.
            int notiId = builder.getNotiId();
            String notiKey = builder.getNotiKey();
            // Saved before the alert-type switch, so types that return early (8 or unknown) still
            // leave a mapping entry.
            saveNotiIdAndNotiKey(notiId, notiKey);

            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            final PowerManager.WakeLock wakeLock = pm
                    .newWakeLock(builder.getWakeLockFlag(), "pushLibrary tag");
            // The timed acquire lets the lock lapse after 10 seconds without an explicit release.
            wakeLock.acquire(10000);

            // 알림 타입에 따라 배지를 증가시키고, 알림을 띄우지 않는 타입은 여기서 종료한다.
            switch (builder.getAlertType()) {
                case 1:
                case 2:
                    PushNotificationBadge.increase();
                    break;
                case 4:
                    break;
                case 8:
                    PushNotificationBadge.increase();
                    return;
                case 32:
                    PushNotificationBadge.increase();
                    break;
                default:
                    return;
            }

            // 에티켓 시간인 경우 Oreo 이상의 버전에서는 알림을 띄우지 않는다.
            if (!builder.isEtiquetteTime() || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                NotificationManager notificationManager =
                        (NotificationManager) context
                                .getSystemService(Context.NOTIFICATION_SERVICE);
                // Posting with an id already in use replaces that notification, which is how the
                // rotating ids and mail id 16 overwrite earlier ones.
                notificationManager.notify(builder.getNotiId(), builder.build());
            }
        } catch (Throwable t) {
            // Every failure is logged and swallowed, so the caller's processing never sees an
            // exception from here.
            LogUtils.error(null, t);
        }
    }

    static boolean add(Context context, String msgSeq, String userId) {

        // Returns true when the msgSeq/user pair is newly recorded and false for a duplicate; the
        // caller treats false as a drop.
        PushDatabaseHelper pushDatabaseHelper = new PushDatabaseHelper(context);

        // 24시간 이상 지난 msgseq 삭제
        pushDatabaseHelper.delete24HourAgoMsgseq();

        // Entries older than 24 hours were purged first, so a msgSeq last seen more than a day ago
        // counts as new again.
        if (pushDatabaseHelper.checkMsgseq(msgSeq, userId)) {
            return false;
        }
        pushDatabaseHelper.insert(msgSeq, userId);
        return true;
    }

    static void saveNotiIdAndNotiKey(int notiId, String notiKey) {
        SharedPreferences preferences = AppContextHolder.getContext().getSharedPreferences("daum_push", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The numeric id becomes the key. For example, id 3 for noti key "news" stores "3" →
        // "news", and mail stores "16" → "mail".
        String key = String.valueOf(notiId);
        editor.putString(key, notiKey);
        editor.apply();
    }

    /**
     * 푸쉬 on, off 체크
     *
     * @param prop short type 설정값
     * @return "0" : off, "1" on
     */
    static boolean isCheckPushOn(int prop) {
        // For example, prop 0x83 sets bits 0x1, 0x2 and 0x80, so it is on, personal and read.
        return (prop & 0x0001) == 0x0001;
    }

    /**
     * 개인용, 공용 체크
     *
     * @param prop short type 설정값
     * @return "0" : 공용 푸시, "1" : 개인용 푸시
     */
    static boolean isPrivate(int prop) {
        return (prop & 0x0002) == 0x0002;
    }

    /**
     * 읽힌 메시지 여부 체크
     *
     * @param prop short type 설정값
     * @return "0" : 안 읽힌 메시지, "1" : 읽힌 메시지
     */
    static boolean isMessageRead(int prop) {
        return (prop & 0x0080) == 0x0080;
    }

    /**
     * 전체 알림제거.
     */
    public static void clearAllPushNotification() {
        Context context = AppContextHolder.getContext();
        // badge 0 전달
        PushNotificationBadge.sendBroadcast(context, 0);
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // gcm prefs 로부터 인댁스와 연결되어 있는 notiKey list 및 mailList를 삭제한다
        SharedPreferences preferences = context.getSharedPreferences("daum_push", Context.MODE_PRIVATE);
        // clear() removes every key in "daum_push", including the mail list, so the next mail push
        // starts a new inbox.
        SharedPreferences.Editor editor = preferences.edit();
        // prefs 리셋
        editor.clear().apply();
    }

    /**
     * 해당 noti key 에 대한 1depth notification 제거
     * @param key noti key
     */
    public static void clearAllPushNotification(String key) {
        Context context = AppContextHolder.getContext();
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // gcm prefs 로부터 인댁스와 연결되어 있는 notiKey list를 삭제한다
        SharedPreferences preferences = context.getSharedPreferences("daum_push", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        boolean isEditorChanged = false;
        // 0 부터 5까지 생선되는 알림 중 해당 index 연결된 key 값이 파라미터로 들어온 값과 같다면 업데이트한다
        for (int index = 0; index <= 5; index ++) {
            String notiIndex = String.valueOf(index);
            String notiKey = preferences.getString(notiIndex, null);
            if(notiKey != null && notiKey.equals(key)) {
                notificationManager.cancel(index);
                editor.remove(notiIndex);
                isEditorChanged = true;
            }
        }
        // mail 인경우 확장 키도 삭제 해야함
        if ("mail".equals(key)) {
            // Mail uses fixed id 16, outside the scanned range, so it is cancelled here together
            // with its stored list.
            notificationManager.cancel(16);
            editor.remove("push_notification_mail_list");
            isEditorChanged = true;
        }
        // 변경값이 있을경우 업데이트
        if (isEditorChanged)
            editor.apply();

    }

    public static PushNotiMessageGroup getMailList() {
        SharedPreferences preferences = AppContextHolder.getContext().getSharedPreferences("daum_push", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        try {
            // Gson returns null for the empty default, and malformed JSON is turned into null by
            // the catch; callers must handle both.
            return gson.fromJson(preferences.getString("push_notification_mail_list", ""), PushNotiMessageGroup.class);
        } catch (JsonParseException e) {
            return null;
        }

    }

    public static void putMailList(PushNotiMessageGroup notiMessages) {
        SharedPreferences preferences = AppContextHolder.getContext().getSharedPreferences("daum_push", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        try {
            // Overwrites the whole stored list with its current serialization.
            preferences.edit().putString("push_notification_mail_list", gson.toJson(notiMessages)).apply();
        } catch (JsonParseException e) {
            //do nothing
        }
    }

    public static void migrateSoundSetting() {
        // Runs only while "setting.alarm.mode" is absent, so the migration happens once. The
        // result is "vibrate" only when the legacy push-control flag is true and the vibrate flag
        // is true or missing; otherwise it is "sound".
        if (!SharedPreferenceUtils.hasContainKey("setting.alarm.mode")) {
            String soundSetting = "sound";
            if (SharedPreferenceUtils.getBoolean("setting.accout.control.push", false)
                    && SharedPreferenceUtils.getBoolean("setting.account.push.vibrate", true)) {
                soundSetting = "vibrate";
            }
            SharedPreferenceUtils.put("setting.alarm.mode", soundSetting);
        }
    }

    public static boolean checkPushOnOff(String notiKey) {
        // Per-key setting that defaults to on. For example, notiKey "mail" reads
        // "setting.account.control.mail".
        return SharedPreferenceUtils.getBoolean("setting.account.control." + notiKey, true);
    }

    /**
     * Oreo 이상의 버전의 별도 채널 설정
     */
    public static void createNotificationChannel(Context context) {
        // Only Oreo and later create channels. The system channel is low importance without a
        // badge and is not passed to migration, so the alarm mode never changes it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            final NotificationChannel contentsChannel = new NotificationChannel(
                    "channel_contents",
                    context.getString(R.string.channel_contents),
                    NotificationManager.IMPORTANCE_HIGH);
            contentsChannel.setDescription(context.getString(R.string.channel_contents_description));
            contentsChannel.setShowBadge(true);

            final NotificationChannel weeklyChannel = new NotificationChannel(
                    "channel_weekly",
                    context.getString(R.string.channel_weekly),
                    NotificationManager.IMPORTANCE_HIGH);
            weeklyChannel.setDescription(context.getString(R.string.channel_weekly_description));
            weeklyChannel.setShowBadge(true);

            final NotificationChannel serviceChannel = new NotificationChannel(
                    "channel_service",
                    context.getString(R.string.channel_service),
                    NotificationManager.IMPORTANCE_HIGH);
            serviceChannel.setDescription(context.getString(R.string.channel_service_description));
            serviceChannel.setShowBadge(true);

            final NotificationChannel systemChannel = new NotificationChannel(
                    "channel_system",
                    context.getString(R.string.channel_system),
                    NotificationManager.IMPORTANCE_LOW);
            systemChannel.setDescription(context.getString(R.string.channel_system_description));
            systemChannel.setShowBadge(false);

            migrateNotificationSetting(contentsChannel);
            migrateNotificationSetting(weeklyChannel);
            migrateNotificationSetting(serviceChannel);

            notificationManager.createNotificationChannel(contentsChannel);
            notificationManager.createNotificationChannel(weeklyChannel);
            notificationManager.createNotificationChannel(serviceChannel);
            notificationManager.createNotificationChannel(systemChannel);
        }
    }

    /**
     * Oreo 이전 버전에서 설정된 알람 설정을 채널 설정으로 마이그레이션
     *
     * @param notificationChannel 각 채널 별 설정 정보
     */
    private static void migrateNotificationSetting(NotificationChannel notificationChannel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final String alarmSetting = SharedPreferenceUtils.getAlarmMode();
            // A null mode is mapped to "" so the string switch cannot throw. Unknown values keep
            // the channel defaults.
            switch (alarmSetting == null ? "" : alarmSetting) {
                case "mute":
                    // Low importance makes the channel silent, which matches "mute".
                    notificationChannel.setImportance(NotificationManager.IMPORTANCE_LOW);
                    break;
                case "sound":
                    // 기본 설정값 사용
                    break;
                case "vibrate":
                    // 소리를 제거하고 진동만 사용한다.
                    notificationChannel.setSound(null, null);
                    notificationChannel.enableVibration(true);
                    break;
                case "sound_vibrate":
                    notificationChannel.enableVibration(true);
                    break;
            }
        }
    }
}
