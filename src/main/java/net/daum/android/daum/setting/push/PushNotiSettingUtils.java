/*
 * Asks the server to switch one push notification type on or off for this app instance. It builds
 * a GET URL with the instance id, the notification key, an "on" or "off" action and version 2,
 * then sends it asynchronously through Ion. The JSON reply is parsed into PushNotiFlagChange and
 * handed to the caller's callback.
 */
package net.daum.android.daum.setting.push;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import net.daum.android.daum.AppManager;
import net.daum.android.daum.net.ConnectionApiUtils;
import net.daum.android.daum.push.data.PushNotiFlagChange;
import net.daum.android.daum.setting.SharedPreferenceUtils;

public final class PushNotiSettingUtils {
    
    public static void changePushNotiFlagChange(final Context context, final String notiKey, 
            final boolean checked, final FutureCallback<PushNotiFlagChange> callback) {
        
        // The checked flag maps to the action parameter: true sends "on" and false sends "off".
        final String url = ConnectionApiUtils.newUriBuilder("/mobileapps/android/push/pushNotiFlagChange.json")
                .appendQueryParameter("instanceId", SharedPreferenceUtils.getInstanceId())
                .appendQueryParameter("notiKey", notiKey)
                .appendQueryParameter("action", (checked ? "on":"off"))
                .appendQueryParameter("v", "2")
                .toString();
        
        // The user agent and API cookie go with the request, and a 3000 ms timeout bounds it. Ion
        // delivers either the parsed result or the failure to the callback.
        Ion.with(context).load(url)
            .userAgent(AppManager.getInstance().getUserAgent()) 
            .setHeader("Cookie", AppManager.getInstance().getCookieStringForApi())
            .setTimeout(3000)
            .as(new TypeToken<PushNotiFlagChange>() {})
            .setCallback(callback);
        
    }
}
