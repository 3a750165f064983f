/*
 * Background loader that fetches delivery notifications from the feed server. It sends the
 * instance id, the last stored notification timestamp, a fixed 50, and a JSON body holding the
 * manager's context string when one is set. It then blocks the loader thread until the call
 * returns.
 */
package net.daum.android.daum.feed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonObject;

import net.daum.android.daum.feed.data.DeliveryNotification;
import net.daum.android.daum.net.FeedServer;
import net.daum.android.framework.content.SimpleAsyncTaskLoader;
import net.daum.android.framework.util.LogUtils;

public class NotiLoader extends SimpleAsyncTaskLoader<DeliveryNotification> {

    static final String TAG = "NotiLoader";

    private static final int LOAD_DELIVERY_LIST_TIMEOUT = 20 * 1000;

    public NotiLoader(Context context, Bundle extras) {
        super(context);
    }

    @Override
    protected void onRelease(DeliveryNotification entry) {
        super.onRelease(entry);
    }

    @Override
    public DeliveryNotification loadInBackground() {
        DeliveryNotification notification = null;
        JsonObject context = new JsonObject();
        String contextStr = FeedNotiManager.getInstance().getArgContext();
        // An empty or null context string leaves the JSON object empty rather than sending a blank
        // property.
        if (!TextUtils.isEmpty(contextStr)) {
            context.addProperty("context", contextStr);
        }
        LogUtils.debug(TAG, "context=" + context.toString());
        // Any failure is logged and the loader returns null, so consumers must handle a missing
        // result.
        try {
            notification = FeedServer.service()
                    .notifications(FeedUtils.getInstanceId(),
                            DeliveryPreferenceUtils.getNotiLastTimestamp(),
                            50,
                            context)
                    .blockingGet();

            if (null != notification) {
                LogUtils.debug(TAG, notification.toString());
            }
        } catch (Exception e) {
            LogUtils.error(TAG, e);
        }
        return notification;
    }
}
