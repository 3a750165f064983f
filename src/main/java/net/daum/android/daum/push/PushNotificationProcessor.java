/*
 * Takes parsed push messages, checks them on the caller's thread, and emits the survivors into one
 * RxJava PublishSubject whose subscriber runs on the io scheduler. The lazily created singleton
 * subscribes in its constructor, so the pipeline exists before getInstance returns and before the
 * first onNext. Each message passes through isDrop, which checks instance id, login and push
 * settings, and records the msgSeq for duplicate detection. A dropped message is logged as
 * "app_drop". Alert type 64 goes to processSilentPush; any other message goes to processMail or
 * processDefault and is then logged as "alert". The field mMsgCount is shared state that rotates
 * the notification ids used by processDefault.
 */
package net.daum.android.daum.push;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.daum.accountmanage.AppLoginManager;
import net.daum.android.daum.push.data.PushEventExtras;
import net.daum.android.daum.push.polling.PollingBroadcastReceiver;
import net.daum.android.daum.push.polling.PollingJobIntentService;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.tiara.AppCampaignLog;
import net.daum.android.daum.tiara.AppClickLog;
import net.daum.android.daum.tiara.WebClickLog;
import net.daum.android.framework.app.AppContextHolder;

/**
 * subject로 입력받은 PushNotiMessages을 Background Thread에서 필터링후 Notification Event까지 전달환다.
 */
public class PushNotificationProcessor {
    private static final String TAG = "PushNotificationProcessor";
    /**
     * Subscribers get only items emitted after they subscribe. The constructor subscribes before
     * any onNext can reach this subject, so no message is lost.
     */
    private PublishSubject<PushNotiMessage> mSubject = PublishSubject.create();
    /**
     * Rotating id for non-mail notifications, cycling 0 to 4. It is read and written only in
     * processDefault, which runs from the serialized subscriber.
     */
    private int mMsgCount;

    /**
     * The holder class is initialized on first access, so the instance and its subscription are
     * created once, with thread safety given by JVM class initialization.
     */
    static PushNotificationProcessor getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static final PushNotificationProcessor INSTANCE = new PushNotificationProcessor();
    }

    private PushNotificationProcessor() {
        final Context context = AppContextHolder.getContext();
        // observeOn moves filtering and processing onto io threads and delivers items one at a
        // time, in order. The filter is not pure: isDrop inserts the msgSeq into the database for
        // messages that pass its earlier checks.
        mSubject.observeOn(Schedulers.io()).filter(new Predicate<PushNotiMessage>() {
            @Override
            public boolean test(PushNotiMessage pushNotiMessage) throws Exception {
                // push drop test
                if (isDrop(context, pushNotiMessage)) {
                    sendCampaignTiara(pushNotiMessage, "app_drop");
                    return false;
                }
                return true;
            }
        })
                .subscribe(new Consumer<PushNotiMessage>() {
                    @Override
                    public void accept(PushNotiMessage pushNotiMessage) throws Exception {
                        // 64 : silent push
                        if (64 == pushNotiMessage.getAlertType()) {
                            processSilentPush(pushNotiMessage);
                        } else {
                            if ("mail".equals(pushNotiMessage.getNotiKey())) {
                                processMail(context, pushNotiMessage);
                            } else {
                                processDefault(context, pushNotiMessage);
                            }
                            // Logged after the notification is handed over, even when
                            // showNotification later suppresses it by alert type or etiquette
                            // time.
                            sendCampaignTiara(pushNotiMessage, "alert");
                        }
                    }
                });
    }

    /**
     * push message를 처리한다.
     *
     * @param intent
     */
    public static void onMessage(Intent intent) {

        // parse may yield null. Null, id-less and expired messages are discarded here, before the
        // subject, so they produce no drop log.
        final PushNotiMessage pushNotiMessage = PushNotiMessage.parse(intent);
        // instanceId 가 유효하고 만료되지 않은 메세지를 처리한다.
        if (pushNotiMessage != null && !TextUtils.isEmpty(pushNotiMessage.getInstanceId())
                && !pushNotiMessage.isExpired()) {
            getInstance().mSubject.onNext(pushNotiMessage);
        }
    }

    /**
     * 드롭대상인지 여부 판단
     *
     * @param context         {@link Context}
     * @param pushNotiMessage push message
     * @return drop대상인지 여부
     */
    private static boolean isDrop(final Context context, final PushNotiMessage pushNotiMessage) {
        // instance id mismatch
        if (!(TextUtils.equals(pushNotiMessage.getInstanceId(), "_multicast_") ||
                TextUtils.equals(pushNotiMessage.getInstanceId(), SharedPreferenceUtils.getInstanceId()))) {
            // "_multicast_" is accepted on every device; any other id must equal the stored
            // instance id. On a mismatch a click log is sent with the noti key as the page.
            AppClickLog.Builder.create().section("PUSH").page(pushNotiMessage.getNotiKey()).dpath("drop instance_id").send();
            return true;
        }

        // push off test
        final int prop = pushNotiMessage.getProp();
        final boolean isLogin = AppLoginManager.getInstance().isAutoLogin();
        final boolean isMyPushOn = SharedPreferenceUtils.getPushNotiPersonalEnable();
        final boolean isPublicPushOn = SharedPreferenceUtils.getPushNotiPublicEnable();
        // prop bit 0x2 marks personal push and bit 0x1 marks a push that obeys the on/off setting.
        // For example, prop 3 is personal and checked, prop 1 is public and checked, and prop 2 is
        // personal but ignores the personal on/off setting.
        final boolean isPrivate = PushNotificationUtils.isPrivate(prop);
        final boolean isKeyPushOn = PushNotificationUtils.isCheckPushOn(prop);
        // 로그인 체크
        if (isPrivate) {
            // Personal pushes are dropped unless auto-login is active.
            if (!isLogin) {
                return true;
            } else {
                // 개인화 푸쉬 disable 상태인 경우 새로 알림을 발생할수 없다.
                if (isKeyPushOn && !isMyPushOn)
                    return true;
                // 이전 로그인 사용자일 경우 해당 푸쉬를 drop
                if (!TextUtils.equals(SharedPreferenceUtils.getPushNotiUserId(), pushNotiMessage.getUserId())) {
                    // TextUtils.equals treats two nulls as equal, so a null stored id only matches
                    // a message without a user id.
                    return true;
                }
            }
        } else {
            // 공용 푸쉬 disable 상태인경우 새로 알림을 발생할수 없다.
            if (isKeyPushOn && !isPublicPushOn)
                return true;
        }

        // The duplicate check runs last, so only messages that passed every earlier check are
        // recorded. For example, msgSeq 1001 for the same user arriving twice within 24 hours is
        // shown once and dropped the second time.
        return !PushNotificationUtils.add(context, String.valueOf(pushNotiMessage.getMsgSeq()), pushNotiMessage.getUserId());

    }

    /**
     * 일반푸쉬 이벤트 처리
     *
     * @param context         {@link Context}
     * @param pushNotiMessage push message
     */
    private static void processDefault(Context context, PushNotiMessage pushNotiMessage) {
        PushNotificationProcessor processor = getInstance();
        final String campaign = pushNotiMessage.getCmpnCd();
        final boolean shouldCampaignTiara = !TextUtils.isEmpty(campaign);
        // The extras are always built but attached to the builder only when a campaign code
        // exists.
        PushEventExtras pushEventExtras = new PushEventExtras(pushNotiMessage);
        // The reset happens before the post-increment, so ids run 0,1,2,3,4,0… and a sixth message
        // replaces the notification posted with id 0.
        if (processor.mMsgCount >= 5) {
            processor.mMsgCount = 0;
        }
        String notiKey = pushNotiMessage.getNotiKey();
        PushNotificationBuilder pushNotificationBuilder = new PushNotificationBuilder(context, processor.mMsgCount++, pushNotiMessage.getTitle(), pushNotiMessage.getMessage(), notiKey)
                .setMsgSeq(pushNotiMessage.getMsgSeq())
                .setUrl(pushNotiMessage.getUrl())
                .setImageUrl(pushNotiMessage.getImageUrl())
                .setBigIconUrl(pushNotiMessage.getBigIconUrl())
                .setAlertType(pushNotiMessage.getAlertType())
                .setTiara(shouldCampaignTiara, campaign);
        if (shouldCampaignTiara) {
            pushNotificationBuilder.setPushEventExtras(pushEventExtras);
        }

        PushNotificationUtils.showNotification(context, pushNotificationBuilder);
    }

    /**
     * mail 이벤트 처리
     *
     * @param context         {@link Context}
     * @param pushNotiMessage push message
     */
    private static void processMail(Context context, PushNotiMessage pushNotiMessage) {
        final String campaign = pushNotiMessage.getCmpnCd();
        final boolean shouldCampaignTiara = !TextUtils.isEmpty(campaign);
        PushEventExtras pushEventExtras = new PushEventExtras(pushNotiMessage);
        // A null result (nothing stored or unparsable JSON) or a null inner list both fall back to
        // an empty list, so the add below never hits null.
        PushNotiMessageGroup mails = PushNotificationUtils.getMailList();
        if (mails == null) {
            mails = new PushNotiMessageGroup();
        }
        if (mails.getPushNotiMessages() == null) {
            mails.setPushNotiMessages(new ArrayList<PushNotiMessage>());
        }
        List<PushNotiMessage> list = mails.getPushNotiMessages();
        // Newest mail first. The list keeps growing across pushes until clearAllPushNotification
        // removes the stored list.
        list.add(0, pushNotiMessage);

        // The fixed id 16 makes every mail push update one inbox-style notification instead of
        // using the rotating ids.
        PushNotificationBuilder pushNotificationBuilder = new PushNotificationBuilder(context, 16, pushNotiMessage.getTitle(), pushNotiMessage.getMessage(), pushNotiMessage.getNotiKey())
                .setMsgSeq(pushNotiMessage.getMsgSeq())
                .setUrl(pushNotiMessage.getUrl())
                .setInboxStyle(list)
                .setBigIconUrl(pushNotiMessage.getBigIconUrl())
                .setAlertType(pushNotiMessage.getAlertType())
                .setTiara(shouldCampaignTiara, campaign);

        if (shouldCampaignTiara) {
            pushNotificationBuilder.setPushEventExtras(pushEventExtras);
        }

        // Persisted before display, so the accumulated list survives even if showing fails.
        PushNotificationUtils.putMailList(mails);
        PushNotificationUtils.showNotification(context, pushNotificationBuilder);
    }

    /**
     * Silent Push를 처리한다.
     *
     * @param pushNotiMessage 푸시메세지
     */
    private static void processSilentPush(PushNotiMessage pushNotiMessage) {
        Context context = AppContextHolder.getContext();

        // 가장 최신의 메세지를 저장한다.
        SharedPreferenceUtils.setPollingMsgSeq(pushNotiMessage.getMsgSeq());

        final int backgroundFetchMode = pushNotiMessage.getBackgroundFetchMode();
        // Mode 1 always enqueues the job. Mode 2 below Oreo records the expiry, enables the
        // polling receiver and returns. On Oreo and later, mode 2 falls through to enqueue the
        // job. Any other mode logs, disables the receiver and enqueues nothing.
        switch (backgroundFetchMode) {
            case 1:
                break;
            case 2:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    // 만료 일자를 기록하고 BroadcastReceiver 폴링을 활성화 한다.
                    SharedPreferenceUtils.setPollingExpireTimeMillis(pushNotiMessage.getExpireTimeMillis());
                    PollingBroadcastReceiver.enableReceiver(context);
                    return;
                }
                break;
            default:
                // 폴링 TIARA 로그를 남기고 BroadcastReceiver 를 비 활성화 한다.
                WebClickLog.Builder.create().svcDomain("m.daum.net").section("app_polling").dpath("polling log").copy(Long.toString(pushNotiMessage.getMsgSeq())).send();
                PollingBroadcastReceiver.disableReceiver(context);
                return;
        }

        // 폴링 처리 용의 Job Service에 작업을 요청한다.
        final Intent jobServiceIntent = new Intent(context, PollingJobIntentService.class);
        // The job reads the mode back from this extra.
        jobServiceIntent.putExtra("extra.background.fetch.mode", backgroundFetchMode);
        PollingJobIntentService.enqueueWork(context, jobServiceIntent);
    }

    /**
     * 캠페인 티아라 전송
     *
     * @param pushNotiMessage push message
     * @param event4          이벤트타입
     */
    public static void sendCampaignTiara(PushNotiMessage pushNotiMessage, String event4) {
        // Nothing is sent for messages without a campaign code. Otherwise the message's extras are
        // serialized to JSON with Gson and sent as the extra field.
        final String campaign = pushNotiMessage.getCmpnCd();
        if (!TextUtils.isEmpty(campaign)) {
            PushEventExtras pushEventExtras = new PushEventExtras(pushNotiMessage);
            AppCampaignLog.Builder.create().event2(campaign).event3("daumapp").event4(event4).extra(new Gson().toJson(pushEventExtras)).send();
        }

    }
}
