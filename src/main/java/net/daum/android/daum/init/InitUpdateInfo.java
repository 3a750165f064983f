/*
 * Requests update and service-list data from the server, then passes the result on to the update
 * and service-list code. initialize builds a GET URL from the app version, SDK level, screen size,
 * device model and the last service-list download time, and fetches it asynchronously with Ion. On
 * success the callback stores the result in UpdateManager, works out the notice flag and a status
 * bitmask, and sends observer event 1012. In every case it then starts a thread that hands the
 * service list, or null, to ServiceListLoaderWorker and sends event 1016.
 */
package net.daum.android.daum.init;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.google.gson.reflect.TypeToken;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.EnvironmentType;
import net.daum.android.daum.app.ServiceListManager;
import net.daum.android.daum.data.update.UpdateDataServiceResult;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.update.UpdateManager;
import net.daum.android.daum.update.UpdateParameterBuilder;
import net.daum.android.daum.util.DeviceInfo;
import net.daum.android.framework.content.pm.PackageManagerUtils;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.util.ObserverManager;

public final class InitUpdateInfo {

    public static void initialize() throws UnsupportedEncodingException {
        final DaumApplication context = DaumApplication.getInstance();

        SharedPreferences servicePred = context.getSharedPreferences("ServicePref", Context.MODE_PRIVATE);
        // The since time is written by ServiceListLoaderWorker after a load with a non-empty time.
        // Until then the fixed default is sent.
        String serviceListSince = servicePred.getString("serviceListLastDownloadTime", "2014-09-29 11:16:01");
        DisplayMetrics display = DeviceInfo.getMainScreenSize(DaumApplication.getInstance());
        // URLEncoder uses form encoding and writes spaces as '+'. The replaceAll below turns them
        // into %20 for the model name, e.g. SM G900 becomes SM%20G900.
        String encodedString = URLEncoder.encode(Build.MODEL, "UTF-8");

        String url = String.format("https://%s/mobileapps/android/system/initV2.json" +
                        "?update.installedVersion=%s" +
                        "&update.installedVersionCode=%d" +
                        "&update.sdkVersion=%d" +
                        "&platform=android" +
                        "&update.resolution=%dx%d" +
                        "&update.lang=ko" +
                        "&update.deviceModelName=%s" +
                        "&slist.since=%s",
                EnvironmentType.getInstance().getHostAddress(),
                PackageManagerUtils.getPackageVersionName(context.getPackageName()),
                PackageManagerUtils.getPackageVersionCode(context.getPackageName()),
                Build.VERSION.SDK_INT,
                display.widthPixels,
                display.heightPixels,
                encodedString.replaceAll("\\+", "%20"),
                serviceListSince == null ? "" : URLEncoder.encode(serviceListSince, "UTF-8"));

        // The request carries the app user agent and API cookies. Ion calls back with either an
        // exception or the parsed result, and the callback handles both.
        Ion.with(context).load(url).userAgent(context.getUserAgent()).setHeader("Cookie", context.getCookieStringForApi()).as(new TypeToken<UpdateDataServiceResult>(){}).setCallback(new FutureCallback<UpdateDataServiceResult>() {
            @Override
            public void onCompleted(Exception e, UpdateDataServiceResult updateDataServiceResult) {
                final UpdateManager updateManager = UpdateManager.getInstance();
                // Only a successful parse updates UpdateManager and sends 1012. On failure, the
                // worker below gets whatever UpdateManager already holds, and a null there makes
                // it fall back to the saved list.
                if (e == null && updateDataServiceResult != null) {
                    updateManager.setDataServiceResult(updateDataServiceResult);
                    updateManager.setNoticeUpdate(isNoticeUpdated(updateDataServiceResult));

                    // Status bits are 8 for a server message, 0x10 for a forced update and 2 for
                    // an optional update, which is set only when no update is forced. For example,
                    // a message with a forced update gives 24, and a message with an optional
                    // update gives 10.
                    int status = 0;
                    if (hasErrorMessage(updateDataServiceResult)) {
                        status |= 8;
                    }

                    if (isForceUpdateAvailable(updateDataServiceResult)) {
                        status |= 0x10;
                    } else { // not force
                        if (hasUpdate(updateDataServiceResult)) {
                            status |= 2;
                        }
                    }

                    ObserverManager.getInstance().notifyObservers(1012, status);
                }

                // start service list work in worker thread
                new Thread(new Runnable() {

                    @Override
                    public void run() {
                        // parse serviceList
                        ServiceListLoaderWorker.executeWithServerInfo(updateManager.getDataServiceResult() != null ? updateManager.getDataServiceResult().getServiceList() : null);
                        // Status 1 and event 1016 come after the worker call, so they follow the
                        // filling of the lists.
                        ServiceListManager.getInstance().setStatus(1);

                        ObserverManager.getInstance().notifyObservers(1016);
                    }
                }).start();
            }
        });
    }

    /**
     * A result counts as an error message only when its code is neither 0 nor 200 and it has a
     * description to show. A null result gives false.
     */
    private static boolean hasErrorMessage(UpdateDataServiceResult dataServiceResult) {
        if (dataServiceResult != null) {
            int errorCode = dataServiceResult.getCode();
            if (errorCode != 0
                    && errorCode != 200
                    && !TextUtils.isEmpty(dataServiceResult.getDescription())) {
                return true;
            }
        }

        return false;
    }

    private static boolean isForceUpdateAvailable(UpdateDataServiceResult dataServiceResult) {
        return (dataServiceResult != null && dataServiceResult.isForceUpdate());
    }

    /**
     * An optional update needs both buttons in the result and an app store on the device, as
     * checked by UpdateParameterBuilder.
     */
    private static boolean hasUpdate(UpdateDataServiceResult dataServiceResult) {
        if (dataServiceResult != null && dataServiceResult.hasButtons()
                && UpdateParameterBuilder.hasAppStore(DaumApplication.getInstance())) {
            return true;
        }
        return false;
    }

    /**
     * When a notice time arrives and no client time is stored yet, the current time is stored and
     * false is returned, so nothing is flagged on that run. Later runs compare the server time
     * with that stored value, which this code never advances.
     */
    private static boolean isNoticeUpdated(UpdateDataServiceResult dataServiceResult) {
        if (dataServiceResult != null) {
            String noticeUpdateTime = dataServiceResult.getNoticeUpdateTime();
            if (noticeUpdateTime != null) {
                String clientNoticeLastUpdateTimeStr = SharedPreferenceUtils.getString("setting.notice.last.update.time.string", "");
                if(TextUtils.isEmpty(clientNoticeLastUpdateTimeStr)){
                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA);
                    String now = df.format(new Date());

                    SharedPreferenceUtils.put("setting.notice.last.update.time.string", now);
                }else{
                    return compareNoticeDate(clientNoticeLastUpdateTimeStr, noticeUpdateTime);
                }
            }
        }

        return false;
    }

    /**
     *
     * @param clientDate yyyy-MM-dd HH:mm:ss
     * @param serverDate same format clientDate
     * @return true if serverDate is later than clientDate
     */
    private static boolean compareNoticeDate(String clientDate, String serverDate) {
        // Both strings are parsed with the same pattern. The result is true only when the server
        // time is strictly later; a parse failure is logged and gives false.
        if (TextUtils.isEmpty(clientDate) || TextUtils.isEmpty(serverDate)) {
            return false;
        }

        try {

            SimpleDateFormat fmtIn = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA);
            Date clientAt = fmtIn.parse(clientDate);
            Date serverAt = fmtIn.parse(serverDate);

            int value = serverAt.compareTo(clientAt);
            if (value > 0) { // 서버 시간이 더 큰 경우
                return true;
            }

        } catch (ParseException e) {
            LogUtils.error(null, e);
        }

        return false;
    }

}
