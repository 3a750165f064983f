/*
 * Process-wide singleton that sends feed analytics through the tiara log builders. Click methods
 * build a web or app click log from a page name and a dpath, adding content details from an Item's
 * FeedLog or a Noti. Impressions are queued in a list guarded by its own lock and sent as one JSON
 * array event once the batch size is reached or on flush. initialize should run before the first
 * impression so that dev builds pick up the sandbox batch size; until then the default of ten
 * applies.
 */
package net.daum.android.daum.feed.log;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.daum.BuildType;
import net.daum.android.daum.feed.data.Card;
import net.daum.android.daum.feed.data.FeedLog;
import net.daum.android.daum.feed.data.Impression;
import net.daum.android.daum.feed.data.Item;
import net.daum.android.daum.feed.data.Noti;
import net.daum.android.daum.sandbox.SandboxPreferenceUtils;
import net.daum.android.daum.tiara.AppClickLog;
import net.daum.android.daum.tiara.WebClickLog;
import net.daum.android.daum.tiara.WebEventLog;
import net.daum.android.framework.util.LogUtils;
import net.daum.mf.tiara.CatContentInfo;

public class FeedTiaraManager {

    static final String TAG = "FeedTiaraManager";

    private final static int DEFAULT_IMPRESSION_LOG_SIZE = 10;

    /**
     * Number of queued impressions that triggers a send. Because the check runs after adding, a
     * size of 1 or less sends each impression at once.
     */
    private int pendingImpLogSize = DEFAULT_IMPRESSION_LOG_SIZE;
    private final ArrayList<Impression> pendingImpLogs = new ArrayList<>();

    private FeedTiaraManager() {}

    /**
     * Holder idiom: the instance is created on the first getInstance call, and JVM class
     * initialisation makes that creation thread-safe.
     */
    private static class InstanceHolder {
        private final static FeedTiaraManager INSTANCE = new FeedTiaraManager();
    }

    public static FeedTiaraManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void initialize() {
        // The dev tier reads the batch size from sandbox preferences, and every other tier resets
        // it to ten.
        setImpressionLogSize(BuildType.Tier.isDev() ? SandboxPreferenceUtils.getNotiDevImpressionLogSize() : DEFAULT_IMPRESSION_LOG_SIZE);
    }

    public void setImpressionLogSize(int size) {
        this.pendingImpLogSize = size;
    }

    /**
     * Impression Log Handling
     */

    public void appendImpressionLog(Card card, int cardPosition) {
        // Cards without an impression id are not queued; they are only noted in the debug log.
        if(card.getImpId() != null) {
            Impression impression = new Impression();
            impression.setTopImpId(card.getImpId());
            impression.setId(card.getUniqueKey());
            // The position is the caller's index in the list, and the timestamp is taken at append
            // time, not at send time.
            impression.setPos(cardPosition);
            impression.setTs(System.currentTimeMillis());

            List<Impression> pendingImpressions = null;

            // The snapshot is taken and the list cleared under the lock, so two threads never send
            // the same impressions, while the send itself runs outside the lock. With a size of
            // 10, the tenth append sends all ten impressions and leaves the list empty.
            synchronized (pendingImpLogs) {
                pendingImpLogs.add(impression);

                if (pendingImpLogs.size() >= pendingImpLogSize) {
                    pendingImpressions = (List<Impression>) pendingImpLogs.clone();

                    pendingImpLogs.clear();
                }
            }

            // send pending impression logs
            sendImpressionEvent(pendingImpressions);

        } else {
            LogUtils.debug(TAG, "skip impression log position=" + cardPosition);
        }
    }

    /**
     * Always clears the queue; an empty snapshot sends nothing.
     */
    public void flushImpressionEvent() {
        List<Impression> pendingImpressions;
        synchronized (pendingImpLogs) {
            pendingImpressions = (List<Impression>)pendingImpLogs.clone();
            pendingImpLogs.clear();
        }
        sendImpressionEvent(pendingImpressions);
    }

    private void sendImpressionEvent(List<Impression> impressions) {
        if (impressions != null && !impressions.isEmpty()) {
            // serializeNulls keeps null fields in the JSON, so every impression object carries the
            // same keys.
            String json = new GsonBuilder().serializeNulls().create().toJson(impressions);
            LogUtils.debug(TAG, "feed impression log : " + json);
            WebEventLog.Builder.create()
                    .event1(FeedTiaraLog.Impression.EVENT_NAME)
                    .extra(json)
                    .send();
        }
    }

    /**
     * Send Click Log
     */

    public void sendWebClickEvent(String pageName, String dpath) {
        // An empty or null dpath sends nothing.
        if (!TextUtils.isEmpty(dpath)) {
            WebClickLog.Builder.create()
                    .svcDomain("m.daum.net")
                    .section("HOME")
                    .page(pageName)
                    .dpath(dpath)
                    .send();
        }
    }

    public void sendWebContentClickEvent(String pageName, String dpath, Item item, int cno) {
        if(item != null) {
            FeedLog log = item.getLog();
            // Both a FeedLog and a non-empty dpath are required; otherwise the click is dropped.
            if (log != null && !TextUtils.isEmpty(dpath)) {
                // The FeedLog id becomes the content id, with channel and source set and the top
                // impression id stored under the top_imp_id extra.
                CatContentInfo info = new CatContentInfo(log.getId());
                info.setCh(log.getCh());
                info.setSource(log.getSource());
                info.putExtra("top_imp_id", log.getTopImpId());

                WebClickLog.Builder.create()
                        .svcDomain("m.daum.net")
                        .section("HOME")
                        .page(pageName)
                        .dpath(dpath)
                        .catContentInfo(info)
                        .cno(String.valueOf(cno))
                        .copy(item.getTitle())
                        .clickUrl(item.getUrl())
                        .send();
            }
        }
    }

    public void sendWebContentClickEvent(String pageName, String dpath, Noti noti, int cno) {
        if (noti != null && !TextUtils.isEmpty(dpath)) {
            // The noti's message sequence, turned into a string, serves as the content id; channel
            // and source are left unset.
            CatContentInfo info = new CatContentInfo(String.valueOf(noti.getMsgSeq()));
            info.putExtra("top_imp_id", noti.getImpId());

            WebClickLog.Builder.create()
                    .svcDomain("m.daum.net")
                    .section("HOME")
                    .page(pageName)
                    .dpath(dpath)
                    .catContentInfo(info)
                    .cno(String.valueOf(cno))
                    .copy(noti.getTitle())
                    .clickUrl(noti.getUrl())
                    .send();
        }
    }

    /**
     * Unlike the web methods, this has no empty-dpath check, so app clicks are sent even when the
     * dpath is empty.
     */
    public void sendAppClickEvent(String pageName, String dpath) {
        AppClickLog.Builder.create("MAIN", pageName)
                .dpath(dpath)
                .send();
    }
}
