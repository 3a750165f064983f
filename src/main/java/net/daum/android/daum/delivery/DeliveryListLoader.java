/*
 * Fetches the delivery message list as JSON through Ion, sending the user agent, cookie, instance
 * id and stored last timestamp, then drops items that fail validation before returning the list.
 * Any exception or a null response yields null, which the fragment shows as the exception
 * placeholder.
 */
package net.daum.android.daum.delivery;

import android.content.Context;
import android.text.TextUtils;

import com.koushikdutta.ion.Ion;

import java.util.Iterator;
import java.util.List;

import net.daum.android.daum.AppManager;
import net.daum.android.daum.delivery.card.CardType;
import net.daum.android.daum.net.ConnectionApiUtils;
import net.daum.android.daum.push.data.PushNotiMessageItem;
import net.daum.android.daum.push.data.PushNotiMessageList;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.framework.content.SimpleAsyncTaskLoader;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.util.NumberUtils;

public class DeliveryListLoader extends SimpleAsyncTaskLoader<PushNotiMessageList> {

    /**
     * Request timeout in milliseconds, that is 20 seconds.
     */
    private final int LOAD_DELIVERY_LIST_TIMEOUT = 20 * 1000;

    public DeliveryListLoader(Context context) {
        super(context);
    }

    @Override
    public PushNotiMessageList loadInBackground() {
        final String ua = AppManager.getInstance().getUserAgent();
        final String cookie = AppManager.getInstance().getCookieStringForApi();
        final String url = ConnectionApiUtils.newUriBuilder("/mobileapps/android/push/pushNotiMessageList.json")
                .appendQueryParameter("instanceId", SharedPreferenceUtils.getInstanceId())
                .appendQueryParameter("lastTimeStamp", String.valueOf(DeliveryPreferenceUtils.getDeliveryLastTimestamp()))
                .toString();

        PushNotiMessageList result;
        try {
            // The blocking get() runs on the loader's background thread inside loadInBackground,
            // not on the main thread.
            result = Ion.with(getContext())
                    .load(url)
                    .userAgent(ua)
                    .setHeader("Cookie", cookie)
                    .setTimeout(LOAD_DELIVERY_LIST_TIMEOUT)
                    .as(PushNotiMessageList.class)
                    .get();
            if (result == null) {
                return null;
            }
        } catch (Exception e) {
            LogUtils.error(null, e);
            return null;
        }

        List<PushNotiMessageItem> items = result.getItems();
        if (items != null) {
            // Iterator.remove lets items be deleted during the walk without a
            // ConcurrentModificationException; it changes the list held by result in place.
            Iterator<PushNotiMessageItem> iterator = items.iterator();
            while (iterator.hasNext()) {
                PushNotiMessageItem item = iterator.next();
                if (verifyItem(item) == false) {
                    iterator.remove();
                }
            }
        }
        return result;
    }

    /**
     * Null items are rejected; only LOTTO cards get further checks, and every other card type
     * passes.
     */
    private boolean verifyItem(PushNotiMessageItem item) {
        if (item == null) {
            return false;
        }
        // 로또 번호가 없는 것은 보여지지 않게
        CardType type = CardType.values()[item.getCardType()];
        switch (type) {
            case LOTTO:
                String lottoNumber = item.getSummary();
                if (TextUtils.isEmpty(lottoNumber)) {
                    return false;
                }
                // Splits on commas or plus signs, so the summary must hold exactly seven numeric
                // parts: 1,2,3,4,5,6+7 gives seven parts and passes, while 1,2,3,4,5,6 gives six
                // and is dropped.
                String[] items = lottoNumber.split(",|\\+");
                if (items.length != 7) {
                    return false;
                }
                for (String number : items) {
                    if (!NumberUtils.isNumber(number)) {
                        return false;
                    }
                }
                break;
        }
        return true;
    }

}
