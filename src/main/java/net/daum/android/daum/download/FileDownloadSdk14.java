/*
 * Starts a file download through the platform DownloadManager. download encodes the URL path, adds
 * cookie and User-Agent headers, and chooses a destination by SDK level. If the MIME type is
 * known, it enqueues the request at once. If the type is null, it passes the request and a filled
 * FileDownloadItemInfo to FetchUrlMimeTypeSdk9, which resolves the type and enqueues later. A null
 * manager or a caught exception leads to FileDownloadSdk8, which opens the original URL in the
 * browser.
 */
package net.daum.android.daum.download;

import android.app.DownloadManager;
import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.File;

import net.daum.android.daum.AppManager;
import net.daum.android.daum.R;
import net.daum.android.daum.util.FilePathUtils;
import net.daum.android.daum.webkit.SafeCookieManager;
import net.daum.android.framework.content.pm.PackageManagerUtils;
import net.daum.android.framework.net.URLUtils;
import net.daum.android.framework.net.WebAddress;
import net.daum.android.framework.util.LogUtils;

public class FileDownloadSdk14 extends FileDownload{
    @Override
    void download(Context context,  String destinationFileName, final String downloadUrl, String userAgent, String contentDisposition, String mimetype) {
        try {
            // The request uses the address with its path re-encoded. Cookie lookup and every
            // fallback use the unmodified downloadUrl.
            WebAddress address = new WebAddress(downloadUrl);
            String path = address.getPath();
            path = URLUtils.encodePath(path);
            address.setPath(path);
            final String webAddress = address.toString();
            // Quits silently only when both the type and the address are missing. Either one alone
            // lets the download go ahead.
            if(mimetype == null && TextUtils.isEmpty(webAddress)) {
                return;
            }

            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(webAddress));
            // May set null here. FetchUrlMimeTypeSdk9 later overrides it only for a generic header
            // type with a known URL extension.
            request.setMimeType(mimetype);
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The host becomes the description shown in the download notification.
            request.setDescription(address.getHost());

            String cookie = SafeCookieManager.getCookie(downloadUrl);
            request.addRequestHeader("cookie", cookie);
            request.addRequestHeader("User-Agent", userAgent);

            final String externalPublicDirPath;
            // if OS version is Q or newer
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Q and newer the public directory is given by name. Older versions use an
                // absolute path and a file URI.
                externalPublicDirPath = Environment.DIRECTORY_DOWNLOADS;
                // With a null MIME type the name passes through unchanged. FetchUrlMimeTypeSdk9
                // recomputes it and resets the destination.
                destinationFileName = getFinalDownloadFileName(externalPublicDirPath, destinationFileName, mimetype);
                request.setDestinationInExternalPublicDir(externalPublicDirPath, destinationFileName);
            } else {
                externalPublicDirPath = FilePathUtils.getDownloadDirPath();
                destinationFileName = getFinalDownloadFileName(externalPublicDirPath, destinationFileName, mimetype);
                request.setDestinationUri(Uri.fromFile(new File(externalPublicDirPath, destinationFileName)));
                FilePathUtils.createDestinationDirIfNeeded(externalPublicDirPath);
            }

            if (mimetype == null) {
                FileDownloadItemInfo info = new FileDownloadItemInfo();
                info.setUri(webAddress);
                info.setMimeType(mimetype);
                info.setContentDisposition(contentDisposition);
                info.setCookies(cookie);
                // Stores the directory form matching this SDK branch, which FetchUrlMimeTypeSdk9
                // reuses in the same two ways.
                info.setDestinationInExternalPublicDir(externalPublicDirPath);
                info.setUserAgent(userAgent);
                // MIME 타입을 조회한 뒤 다운로드를 요청한다.
                new FetchUrlMimeTypeSdk9(context, request, info).execute();
            } else {
                DownloadManager manager = (DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);
                if(manager != null) {
                    manager.enqueue(request);
                    Toast.makeText(context, R.string.download_pending, Toast.LENGTH_SHORT).show();
                    return;
                }

                // No DownloadManager service was available, so the browser fallback is used.
                final FileDownloadSdk8 fileDownload = new FileDownloadSdk8();
                fileDownload.download(context, destinationFileName, downloadUrl, userAgent, contentDisposition, mimetype);
            }
        } catch (IllegalArgumentException | NullPointerException | SecurityException | SQLiteException e) {
            LogUtils.error(null, e);
            // The fallback starts before the exception is reported, so reporting does not hold up
            // the user's download.
            final FileDownloadSdk8 fileDownload = new FileDownloadSdk8();
            fileDownload.download(context, destinationFileName, downloadUrl, userAgent, contentDisposition, mimetype);

            // Chooses the report description from the exception type and the download manager
            // component's state.
            if(e instanceof IllegalArgumentException && PackageManagerUtils.isEnabledDownloadManagerComponent(context)) {
                AppManager.sendExceptionWithDescription(e, String.format("download manager is disabled = %s", downloadUrl));
            } else {
                AppManager.sendExceptionWithDescription(e, String.format("filedownload = %s", downloadUrl));;
            }
        }
    }

    /**
     * Leaves the name as given when mimetype is null. On Q and newer the directory argument is
     * ignored and null is passed instead.
     */
    private String getFinalDownloadFileName(String externalStoragePublicDirectory, String downloadFileName, String mimetype) {
        String finalDownloadFileName = downloadFileName;
        if (mimetype != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                finalDownloadFileName = FilePathUtils.getFinalDownloadFileName(null, downloadFileName, mimetype);
            } else {
                finalDownloadFileName = FilePathUtils.getFinalDownloadFileName(new File(externalStoragePublicDirectory), downloadFileName, mimetype);
            }
        }
        return finalDownloadFileName;
    }
}
