/*
 * Fetches the delivery feed from FeedServer on a loader background thread. The caller's arguments
 * are copied into a private Bundle at construction. The optional feed_context string becomes a
 * "context" property of a JSON object, which is sent along with the exParam string. The request is
 * awaited synchronously, and any exception is logged and turned into a null result, so consumers
 * must handle null.
 */
package net.daum.android.daum.feed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonObject;

import net.daum.android.daum.feed.data.CardType;
import net.daum.android.daum.feed.data.DeliveryFeed;
import net.daum.android.daum.net.FeedServer;
import net.daum.android.daum.push.data.PushNotiMessageItem;
import net.daum.android.framework.content.SimpleAsyncTaskLoader;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.util.NumberUtils;

public class FeedLoader extends SimpleAsyncTaskLoader<DeliveryFeed> {
    static final String TAG = "FeedLoader";

    public static final String ARG_EX_PARAM = "exParam";
    public static final String ARG_CONTEXT = "feed_context";

    private static final int LOAD_DELIVERY_LIST_TIMEOUT = 20000; // 20초

    private Bundle args = new Bundle();

    public FeedLoader(Context context, Bundle args) {
        super(context);
        // Copying the entries keeps later changes to the caller's Bundle from affecting this
        // loader. A null argument leaves the arguments empty.
        this.args.clear();
        if (args != null) {
            this.args.putAll(args);
        }
    }

    @Override
    protected void onRelease(DeliveryFeed data) {
        super.onRelease(data);
    }

    @Override
    public DeliveryFeed loadInBackground() {
        JsonObject context = new JsonObject();
        final String extra = args.getString(ARG_CONTEXT, null);

        // An empty or absent context string sends an empty JSON object rather than an empty
        // property.
        if (!TextUtils.isEmpty(extra)) {
            context.addProperty("context", extra);
        }
        LogUtils.debug(TAG, "context=" + context.toString());

        DeliveryFeed feedList = null;
        try {
            // Blocks this background thread until the server responds. If exParam was never
            // supplied, null is passed.
            feedList = FeedServer.service().feed(args.getString(ARG_EX_PARAM), context).blockingGet();
            if (feedList != null) {
                LogUtils.debug(TAG, feedList.toString());
            }
        } catch (Exception e) {
            LogUtils.error(TAG, e);
        }

        return feedList;
    }


    private boolean verifyItem(PushNotiMessageItem item) {
        if (item == null) {
            return false;
        }

        CardType type = CardType.values()[item.getCardType()];

        switch (type) {
            case NOTI_LOTTO:
                String summary = item.getSummary();
                if (TextUtils.isEmpty(summary)) {
                    return false;
                }

                String[] strings = summary.split(",|\\+");
                if (strings.length != 7) {
                    return false;
                }

                for (String s : strings) {
                    if (!NumberUtils.isNumber(s)) {
                        return false;
                    }
                }
                break;
        }

        return true;
    }
}
