/*
 * Hands a WebView download to the system DownloadManager. It encodes the URL path, builds a
 * request carrying the page's cookies and user agent, and records the same values in a
 * FileDownloadItemInfo. With a known MIME type it settles the file name and enqueues at once;
 * without one, FetchUrlMimeTypeSdk9 takes over the prepared request. If any of the four caught
 * exception types is thrown, the same arguments go to FileDownloadSdk8.
 * destinationInExternalPublicDir comes from the FileDownload superclass.
 */
package net.daum.android.daum.download;

import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.widget.Toast;

import java.io.File;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.R;
import net.daum.android.daum.util.FilePathUtils;
import net.daum.android.framework.content.pm.PackageManagerUtils;
import net.daum.android.framework.net.URLUtils;
import net.daum.android.framework.net.WebAddress;
import net.daum.android.framework.util.LogUtils;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class FileDownloadSdk9 extends FileDownload {

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    void download(Context context, String fileName, String uriFromWebkit,
                  String userAgent, String contentDisposition, String mimetypeOriginal) {
        try {
            // The path is re-encoded before the Uri is built, and the rebuilt string goes to both
            // the request and downloadInfo.
            WebAddress webAddress = new WebAddress(uriFromWebkit);
            String path = URLUtils.encodePath(webAddress.getPath());
            webAddress.setPath(path);
            String uri = webAddress.toString();
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(uri));
            request.setMimeType(mimetypeOriginal);
            // allowScanningByMediaScanner needs API 11 and setNotificationVisibility needs API 14,
            // so each call sits behind its own version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                request.allowScanningByMediaScanner();
                if (Build.VERSION.SDK_INT >= 14) {
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                }
            }
            request.setDescription(webAddress.getHost());
            String COOKIE_REQUEST_HEADER = "cookie";
            // Cookies are looked up with the original webkit URL, not the re-encoded uri.
            String cookies = CookieManager.getInstance().getCookie(uriFromWebkit);
            request.addRequestHeader(COOKIE_REQUEST_HEADER, cookies);
            String USER_AGENT_REQUEST_HEADER = "User-Agent";
            request.addRequestHeader(USER_AGENT_REQUEST_HEADER, userAgent);

            FileDownloadItemInfo downloadInfo = new FileDownloadItemInfo();
            downloadInfo.setUri(uri);
            downloadInfo.setMimeType(mimetypeOriginal);
            downloadInfo.setCookies(cookies);
            downloadInfo.setContentDisposition(contentDisposition);
            downloadInfo.setDestinationInExternalPublicDir(destinationInExternalPublicDir);
            downloadInfo.setUserAgent(userAgent);

            // With no MIME type, fileName is not rewritten and the destination uses the raw name.
            // An empty uri returns silently, with no toast and no fallback.
            if (mimetypeOriginal == null) {
                if (TextUtils.isEmpty(uri)) {
                    return;
                }
                request.setDestinationUri(Uri.fromFile(new File(destinationInExternalPublicDir + File.separatorChar + fileName)));
                new FetchUrlMimeTypeSdk9(context, request, downloadInfo).execute();
            } else {
                // Only this branch passes the name through the two FilePathUtils helpers before
                // building the destination. A fallback triggered after this point receives the
                // rewritten fileName.
                fileName = FilePathUtils.getRealFileName(fileName, mimetypeOriginal);
                fileName = FilePathUtils.getNewFileNameIfExist(fileName);
                request.setDestinationUri(Uri.fromFile(new File(destinationInExternalPublicDir + File.separatorChar + fileName)));
                DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                // The destination directory is prepared before enqueue, so DownloadManager can
                // write to it.
                FilePathUtils.createDestinationDirIfNeeded(destinationInExternalPublicDir);
                long enqueuedId = downloadManager.enqueue(request);
                // Below API 14, a completion receiver that holds the enqueued id is registered on
                // the application object rather than on the given context.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    downloadInfo.setEnqueuedId(enqueuedId);
                    FileDownlodCompleteReceiver downlodCompleteReceiver = new FileDownlodCompleteReceiver();
                    downlodCompleteReceiver.setDownloadInfo(downloadInfo);
                    DaumApplication.getInstance().registerReceiver(downlodCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                }
            }
            // The toast shows on both branches, including when the MIME fetch is still pending.
            final int toastMsgId = R.string.download_pending;
            Toast.makeText(context, toastMsgId, android.widget.Toast.LENGTH_SHORT).show();
        } catch (IllegalArgumentException e) {
            LogUtils.error(null, e);
            // fall back to the built-in downloader
            new FileDownloadSdk8().download(context, fileName, uriFromWebkit, userAgent, contentDisposition, mimetypeOriginal);
            if (PackageManagerUtils.isEnabledDownloadManagerComponent(context)) {
                DaumApplication.sendExceptionWithDescription(e, String.format("download manager is disabled = %s", uriFromWebkit));
            } else {
                DaumApplication.sendExceptionWithDescription(e, String.format("filedownload = %s", uriFromWebkit));
            }
        } catch (NullPointerException e) {
            LogUtils.error(null, e);
            new FileDownloadSdk8().download(context, fileName, uriFromWebkit, userAgent, contentDisposition, mimetypeOriginal);
            DaumApplication.sendExceptionWithDescription(e, String.format("filedownload = %s", uriFromWebkit));
        } catch (SecurityException e) {
            LogUtils.error(null, e);
            new FileDownloadSdk8().download(context, fileName, uriFromWebkit, userAgent, contentDisposition, mimetypeOriginal);
            DaumApplication.sendExceptionWithDescription(e, String.format("filedownload = %s", uriFromWebkit));
        } catch (android.database.sqlite.SQLiteException e) {
            LogUtils.error(null, e);
            new FileDownloadSdk8().download(context, fileName, uriFromWebkit, userAgent, contentDisposition, mimetypeOriginal);
        }

    }

}
