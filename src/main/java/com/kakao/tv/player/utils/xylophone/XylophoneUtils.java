/*
 * Turns a request template JSONObject into a filled request body. The template is serialized to
 * text, and each known placeholder token is swapped for a request, device or time value. The text
 * is then parsed back into a new JSONObject; a null template gives null.
 */
package com.kakao.tv.player.utils.xylophone;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;

import com.kakao.tv.player.utils.AndroidUtils;
import com.kakao.tv.player.utils.NetworkUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class XylophoneUtils {

    private static final int XYLOPHONE_PLAYER_TYPE_ANDROID = 2;
    private static final String XYLOPHONE_PLAYER_TYPE_LTE = "lte";
    private static final String XYLOPHONE_PLAYER_TYPE_WIFI = "wifi";

    private static JSONObject createXylophoneRequestObject(Context context, JSONObject xylophoneEmptyReqObj, String deviceUuid, boolean isLiveData) throws JSONException {
        JSONObject xylophoneReqObj = null;
        if (xylophoneEmptyReqObj != null) {
            // Set to 1 when isLiveData is true and 0 otherwise.
            int isReplay = isLiveData == true ? 1 : 0;
            // Fourteen-digit local timestamp running from year down to seconds, used for the
            // request time token.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
            String xylophoneEmptyReqObjJsonString = xylophoneEmptyReqObj.toString();
            if(!TextUtils.isEmpty(xylophoneEmptyReqObjJsonString)) {
                // Orientation becomes 0 for portrait and 1 for anything else, and connection type
                // is "lte" on a mobile network and "wifi" otherwise. Geolocation, carrier codes
                // and the ad user id are blanked. Values go into the JSON text unescaped, so one
                // holding a quote or backslash alters what is parsed or makes parsing throw.
                // String.replace throws NullPointerException on a null replacement, so deviceUuid
                // must not be null.
                xylophoneEmptyReqObjJsonString = xylophoneEmptyReqObjJsonString
                        // Request
                        .replace("#IMP_REQUEST__REPLAY#", String.valueOf(isReplay))
                        .replace("#IMP_REQUEST__PLAYER_TYPE#", String.valueOf(XYLOPHONE_PLAYER_TYPE_ANDROID))
                        .replace("#IMP_REQUEST__CTRY#", context.getResources().getConfiguration().locale.toString())
                        // Device
                        .replace("#DEVICE__ORIENTATION#", String.valueOf(context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? 0 : 1))
                        .replace("#DEVICE__OS#", "android")
                        .replace("#DEVICE__GEO__LON#", "")
                        .replace("#DEVICE__GEO__LAT#", "")
                        .replace("#DEVICE__MCC#", "")
                        .replace("#DEVICE__MNC#", "")
                        .replace("#DEVICE__ID#", deviceUuid)
                        .replace("#DEVICE__RESOLUTION__HEIGHT#", String.valueOf(AndroidUtils.getScreenHeight(context)))
                        .replace("#DEVICE__RESOLUTION__WIDTH#", String.valueOf(AndroidUtils.getScreenWidth(context)))
                        .replace("#DEVICE__DPI#", String.valueOf(AndroidUtils.getDensityDpi(context)))
                        .replace("#DEVICE__CONNECTION_TYPE#", NetworkUtil.is3G4G(context) ? XYLOPHONE_PLAYER_TYPE_LTE : XYLOPHONE_PLAYER_TYPE_WIFI)
                        .replace("#DEVICE__VERSION#", String.valueOf(Build.VERSION.SDK_INT))
                        .replace("#DEVICE__LOCALE#", context.getResources().getConfiguration().locale.toString())
                        .replace("#DEVICE__MAKER#", Build.BRAND)
                        .replace("#DEVICE__MODEL#", Build.MODEL)
                        // User
                        .replace("#USER__AD_USER_ID#", "")
                        // Info
                        .replace("#INFO__REQ_TIME#", sdf.format(new Date(System.currentTimeMillis())));
            }
            // Parsing the filled text throws JSONException to the caller when the result is not
            // valid JSON.
            xylophoneReqObj = new JSONObject(xylophoneEmptyReqObjJsonString);
        }
        return xylophoneReqObj;
    }

    /**
     * Returns the request built by createXylophoneRequestObject, or null when emptyBodyObject is
     * null.
     */
    public static JSONObject getXylophonePrerollBodyString(Context context, JSONObject emptyBodyObject, String deviceUuid, boolean isLiveData,boolean playDefault) throws Exception {
        return createXylophoneRequestObject(context, emptyBodyObject, deviceUuid, isLiveData);
    }

}
