/*
 * Captures the page in a browser tab as a PNG. execute rejects scrap-restricted tabs, asks for
 * storage permission and offers three choices: the visible area, the whole scrollable page, or a
 * user-marked rectangle. Each choice builds a Bitmap for captureWebView. captureWebView saves and
 * registers the file off the main thread, then clears the drawing cache, stops the loading
 * indicator, posts a notification and shows a toast.
 */
package net.daum.android.daum.browser.command.browser;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.R;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.command.base.BrowserCommand;
import net.daum.android.daum.browser.controller.ControllerManager;
import net.daum.android.daum.browser.ui.fragment.BrowserCaptureFragment;
import net.daum.android.daum.browser.ui.view.BrowserView;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.tiara.TiaraAppLogUtils;
import net.daum.android.daum.util.BitmapUtils;
import net.daum.android.daum.util.DeviceInfo;
import net.daum.android.daum.util.FilePathUtils;
import com.google.common.base.Preconditions;
import net.daum.android.framework.io.CloseableUtils;
import net.daum.android.framework.permission.PermissionListener;
import net.daum.android.framework.permission.PermissionManager;
import net.daum.android.framework.permission.PermissionUtils;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.widget.LoadingIndicatorManager;

public class BrowserCaptureCommand extends BrowserCommand {

    public BrowserCaptureCommand(Integer commandID,Tab tab) {
        super(commandID,tab);
    }
    @Override
    public boolean execute(Object object) {
        if (super.execute(object)) {
            final BrowserView browserView = tab.getBrowserView();
            final Context context = browserView.getContext();
            // A scrap-restricted tab only gets a toast; no permission is requested and nothing is
            // captured.
            final boolean isScrapRestricted = tab.isScrapRestricted();
            if (isScrapRestricted)
                Toast.makeText(context, R.string.browser_scrap_restricted, Toast.LENGTH_SHORT).show();

            else {
                // Storage permission comes first because every capture path ends by writing a
                // file. onDenied is empty, so a denial ends the command silently.
                PermissionManager.getInstance().requestPermission(context,
                        PermissionUtils.STORAGE,
                        "저장",
                        new PermissionListener() {
                            @Override
                            public void onGranted() {
                                if (DeviceInfo.showDialogIfSdCardNotAvailable(context)) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                    builder.setTitle(R.string.browser_capture);
                                    builder.setItems(R.array.page_capture, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // which is the position in R.array.page_capture: 0
                                            // saves the visible area, 1 the whole scrollable page,
                                            // and 2 first opens a fragment where the user marks a
                                            // rectangle.
                                            if (which == 0) {
                                                TiaraAppLogUtils.sendOptionMenuTiaraClickTracker("more capture now");
                                                onCaptureWebViewPart(browserView, null);
                                            } else if (which == 1) {
                                                TiaraAppLogUtils.sendOptionMenuTiaraClickTracker("more capture full");
                                                onCaptureWebViewAll(browserView);
                                            } else if (which == 2) {
                                                TiaraAppLogUtils.sendOptionMenuTiaraClickTracker("more capture part");
                                                // The context is cast to FragmentActivity to host
                                                // the fragment. The selected Rect comes back through
                                                // onSuccess and is cut from the visible area's
                                                // drawing cache.
                                                ControllerManager.getInstance().onShowBrowserCaptureFragment((FragmentActivity) context, new BrowserCaptureFragment.OnSuccessListener() {
                                                    @Override
                                                    public void onSuccess(Rect captureCanvasRect) {
                                                        onCaptureWebViewPart(browserView, captureCanvasRect);
                                                    }
                                                });
                                            }
                                        }
                                    });
                                    final AlertDialog alertDialog = builder.create();
                                    alertDialog.setCanceledOnTouchOutside(false);
                                    alertDialog.show();
                                }
                            }

                            @Override
                            public void onDenied() {
                            }
                        }
                );
            }
        }
        // Always false, even when the dialog is shown, since any capture finishes later and
        // asynchronously.
        return false;
    }

    /**
     * Captures only what is on screen, taken from the view's drawing cache. With no Rect, or a
     * Rect the same size as the cache, the cache bitmap itself is saved; otherwise the Rect's area
     * is copied out and the cache is recycled. Errors are reported, not thrown.
     */
    private static void onCaptureWebViewPart(BrowserView browserView, Rect captureCanvasRect){
        if (browserView != null){
            try {
                browserView.setDrawingCacheEnabled(true);
                Bitmap bitmap = browserView.getDrawingCache();
                if (bitmap != null && !bitmap.isRecycled()){
                    if (captureCanvasRect != null){
                        // Only sizes are compared. A 1080x1920 Rect on a 1080x1920 cache saves the
                        // whole cache, while a 500x300 Rect at (100,200) copies columns 100 to 599
                        // and rows 200 to 499.
                        if (captureCanvasRect.width() == bitmap.getWidth() && captureCanvasRect.height() == bitmap.getHeight()){
                            captureWebView(browserView, bitmap, false);
                        }
                        else {
                            // A Rect reaching past the cache edges makes createBitmap throw
                            // IllegalArgumentException, which is caught below.
                            Bitmap partBmp = Bitmap.createBitmap(bitmap, captureCanvasRect.left, captureCanvasRect.top, captureCanvasRect.width(), captureCanvasRect.height());
                            bitmap.recycle();
                            captureWebView(browserView, partBmp, false);
                        }
                    }
                    else {
                        captureWebView(browserView, bitmap, false);
                    }
                }
            } catch (OutOfMemoryError e) {
                DaumApplication.sendExceptionWithDescription(e, browserView.getUrl());
            } catch (IllegalArgumentException e) {
                LogUtils.error(null, e);
                DaumApplication.sendExceptionWithDescription(e, browserView.getUrl());
            }
        }
    }

    /**
     * Page heights above this, in pixels, are drawn scaled down toward this height, but never
     * below half scale.
     */
    private static final float MAX_CAPTURE_HEIGHT = 32780.0f;
    /**
     * Renders the entire scrollable page into one RGB_565 bitmap and saves it. The scale falls by
     * 0.25 after each failed allocation while it stays at least 0.5. The loading indicator started
     * here is stopped by captureWebView or by onCaptureError.
     */
    private static void onCaptureWebViewAll(BrowserView browserView) {
        final int width = browserView.getWidth();
        final int height = browserView.getVerticalScrollRange();
        final Activity activity = (Activity) browserView.getContext();
        // A non-positive width or scroll range gets the restricted-page toast instead of a
        // capture.
        if (width > 0 && height > 0){
            LoadingIndicatorManager.getInstance().startLoadingIndicator(activity,null,activity.getString(R.string.loading_indicator),false,null);
            final int oldScrollY = browserView.getScrollY();
            float ratio = 1.0f;
            // Example: a height of 50000 gives 32780/50000 = 0.6556, so the first bitmap is
            // width*0.6556 by 32780. A height of 80000 gives 0.40975, which is raised to 0.5.
            if (height > MAX_CAPTURE_HEIGHT){
                ratio = MAX_CAPTURE_HEIGHT/height;
                if (ratio < 0.5f){
                    ratio = 0.5f;
                }
            }
            Canvas canvas = null;
            Bitmap bitmap = null;
            Throwable captureError = null;
            // Shrink the scale step by step until the bitmap can be allocated
            while (ratio >= 0.5f){
                int promise_width = (int)(width*ratio);
                int promise_height = (int)(height*ratio);
                try {
                    bitmap = Bitmap.createBitmap(promise_width, promise_height, Bitmap.Config.RGB_565);
                    if (bitmap == null){
                        captureError = new IllegalStateException("bitmap is null");
                        continue;
                    }
                    canvas = new Canvas(bitmap);
                    // Scaling the canvas lets drawContent paint in page coordinates while the
                    // result shrinks to fit the smaller bitmap.
                    canvas.scale(ratio,ratio);
                    // A cleared error marks success, so the error branch below is skipped unless
                    // drawing or saving fails.
                    captureError = null;
                    break;
                } catch (OutOfMemoryError e) {
                    captureError = e;
                    LogUtils.error(null, e);
                } catch (IllegalArgumentException e) {
                    captureError = e;
                    LogUtils.error(null, e);
                }
                ratio -= 0.25f;
            }
            // canvas is set only when an allocation succeeded. Any Throwable from drawing or from
            // handing off the bitmap is treated like an allocation failure.
            if (canvas != null){
                try {
                    browserView.drawContent(canvas);
                    captureWebView(browserView,bitmap,true);
                } catch (Throwable e) {
                    captureError = e;
                }
            }
            // ratio is the scale that was used if drawing failed. If every allocation failed, it
            // is one step below 0.5, such as 0.25 from a 1.0 start.
            if (captureError != null){
                browserView.scrollTo(0, oldScrollY);
                onCaptureError(activity, browserView.getUrl(), captureError, width, height, ratio);
            }
        }
        else {
            Toast.makeText(activity, R.string.browser_scrap_restricted, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stops the loading indicator and reports the error with URL, size and scale, for example "url
     * (w=1080, h=50000, s=0.655600)". It then shows the restricted-page toast.
     */
    private static void onCaptureError(Activity activity, String url, Throwable e, int width, int height, float ratio) {
        LoadingIndicatorManager.getInstance().stopLoadingIndicator(activity);
        String message = String.format("%s (w=%d, h=%d, s=%f)",url, width, height,ratio);
        DaumApplication.sendExceptionWithDescription(e, message);
        Toast.makeText(activity.getApplicationContext(), R.string.browser_scrap_restricted, Toast.LENGTH_SHORT).show();
    }

    private static final int SCROLL_DELAY = 200;

    /**
     * Posts a notification whose tap opens the saved image and whose share action sends it. A
     * fixed id of 40000 makes each new capture replace the previous notification. From Jelly Bean
     * on, the image is attached as a big picture, and that bitmap is recycled in finally.
     */
    private static void captureWebViewNotification(Context context, String path,boolean isFullCapture){
        Bitmap bitmap = null;
        try {
            Uri uri = Uri.fromFile(new File(path));
            Intent intent = new Intent();
            intent.setAction(android.content.Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "image/*");
            // FLAG_ONE_SHOT lets the view intent fire only once, while FLAG_UPDATE_CURRENT makes a
            // matching share PendingIntent take the new file's extras.
            PendingIntent pIntent = PendingIntent.getActivity(context, 40000, intent, PendingIntent.FLAG_ONE_SHOT);
            intent = new Intent();
            intent.setAction(android.content.Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            PendingIntent shareIntent = PendingIntent.getActivity(context, 40000, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            String shareNoti = context.getString(R.string.do_share);

            final NotificationCompat.Builder notiBuilder = new NotificationCompat.Builder(context);
            notiBuilder.setAutoCancel(true);
            notiBuilder.setSmallIcon(Build.VERSION.SDK_INT < 21 ? R.drawable.daum_ico_favicon
                            : R.drawable.daum_ico_notification);//아이콘
            notiBuilder.setLargeIcon(((BitmapDrawable) context.getResources().getDrawable(R.drawable.daum_homeicon_app)).getBitmap());//아이콘
            notiBuilder.setContentTitle(context.getString(R.string.browser_capture_noti_title));
            notiBuilder.setContentText(context.getString(R.string.browser_capture_noti_text));
            notiBuilder.setTicker(context.getString(R.string.browser_capture_noti_title));
            notiBuilder.setContentIntent(pIntent);
            notiBuilder.addAction(R.drawable.comm_ico_share,shareNoti,shareIntent);
            notiBuilder.setPriority(Notification.PRIORITY_MAX);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                if (isFullCapture){
                    bitmap = getResizeCaptureBitmap(path);
                }
                else {
                    bitmap = BitmapFactory.decodeFile(path);
                }
                if (bitmap != null){
                    final NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle(notiBuilder);
                    bigPictureStyle.bigPicture(bitmap);
                    bigPictureStyle.setBigContentTitle(context.getString(R.string.browser_capture_noti_title));
                    bigPictureStyle.setSummaryText(context.getString(R.string.browser_capture_noti_text));
                    notiBuilder.setStyle(bigPictureStyle);
                }
            }
            final Notification notiObj = notiBuilder.build();
            final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(40000, notiObj);

        } catch (Throwable e) {
            DaumApplication.sendExceptionWithDescription(e, "ERROR-Capture Notification");
            LogUtils.error(null, e);
        } finally {
            BitmapUtils.recycleBitmap(bitmap);
        }
    }

    /**
     * Saves a capture on an AsyncTask; a null bitmap or view only stops the loading indicator.
     * doInBackground returns the absolute path, or null on a handled failure, which onPostExecute
     * turns into a notification and toast or an error toast. After a successful save the bitmap is
     * recycled.
     */
    public static void captureWebView(final BrowserView browser, final Bitmap bitmap,final boolean isFullCapture) {
        if (bitmap == null || browser == null){
            if (browser != null){
                final Activity activity = (Activity) browser.getContext();
                LoadingIndicatorManager.getInstance().stopLoadingIndicator(activity);
            }
            return;
        }

        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                final SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.KOREA);
                // The name is Daum_Screenshot_ plus the local time as yyyy-MM-dd_HH-mm-ss. Two
                // captures in the same second therefore share one name, and the later one
                // overwrites the earlier.
                final String title = String.format("Daum_Screenshot_%s",df.format(new Date()));
                final String filename = String.format("%s.png", title);

                // If the stored download folder cannot be created, the setting is reset with
                // setDownloadPath(null) and whatever getDownloadPath then returns is tried once. A
                // second failure returns null, which leads to the error toast.
                if (!FilePathUtils.createDirectoryIfNeeded(SharedPreferenceUtils.getDownloadPath())) {
                    SharedPreferenceUtils.setDownloadPath(null);
                    if (!FilePathUtils.createDirectoryIfNeeded(SharedPreferenceUtils.getDownloadPath())) {
                        return null;
                    }
                }
                File screenshotFile = new File(SharedPreferenceUtils.getDownloadPath() + File.separator + filename);
                String path = screenshotFile.getAbsolutePath();
                FileOutputStream fos = null;
                try {
                    // Failed checks throw IllegalArgumentException, caught below, which sets path
                    // to null.
                    Preconditions.checkArgument(!TextUtils.isEmpty(path), "[capture] path is empty.");
                    Preconditions.checkArgument(bitmap != null, "[capture] bitmap is null.");
                    Preconditions.checkArgument(!bitmap.isRecycled(), "[capture] bitmap was recycled.");

                    fos = new FileOutputStream(screenshotFile);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);

                    // Capacity 9 matches the nine values put when WIDTH and HEIGHT are added on
                    // Jelly Bean and later.
                    final ContentValues contentValues = new ContentValues(9);
                    contentValues.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
                    contentValues.put(MediaStore.Images.Media.DATA, path);
                    contentValues.put(MediaStore.Images.Media.TITLE, title);
                    contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, filename);
                    contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                    contentValues.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
                    contentValues.put(MediaStore.Images.Media.SIZE, screenshotFile.length());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        contentValues.put(MediaStore.Images.ImageColumns.WIDTH, bitmap.getWidth());
                        contentValues.put(MediaStore.Images.ImageColumns.HEIGHT, bitmap.getHeight());
                    }

                    final ContentResolver contentResolver = DaumApplication.getInstance().getContentResolver();
                    contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    bitmap.recycle();
                } catch (IOException e) {
                    LogUtils.error(null, e);
                    DaumApplication.sendExceptionWithDescription(e, String.format("path is invalid : %s", path));
                    path = null;
                } catch (IllegalStateException e) {
                    LogUtils.error(null, e);
                	DaumApplication.sendExceptionWithDescription(e, String.format("path is invalid : %s", path));
                    path = null;
                } catch (IllegalArgumentException e) {
                    LogUtils.error(null, e);
                    DaumApplication.sendExceptionWithDescription(e, String.format("path = %s", path));
                    path = null;
                } finally {
                    CloseableUtils.closeQuietly(fos);
                }
                return path;
            }

            @Override
            protected void onPostExecute(String filePath) {
                // The drawing cache enabled by onCaptureWebViewPart is switched off here, whatever
                // the outcome.
                if (browser != null) {
                    browser.setDrawingCacheEnabled(false);
                    final Activity activity = (Activity) browser.getContext();
                    LoadingIndicatorManager.getInstance().stopLoadingIndicator(activity);
                    if (filePath != null) {
                        captureWebViewNotification(DaumApplication.getInstance(), filePath,isFullCapture);
                        String folderName = getLastFolderName(filePath);
                        String displayMessage = activity.getString(R.string.browser_capture_finish_message,
                                folderName);
                        Toast toast = Toast.makeText(activity, displayMessage, Toast.LENGTH_SHORT);
                        // The toast's first child is taken as its TextView so the message can be
                        // centred; this depends on the default toast layout.
                        TextView textView = (TextView)((ViewGroup)toast.getView()).getChildAt(0);
                        textView.setGravity(Gravity.CENTER_HORIZONTAL);
                        toast.show();
                    } else {
                        Toast.makeText(activity, R.string.browser_capture_error_message, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }.execute();
    }

    /**
     * Decodes the saved full-page capture for the notification, keeping only its top part, at most
     * half the width tall. Example: 1080x30000 is cut to 1080x540, while 1080x400 stays whole
     * because min(540, 400) = 400 equals the decoded height. Out-of-memory returns null, and the
     * notification then has no picture.
     */
    private static Bitmap getResizeCaptureBitmap(String path) {
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int width = options.outWidth;
            int height = options.outHeight;
            if (width > 0 && height > 0){
                if (width > 0 && height > 0){
                    int resize = width/2;
                    height = Math.min(resize, height);
                }
                options.inJustDecodeBounds = false;
                bitmap = BitmapFactory.decodeFile(path, options);
                if (bitmap != null && height != options.outHeight){
                    final Bitmap resizeBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height);
                    // createBitmap can hand back the source itself when the region covers it
                    // whole, so the source is recycled only when a new bitmap was made.
                    if (resizeBitmap != bitmap){
                        bitmap.recycle();
                    }
                    bitmap = resizeBitmap;
                }
            }
        } catch (OutOfMemoryError e) {
            LogUtils.error(null, e);
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * Gives the name of the file's parent folder for the toast, e.g. /sdcard/Pictures/shot.png
     * yields Pictures. With no parent, the whole path is returned.
     */
    private static String getLastFolderName(String path) {
        final File f = new File(path);
        final File parent = f.getParentFile();
        String result = path;
        if (parent != null) {
            result = parent.getName();
        }
        return result;
    }

}
