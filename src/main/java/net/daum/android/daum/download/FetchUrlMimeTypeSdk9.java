/*
 * Finishes a download whose MIME type was not known up front. FileDownloadSdk14 builds the request
 * and starts this task. doInBackground fetches header info off the main thread. onPostExecute then
 * records content disposition and MIME type, fixes a generic type from the URL extension, picks
 * the file name and destination by SDK level, and enqueues the request. If the type is still null,
 * no DownloadManager is available, or a listed exception is caught, it falls back to
 * FileDownloadSdk8 with the original URI.
 */
package net.daum.android.daum.download;

import android.app.DownloadManager;
import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import java.io.File;
import java.lang.ref.WeakReference;

import net.daum.android.daum.AppManager;
import net.daum.android.daum.R;
import net.daum.android.daum.util.FilePathUtils;
import net.daum.android.daum.util.GuessFileNameUtil;
import net.daum.android.framework.content.pm.PackageManagerUtils;
import net.daum.android.framework.net.HttpHeaderRequest;
import net.daum.android.framework.net.HttpHeaderRequest.HttpHeaderInfo;
import net.daum.android.framework.util.LogUtils;

// 헤더를 조회해 MIME 타입과 파일 이름을 정한 뒤 DownloadManager 에 다운로드를 요청한다.
class FetchUrlMimeTypeSdk9 extends AsyncTask<Void, Void, HttpHeaderInfo> {

    private final DownloadManager.Request mRequest;
    private final FileDownloadItemInfo downloadInfo;
    /**
     * Holds the application context weakly. If it has been collected, onPostExecute does nothing,
     * not even the fallback.
     */
    private final WeakReference<Context> mContext;

    FetchUrlMimeTypeSdk9(Context context, DownloadManager.Request request, FileDownloadItemInfo downloadInfo) {
        mContext = new WeakReference<>(context.getApplicationContext());
        mRequest = request;
        this.downloadInfo = downloadInfo;
    }

    @Override
    protected HttpHeaderInfo doInBackground(Void... params) {
        // Runs on a worker thread because it performs a network request.
        HttpHeaderInfo httpHeader = HttpHeaderRequest.getHttpHeaderInfo(downloadInfo.getUri());
        return httpHeader;
    }

    @Override
    protected void onPostExecute(HttpHeaderInfo httpHeaderInfo) {
        final Context context = mContext.get();
        if(context == null) {
            return;
        }

        // Stays empty if a failure happens before the name is guessed. The fallback then receives
        // "".
        String destinationFileName = "";

        try {
            // A null httpHeaderInfo throws NullPointerException here, which the catch below turns
            // into the fallback.
            downloadInfo.setContentDisposition(httpHeaderInfo.getContentDisposition());
            downloadInfo.setMimeType(httpHeaderInfo.getMimeType());

            String mimetype = downloadInfo.getMimeType();
            if(mimetype != null) {
                // Only the request's type is replaced. downloadInfo and guessFileName still use
                // the generic header type.
                if(mimetype.equalsIgnoreCase("text/plain") || mimetype.equalsIgnoreCase("application/octet-stream")) {
                    // URL 의 확장자를 이용해서 MIME type 을 재설정 한다.
                    final String extension = MimeTypeMap.getFileExtensionFromUrl(downloadInfo.getUri());
                    final String mimeTypeFromExt = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                    // If the extension maps to nothing, the request keeps the type set when it was
                    // built.
                    if(mimeTypeFromExt != null) {
                        mRequest.setMimeType(mimeTypeFromExt);
                    }
                }

                final String externalPublicDirPath = downloadInfo.getDestinationInExternalPublicDir();
                destinationFileName = GuessFileNameUtil.guessFileName(downloadInfo.getUri(), downloadInfo.getContentDisposition(), mimetype);

                // if OS version is Q or newer
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // On Q and newer no directory is passed, and the destination is a public
                    // directory name plus file name rather than a file URI.
                    destinationFileName = FilePathUtils.getFinalDownloadFileName(null, destinationFileName, mimetype);
                    mRequest.setDestinationInExternalPublicDir(externalPublicDirPath, destinationFileName);
                } else {
                    destinationFileName = FilePathUtils.getFinalDownloadFileName(new File(externalPublicDirPath), destinationFileName, mimetype);
                    mRequest.setDestinationUri(Uri.fromFile(new File(externalPublicDirPath, destinationFileName)));
                    // The directory is made before enqueue, so the download has a place to write.
                    FilePathUtils.createDestinationDirIfNeeded(externalPublicDirPath);
                }

                DownloadManager manager = (DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);
                if(manager != null) {
                    manager.enqueue(mRequest);
                    Toast.makeText(context, R.string.download_pending, Toast.LENGTH_SHORT).show();
                    // Returning here is the only path that skips the browser fallback.
                    return;
                }
            }
        } catch (IllegalArgumentException | NullPointerException | SecurityException | SQLiteException e) {
            LogUtils.error(null, e);

            // Chooses which description accompanies the exception report, based on exception type
            // and the download manager component's state.
            if(e instanceof IllegalArgumentException && PackageManagerUtils.isEnabledDownloadManagerComponent(context)) {
                AppManager.sendExceptionWithDescription(e, String.format("download manager is disabled = %s", downloadInfo.getUri()));
            } else {
                AppManager.sendExceptionWithDescription(e, String.format("filedownload = %s", downloadInfo.getUri()));;
            }
        }

        // Reached when the MIME type is null, the manager is null, or an exception was caught.
        FileDownloadSdk8 fileDownload = new FileDownloadSdk8();
        fileDownload.download(context, destinationFileName, downloadInfo.getUri(), downloadInfo.getUserAgent(), downloadInfo.getContentDisposition(), downloadInfo.getMimeType());
    }
}
