/*
 * Uploads each content URL with its own UploadClient, sending the service name and current login
 * cookies, and turns the client callbacks into TenthUploaderListener calls. The inherited total
 * and current counters track finished items: each success, and each error except code 102,
 * advances current. When current reaches total, the listener gets onUploadComplete and the client
 * list is cleared. cancelAll cancels and forgets every client started.
 */
package net.daum.android.daum.browser.glue.upload;

import android.content.Context;

import java.util.ArrayList;

import net.daum.android.daum.R;
import net.daum.android.daum.accountmanage.AppLoginUtils;
import net.daum.android.framework.app.AppContextHolder;
import net.daum.mf.uploader.UploadClient;
import net.daum.mf.uploader.UploadClientDelegate;
import net.daum.mf.uploader.UploadData;
import net.daum.mf.uploader.UploadItem;

public class Tenth1Uploader extends TenthUploader implements UploadClientDelegate {
    /**
     * Kept only so cancelAll can reach every started client; cleared on completion or cancel.
     */
    private ArrayList<UploadClient> uploadClients = new ArrayList<>();
    private String serviceName;

    public Tenth1Uploader(String serviceName) {
        this.serviceName = serviceName;
    }

    @Override
    public void startUpload(final ArrayList<String> contentUrlList, TenthUploaderListener listener) {
        // The super call must come first, so total, current and the listener are set before any
        // client is started. With an empty list no client starts and onUploadComplete is never
        // called.
        super.startUpload(contentUrlList, listener);
        for (String path : contentUrlList) {
            UploadItem uploadItem = new UploadItem();
            uploadItem.setImagePath(path);
            UploadData uploadData = new UploadData();
            uploadData.setServiceName(serviceName);
            // Cookies are read separately for each item when its upload starts.
            uploadData.setHeader("Cookie", AppLoginUtils.getLoginCookies());
            uploadData.setUploadItem(uploadItem);
            UploadClient uploadClient = new UploadClient();
            uploadClient.startUpload(uploadData, this);
            uploadClients.add(uploadClient);
        }
    }

    @Override
    public void cancelAll() {
        for (UploadClient uploadClient : uploadClients) {
            uploadClient.cancelUpload();
        }
        uploadClients.clear();
    }

    @Override
    public void onResultKeyReceived(String s) {
    }

    @Override
    public void onProgressChanged(UploadClientDelegate.UploadProgress uploadProgress) {
    }

    @Override
    public void onErrorUpload(int errorCode) {
        Context context = AppContextHolder.getContext();
        // Maps client errors to listener codes: 400 becomes 2 "TRANSMISSION_ERROR", 500 becomes
        // 10004 with a localized message, 300 is counted but not reported, and anything else
        // becomes 10000.
        switch (errorCode) {
            case 400:
                listener.onTenthUploadError(2, "TRANSMISSION_ERROR");
                break;
            case 102:
                // 102 는 에러 통지도 카운트도 하지 않는다.
                return;
            case 500:
                listener.onTenthUploadError(10004, context.getString(R.string.error_upload_image));
                break;
            case 300:
                break;

            default:
                listener.onTenthUploadError(10000, "Unknown error");
                break;
        }
        // Pre-increment counts this failure as finished. With total 3 and two successes already,
        // one error raises current to 3 and completes the batch.
        if (total == ++current) {
            listener.onUploadComplete();
            uploadClients.clear();
        }
    }

    @Override
    public void onSuccessSendData() {
    }

    @Override
    public void onSuccessUpload(String s) {
    }

    @Override
    public void onSuccessUpload(String url, String filename) {
        // Passes the filename, not the URL, as the uri argument, with current already incremented.
        // The first of two uploads reports (filename, 2, 1).
        listener.onTenthUploadSuccess(filename, total, ++current);
        if (total == current) {
            listener.onUploadComplete();
            uploadClients.clear();
        }
    }
}
