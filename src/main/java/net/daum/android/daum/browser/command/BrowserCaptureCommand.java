/*
 * Captures the browser page to a PNG in the download folder, adds it to the media store and posts
 * a notification that opens or shares it. execute checks the tab's scrap restriction, asks for
 * storage permission and checks storage, then offers three choices: the visible area, the whole
 * page, or a region picked in a capture fragment that calls back onSuccess with a rectangle.
 * Visible and region captures read the view's drawing cache, while full capture draws the web
 * content into a new scaled bitmap. Every path hands its bitmap to captureWebView, which writes
 * the file on a background thread and reports the result on the main thread.
 */
package net.daum.android.daum.browser.command;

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
import net.daum.android.daum.browser.WebViewEx;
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

/**
 * Registers itself as the capture fragment's success listener, so a region picked there returns
 * through onSuccess to this command's tab.
 */
public class BrowserCaptureCommand extends BaseCommand implements BrowserCaptureFragment.OnSuccessListener {

    // 풀 캡쳐를 하는 경우 높이 max값
    private static final float MAX_CAPTURE_HEIGHT = 32780.0F;

    private static final int SCROLL_DELAY = 200;

    public BrowserCaptureCommand(final Integer commandID, Tab tab) {
        super(commandID, tab);
    }

    /**
     * Shows a toast instead of capturing when the tab forbids scraping; otherwise all further work
     * happens inside the permission callback, and a denied permission does nothing.
     */
    @Override
    public void execute(final Object param) {
        super.execute(param);
        final Context context = tab.getBrowserView().getContext();
        if(tab.isScrapRestricted()) {
            Toast.makeText(context, R.string.browser_scrap_restricted, Toast.LENGTH_SHORT).show();
        } else {
            PermissionManager.getInstance().requestPermission(context, PermissionUtils.STORAGE, "저장", new PermissionListener() {
                @Override
                public void onGranted() {
                    // The capture menu is built and shown only when this storage check returns
                    // true.
                    if (DeviceInfo.showDialogIfSdCardNotAvailable(context)) {
                        AlertDialog.Builder mDialogBuilder = new AlertDialog.Builder(context);
                        mDialogBuilder.setTitle(R.string.browser_capture);
                        mDialogBuilder.setItems(R.array.page_capture, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The item index follows the order of the page_capture array: 0
                                // saves the visible area, 1 the whole page, 2 opens region
                                // selection.
                                if (which == 0) {
                                    TiaraAppLogUtils.sendOptionMenuTiaraClickTracker("more capture now");
                                    // A null rectangle saves the whole drawing cache without
                                    // cropping.
                                    onCaptureWebViewPart(tab.getBrowserView(), null);
                                } else if (which == 1) {
                                    TiaraAppLogUtils.sendOptionMenuTiaraClickTracker("more capture full");
                                    onCaptureWebViewAll(tab.getBrowserView());
                                } else if (which == 2) {
                                    TiaraAppLogUtils.sendOptionMenuTiaraClickTracker("more capture part");
                                    // Assumes the browser context is a FragmentActivity; passing
                                    // this command as listener routes the chosen rectangle to
                                    // onSuccess.
                                    ControllerManager.getInstance().onShowBrowserCaptureFragment((FragmentActivity) context, BrowserCaptureCommand.this);
                                }
                            }
                        });
                        AlertDialog alertDialog = mDialogBuilder.create();
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.show();
                    }
                }

                @Override
                public void onDenied() {

                }
            });
        }
    }

    /**
     * Enables the view's drawing cache and saves it, cropped to captureRect when one is given;
     * onPostExecute in captureWebView turns the cache off again after saving.
     */
    private static void onCaptureWebViewPart(BrowserView browser, Rect captureRect) {
        if(browser != null){
            try {
                browser.setDrawingCacheEnabled(true);
                Bitmap bitmap = browser.getDrawingCache();
                // A missing or recycled cache ends the capture silently, with no message to the
                // user.
                if(bitmap == null || bitmap.isRecycled()){
                    return;
                }
                if (captureRect != null) {
                    // A rectangle the exact size of the cache saves the cache directly, e.g. a
                    // 1080x1920 rectangle on a 1080x1920 cache; any other size is cut out as a new
                    // bitmap.
                    if (captureRect.width() == bitmap.getWidth() && captureRect.height() == bitmap.getHeight()) {
                        captureWebView(browser, bitmap, false);
                    } else {
                        // A rectangle reaching outside the cache makes createBitmap throw
                        // IllegalArgumentException, which is caught below.
                        Bitmap croppedBitmap = Bitmap.createBitmap(bitmap, captureRect.left, captureRect.top, captureRect.width(), captureRect.height());
                        bitmap.recycle();

                        captureWebView(browser, croppedBitmap, false);
                    }
                } else {
                    captureWebView(browser, bitmap, false);
                }
            } catch (final OutOfMemoryError e) {
                DaumApplication.sendExceptionWithDescription(e, browser.getWebView().getUrl());
            }catch (IllegalArgumentException e){
                LogUtils.error(null, e);
                DaumApplication.sendExceptionWithDescription(e, browser.getWebView().getUrl());
            }
        }
    }

    /**
     * Draws the whole scrollable page into one bitmap, shrinking the scale when allocation fails,
     * and shows a loading indicator that onCaptureError or captureWebView later stops.
     */
    private static void onCaptureWebViewAll(BrowserView browser) {
        WebViewEx captureView = browser.getWebView();
        int width = captureView.getWidth();
        // The height is the full scroll range of the page, not just the visible height.
        int height = captureView.getVerticalScrollRange();

        Throwable exception = null;
        float scale = 1.0f;

        // Assumes the browser view's context is an Activity.
        final Activity activity = (Activity) browser.getContext();

        if (width > 0 && height > 0) {
            LoadingIndicatorManager.getInstance().startLoadingIndicator(activity, null, activity.getString(R.string.loading_indicator), false, null);

            // Save original state
            final int oldDrawingY = captureView.getScrollY(); // current viewport offset

            // Pages taller than the limit are scaled to fit it, but never below half size: a 40000
            // px page gives 32780 / 40000 = 0.8195, a 100000 px page gives 0.3278, which is raised
            // to 0.5.
            if (height > MAX_CAPTURE_HEIGHT) {
                scale = MAX_CAPTURE_HEIGHT / height;
                if (scale < 0.5f) {
                    scale = 0.5f;
                }
            }

            Bitmap bitmap = null;
            Canvas canvas = null;
            // Each failed allocation lowers the scale by 0.25 and retries: starting at 1.0 it
            // tries 0.75 and 0.5, and after 0.25 the loop exits with canvas still null and the
            // last error kept.
            while (scale >= 0.5f) {
                int newWidth = (int) (width * scale);
                int newHeight = (int) (height * scale);

                try {
                    // RGB_565 stores 2 bytes per pixel with no alpha, half the memory of
                    // ARGB_8888.
                    bitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.RGB_565);
                    if (bitmap == null) {
                        exception = new IllegalStateException("bitmap is null");
                        continue;
                    }
                    canvas = new Canvas(bitmap);
                    // Scaling the canvas lets the page draw in its own full-size coordinates into
                    // the smaller bitmap.
                    canvas.scale(scale, scale);
                    // Clears the error from an earlier failed attempt so a successful allocation
                    // is not reported as a failure.
                    exception = null;
                    break;
                } catch (OutOfMemoryError e) {
                    exception = e;
                    scale -= 0.25f;
                    LogUtils.error(null, e);
                } catch (IllegalArgumentException e) {
                    exception = e;
                    scale -= 0.25f;
                    LogUtils.error(null, e);
                }
            }
            // canvas stays null only when no scale between the start and 0.5 could be allocated.
            if (canvas != null) {
                try {
                    browser.getWebView().drawContent(canvas);
                    // true makes the notification preview crop this usually tall image.
                    captureWebView(browser, bitmap, true);
                } catch (Throwable e) {
                    exception = e;
                }
            }

            // The saved scroll offset is restored only on this failure path.
            if (exception != null) {
                captureView.scrollTo(0, oldDrawingY);
                onCaptureError(activity, captureView.getUrl(), exception, width, height, scale);
            }

        } else {
            // A zero width or scroll range counts as uncapturable and shows the scrap-restricted
            // toast.
            Toast.makeText(activity, R.string.browser_scrap_restricted, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Stops the loading indicator, reports the error with the URL and sizes, e.g. "<url> (w=1080,
     * h=40000, s=0.250000)", then tells the user the capture failed.
     */
    private static void onCaptureError(Activity activity, String url, Throwable exception, int width, int height, float scale) {
        LoadingIndicatorManager.getInstance().stopLoadingIndicator(activity);
        final String message = String.format("%s (w=%d, h=%d, s=%f)", url, width, height, scale);
        DaumApplication.sendExceptionWithDescription(exception, message);
        Toast.makeText(activity.getApplicationContext(), R.string.browser_scrap_restricted, Toast.LENGTH_SHORT).show();
    }

    /**
     * Called by the capture fragment with the chosen region, whose coordinates are taken relative
     * to the browser view's drawing cache.
     */
    @Override
    public void onSuccess(Rect captureRect) {
        onCaptureWebViewPart(tab.getBrowserView(), captureRect);
    }

    /**
     * Builds a notification whose tap opens the saved image in a viewer and whose action shares
     * it; because notify always uses id 40000, a new capture replaces the previous notification.
     */
    private static void captureWebViewNotification(Context context, String filePath, boolean cropForNotification) {
        Bitmap bigPictureImageBitmap = null;
        try {
            Uri imageUri = Uri.fromFile(new File(filePath));
            Intent notificationIntent = new Intent();
            notificationIntent.setAction(Intent.ACTION_VIEW);
            notificationIntent.setDataAndType(imageUri, "image/*");
            // FLAG_ONE_SHOT lets the open intent fire only once.
            PendingIntent openPendingIntent = PendingIntent.getActivity(context, 40000, notificationIntent, PendingIntent.FLAG_ONE_SHOT);

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            // FLAG_UPDATE_CURRENT replaces the extras of an existing matching share intent, so it
            // points at the newest file.
            PendingIntent sharePendingIntent = PendingIntent.getActivity(context, 40000, shareIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            String shareTitle = context.getString(R.string.do_share);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder.setAutoCancel(true);
            int icon = Build.VERSION.SDK_INT < 21 ? R.drawable.daum_ico_favicon :  R.drawable.daum_ico_notification;
            builder.setSmallIcon(icon);
            builder.setLargeIcon(((BitmapDrawable) context.getResources().getDrawable(R.drawable.daum_homeicon_app)).getBitmap());
            builder.setContentTitle(context.getString(R.string.browser_capture_noti_title));
            builder.setContentText(context.getString(R.string.browser_capture_noti_text));
            builder.setTicker(context.getString(R.string.browser_capture_noti_title));
            builder.setContentIntent(openPendingIntent);
            builder.addAction(R.drawable.comm_ico_share, shareTitle, sharePendingIntent);
            builder.setPriority(Notification.PRIORITY_MAX);

            // The big picture preview is added only on API 16 and above; older versions get a
            // plain notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // Full-page captures are decoded as a cropped preview, other captures in full.
                if (cropForNotification) {
                    bigPictureImageBitmap = getResizeCaptureBitmap(filePath);
                } else {
                    bigPictureImageBitmap = BitmapFactory.decodeFile(filePath);
                }

                // If decoding fails, the notification is posted without a picture.
                if (bigPictureImageBitmap != null) {
                    NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle(builder);
                    bigPictureStyle.bigPicture(bigPictureImageBitmap);
                    bigPictureStyle.setBigContentTitle(context.getString(R.string.browser_capture_noti_title));
                    bigPictureStyle.setSummaryText(context.getString(R.string.browser_capture_noti_text));
                    builder.setStyle(bigPictureStyle);
                }
            }
            Notification notification = builder.build();

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(40000, notification);

        } catch (Throwable e) {
            DaumApplication.sendExceptionWithDescription(e, "ERROR-Capture Notification");
            LogUtils.error(null, e);
        } finally {
            // The preview bitmap goes to recycleBitmap after posting or failure, including when it
            // is still null.
            BitmapUtils.recycleBitmap(bigPictureImageBitmap);
        }

    }

    /**
     * Saves the bitmap as a PNG in the background and reports the result on the main thread; a
     * null bitmap or browser only stops the loading indicator.
     */
    public static void captureWebView(final BrowserView browser, final Bitmap bitmap, final boolean cropForNotification) {
        if(bitmap != null && browser != null) {
            browser.getWebView().getUrl();

            new AsyncTask<Void, Void, String>() {
                @Override
                protected String doInBackground(Void... params) {
                    // Names follow Daum_Screenshot_yyyy-MM-dd_HH-mm-ss.png, so two captures in the
                    // same second get the same name.
                    SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.KOREA);
                    String fileName = String.format("Daum_Screenshot_%s", mDateFormat.format(new Date()));
                    String photoName =String.format("%s.png", fileName);

                    // If the configured folder cannot be created, the path preference is reset
                    // with null and tried once more; a second failure returns null, which shows
                    // the error toast.
                    if (!FilePathUtils.createDirectoryIfNeeded(SharedPreferenceUtils.getDownloadPath())) {
                        SharedPreferenceUtils.setDownloadPath(null);
                        if (!FilePathUtils.createDirectoryIfNeeded(SharedPreferenceUtils.getDownloadPath())) {
                            return null;
                        }
                    }

                    File file = new File(SharedPreferenceUtils.getDownloadPath() + File.separator + photoName);
                    String filePath = file.getAbsolutePath();
                    FileOutputStream os = null;
                    try {
                        // A failed check throws IllegalArgumentException, which is caught below
                        // and reported with the path.
                        Preconditions.checkArgument(!TextUtils.isEmpty(filePath), "[capture] path is empty.");
                        Preconditions.checkArgument(bitmap != null, "[capture] bitmap is null.");
                        Preconditions.checkArgument(!bitmap.isRecycled(), "[capture] bitmap was recycled.");

                        os = new FileOutputStream(file);
                        // PNG is lossless, so the quality value 100 has no effect on the output.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);

                        ContentValues values = new ContentValues(9);
                        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());

                        values.put(MediaStore.Images.Media.DATA, filePath);
                        values.put(MediaStore.Images.Media.TITLE, fileName);
                        values.put(MediaStore.Images.Media.DISPLAY_NAME, photoName);
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                        values.put(MediaStore.Images.Media.ORIENTATION, 0);
                        values.put(MediaStore.Images.Media.SIZE, file.length());
                        // Width and height columns are filled only on API 16 and above.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            values.put(MediaStore.Images.Media.WIDTH, bitmap.getWidth());
                            values.put(MediaStore.Images.Media.HEIGHT, bitmap.getHeight());
                        }

                        ContentResolver resolver = DaumApplication.getInstance().getContentResolver();
                        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                        // The bitmap is recycled only after a successful save; it stays alive on
                        // the error paths.
                        bitmap.recycle();
                        return filePath;
                    } catch (IOException e) {
                        LogUtils.error(null, e);
                        DaumApplication.sendExceptionWithDescription(e, String.format("path is invalid : %s", filePath));
                    } catch (IllegalStateException e) {
                        LogUtils.error(null, e);
                        DaumApplication.sendExceptionWithDescription(e, String.format("path is invalid : %s", filePath));
                    } catch (IllegalArgumentException e) {
                        LogUtils.error(null, e);
                        DaumApplication.sendExceptionWithDescription(e, String.format("path = %s", filePath));
                    } finally {
                        // The stream is closed on every path, including before it was opened.
                        CloseableUtils.closeQuietly(os);
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(String resultPath) {
                    // Runs on the main thread: turns off the drawing cache, stops the indicator,
                    // then reports success or failure.
                    if(browser != null){
                        browser.setDrawingCacheEnabled(false);
                        final Activity activity = (Activity) browser.getContext();
                        LoadingIndicatorManager.getInstance().stopLoadingIndicator(activity);
                        if (resultPath != null) {
                            captureWebViewNotification(DaumApplication.getInstance(), resultPath, cropForNotification);
                            // The toast names only the containing folder, e.g.
                            // /sdcard/Download/a.png shows Download.
                            final String lastFolderName = getLastFolderName(resultPath);
                            final String msg = activity.getString(R.string.browser_capture_finish_message, lastFolderName);
                            Toast toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
                            ((TextView) ((ViewGroup) toast.getView()).getChildAt(0)).setGravity(Gravity.CENTER_HORIZONTAL);
                            toast.show();
                        } else {
                            // A null path, from a folder or write failure, shows the generic error
                            // message.
                            Toast.makeText(activity, R.string.browser_capture_error_message, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }.execute();

        }else {
            if(browser != null) {
                final Activity activity = (Activity) browser.getContext();
                LoadingIndicatorManager.getInstance().stopLoadingIndicator(activity);
            }
        }
    }

    /**
     * First reads only the image size, then decodes it and keeps the top of it, at most half the
     * width tall: 1080x32780 becomes 1080x540, while 1080x400 stays as it is.
     */
    private static Bitmap getResizeCaptureBitmap(String filePath) {
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options op = new BitmapFactory.Options();
            op.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, op);
            int width = op.outWidth;
            int height = op.outHeight;
            if (width > 0 && height > 0) {
                // limit the preview height to half of the width
                if (width > 0 && height > 0) {
                    int halfWidth = width / 2;
                    height = Math.min(halfWidth, height);
                }

                op.inJustDecodeBounds = false;
                bitmap = BitmapFactory.decodeFile(filePath, op);
                if (bitmap != null) {
                    if (height != op.outHeight) {
                        final Bitmap srcBitmap = bitmap;
                        // The crop starts at the top-left corner and keeps the full width.
                        bitmap = Bitmap.createBitmap(srcBitmap, 0, 0, width, height);
                        if (bitmap != srcBitmap ) {
                            // release the intermediate bitmap
                            srcBitmap.recycle();
                        }
                    }
                }
            }
        } catch (OutOfMemoryError e) {
            // Out of memory yields null, so the notification is posted without a picture.
            bitmap = null;
            LogUtils.error(null, e);
        }
        return bitmap;
    }

    /**
     * Returns the parent folder's name, or the whole path when it has no parent.
     */
    private static String getLastFolderName(String downloadedFilePath) {
        String lastFolderName = downloadedFilePath;
        File f = new File(downloadedFilePath);
        File parent = f.getParentFile();
        if(parent != null){
            lastFolderName = parent.getName();
        }
        return lastFolderName;
    }

}
