/*
 * Captures what a WebView shows as a bitmap, saves it as a PNG and tells the user with a
 * notification and a toast. The bitmap comes from the view's drawing cache (whole or cropped) or
 * from drawing the full page into a scaled canvas. Every path ends in saveCaptureResult, which
 * writes the file on an io thread and handles the result on the main thread. On Android Q and
 * later the file goes to MediaStore Downloads, and on older versions to the configured download
 * directory. Callers record whether the drawing cache was already on, so that doFinally switches
 * it off only when the capture turned it on.
 */
package net.daum.android.daum.browser;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Size;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import net.daum.android.daum.AppManager;
import net.daum.android.daum.R;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.util.BitmapUtils;
import net.daum.android.daum.util.FilePathUtils;
import net.daum.android.daum.webkit.AppWebView;
import com.google.common.base.Preconditions;
import net.daum.android.framework.io.CloseableUtils;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.widget.LoadingIndicatorManager;

public class WebViewCaptureUtils {

    /**
     * Kept as a float so the division below gives a fractional scale: a page 32766 px tall gets
     * scale 0.5.
     */
    private static final float MAX_CAPTURE_HEIGHT = 16383;  // Max bitmap height for a full page capture

    /**
     * Serves as the notification id and as the request code of both PendingIntents, so each new
     * capture replaces the previous notification.
     */
    private static final int NOTIFICATION_ID_CAPTURED_IMAGE = 40000;

    /**
     * The cache state is read before getCaptureBitmap may enable it, so clearDrawingCache is true
     * only when this call switched the cache on. Out-of-memory and bad-argument failures are
     * logged and reported with the page URL, and no toast is shown.
     */
    public static void capture(final Activity activity, final WebView webView) {
        try {
            boolean hasDrawingCache = webView.isDrawingCacheEnabled();
            Bitmap bitmap = getCaptureBitmap(webView);
            if (bitmap == null) {
                return;
            }
            // The bitmap is the view's own drawing cache, and saveCaptureResult recycles it after
            // compressing.
            saveCaptureResult(activity, webView, bitmap, true, !hasDrawingCache);
        } catch (OutOfMemoryError | IllegalArgumentException e) {
            LogUtils.error(null, e);
            AppManager.sendExceptionWithDescription(e, webView.getUrl());
        }
    }

    /**
     * The rect is in drawing-cache pixel coordinates and must lie inside the bitmap; otherwise
     * createBitmap throws IllegalArgumentException, which the catch below handles.
     */
    public static void capturePart(final Activity activity, final WebView webView, Rect rect) {
        try {
            boolean hasDrawingCache = webView.isDrawingCacheEnabled();
            Bitmap bitmap = getCaptureBitmap(webView);
            if (bitmap == null) {
                return;
            }

            // crop partial image
            if (rect.width() != bitmap.getWidth() || rect.height() != bitmap.getHeight()) {
                Bitmap tmp = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
                // The size differs from the source, so createBitmap returned a new bitmap and the
                // cache bitmap can be recycled.
                bitmap.recycle();
                bitmap = tmp;
            }

            saveCaptureResult(activity, webView, bitmap, true, !hasDrawingCache);
        } catch (OutOfMemoryError | IllegalArgumentException e) {
            LogUtils.error(null, e);
            AppManager.sendExceptionWithDescription(e, webView.getUrl());
        }
    }

    /**
     * Turns on and builds the drawing cache if it is off. It returns null when no usable cache
     * exists, and in that case restores the disabled state. On success the cache stays enabled,
     * and the caller must turn it off later through clearDrawingCache.
     */
    private static Bitmap getCaptureBitmap(WebView webView) {
        boolean hasDrawingCache = webView.isDrawingCacheEnabled();

        if (!hasDrawingCache) {
            webView.setDrawingCacheEnabled(true);
            webView.buildDrawingCache();
        }

        Bitmap bitmap = webView.getDrawingCache();
        if (bitmap == null || bitmap.isRecycled()) {
            bitmap = null;
            if (!hasDrawingCache) {
                webView.setDrawingCacheEnabled(false);  // revert, cause it has not been
            }
        }

        return bitmap;
    }

    /**
     * Draws the entire page height given by getPageHeight into an RGB_565 bitmap instead of using
     * the drawing cache. The bitmap is scaled down to fit MAX_CAPTURE_HEIGHT, and scaled further
     * each time allocation fails.
     */
    public static void captureAll(final Activity activity, final AppWebView webView) {
        int width = webView.getWidth();
        int height = webView.getPageHeight();
        // A zero size, such as a view not laid out yet, gives a toast and returns before the
        // loading indicator starts.
        if (width <= 0 || height <= 0) {
            Toast.makeText(activity, R.string.browser_scrap_restricted, Toast.LENGTH_SHORT).show();
            return;
        }

        LoadingIndicatorManager.getInstance().startLoadingIndicator(activity, null, activity.getString(R.string.loading_indicator), false, null);

        webView.getScrollY();

        // Example: height 20000 gives scale 16383/20000 ≈ 0.819, so a page 1080 wide becomes an
        // 884 x 16383 bitmap.
        float scale = 1f;
        if (height > MAX_CAPTURE_HEIGHT) {
            scale = MAX_CAPTURE_HEIGHT / height;
        }

        Bitmap bitmap = null;
        Canvas canvas = null;
        Throwable throwable = null;
        // shrink the scale until a bitmap can be allocated
        while (scale >= 0.5f || width * scale >= 320) {
            try {
                int scaledWidth = (int) (width * scale);
                int scaledHeight = (int) (height * scale);

                bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.RGB_565);
                if (bitmap == null) {
                    throwable = new IllegalStateException("bitmap is null");
                    continue;
                }

                // setup canvas
                canvas = new Canvas(bitmap);
                // The canvas scales the drawing, so the view draws at full-size coordinates and
                // lands in the smaller bitmap.
                canvas.scale(scale, scale);
                // Clears the error from an earlier failed attempt, so the check below treats this
                // capture as successful.
                throwable = null;
                break;

            } catch (OutOfMemoryError e) {
                throwable = e;
                scale -= 0.25f;
                LogUtils.error(null, e);
            } catch (IllegalArgumentException e) {
                throwable = e;
                scale -= 0.25f;
                LogUtils.error(null, e);
            }
        }

        // A null canvas means every allocation attempt failed.
        if (canvas != null) {
            try {
                // draw bitmap
                webView.draw(canvas);
                // save the result
                saveCaptureResult(activity, webView, bitmap, true, true);
            } catch (Throwable t) {
                // Only errors thrown while drawing or setting up the save land here. Errors from
                // writing the file arrive later through onError.
                throwable = t;
            }
        }

        if (throwable != null || canvas == null) {
            // The indicator is stopped here because saveCaptureResult was not reached, or its
            // doFinally cannot be relied on.
            LoadingIndicatorManager.getInstance().stopLoadingIndicator(activity);

            // The reported scale is the value after all the decrements, including the one that
            // ended the loop.
            String description = String.format("%s (w=%d, h=%d, s=%f)", webView.getUrl(), width, height, scale);
            AppManager.sendExceptionWithDescription(throwable, description);

            // No canvas means the page was too tall for any bitmap that could be allocated.
            // Otherwise drawing or saving failed.
            if (canvas == null) {
                Toast.makeText(activity.getApplicationContext(), R.string.browser_capture_page_too_long, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity.getApplicationContext(), R.string.browser_scrap_restricted, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Takes ownership of the bitmap and recycles it after compressing. cropForNotification decides
     * whether the notification preview shows only the top slice of the image. The file name has
     * one-second resolution; on the pre-Q path, a second capture in the same second opens the same
     * file with FileOutputStream and overwrites it.
     */
    public static void saveCaptureResult(final Activity activity, final WebView webView, final Bitmap bitmap, final boolean cropForNotification, final boolean clearDrawingCache) {
        Single.create((SingleOnSubscribe<Uri>) emitter -> {
                final String captureTitle = String.format("Daum_Screenshot_%s", new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.KOREA).format(new Date()));
                final String extension = "png";
                final String captureFileName = String.format("%s.%s", captureTitle, extension);

                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Downloads.DISPLAY_NAME, captureFileName);
                    values.put(MediaStore.Downloads.DATE_TAKEN, System.currentTimeMillis());
                    values.put(MediaStore.Downloads.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension));
                    // IS_PENDING 1 hides the new Downloads entry from other apps until it is reset
                    // to 0 once writing is done.
                    values.put(MediaStore.Downloads.IS_PENDING, 1);

                    ContentResolver contentResolver = activity.getContentResolver();
                    Uri contentUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
                    Uri saveImageUri = contentResolver.insert(contentUri, values);
                    // An IOException is only logged: the entry is still marked not pending and
                    // reported as a success.
                    try (ParcelFileDescriptor pfd = contentResolver.openFileDescriptor(saveImageUri, "w", null)) {
                        if (pfd != null) {
                            try (ParcelFileDescriptor.AutoCloseOutputStream autoCloseOutputStream = new ParcelFileDescriptor.AutoCloseOutputStream(pfd)) {
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, autoCloseOutputStream);
                                bitmap.recycle();
                            }
                        }
                    } catch (IOException e) {
                        LogUtils.error(null, e);
                    }
                    values.clear();
                    values.put(MediaStore.Downloads.IS_PENDING, 0);
                    contentResolver.update(saveImageUri, values, null, null);
                    // Emits the content Uri, which showCaptureNotification uses directly on Q.
                    emitter.onSuccess(saveImageUri);
                } else {
                    // If the stored directory cannot be created, the stored path is cleared and
                    // creation is retried with whatever getDownloadPath returns then. A second
                    // failure emits FileNotFoundException, which leads to the error toast.
                    if (!FilePathUtils.createDirectoryIfNeeded(SharedPreferenceUtils.getDownloadPath())) {
                        SharedPreferenceUtils.setDownloadPath(null);
                        if (!FilePathUtils.createDirectoryIfNeeded(SharedPreferenceUtils.getDownloadPath())) {
                            emitter.onError(new FileNotFoundException());
                            return;
                        }
                    }

                    File saveFile = new File(SharedPreferenceUtils.getDownloadPath() + File.separator + captureFileName);

                    String path = saveFile.getAbsolutePath();
                    // A failed check throws IllegalArgumentException inside the emitter, and
                    // Single.create passes it to onError.
                    Preconditions.checkArgument(!TextUtils.isEmpty(path), "[capture] path is empty."); //$NON-NLS-1$
                    Preconditions.checkArgument(bitmap != null, "[capture] bitmap is null."); //$NON-NLS-1$
                    Preconditions.checkArgument(!bitmap.isRecycled(), "[capture] bitmap was recycled."); //$NON-NLS-1$

                    FileOutputStream out = new FileOutputStream(saveFile);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);

                    // Registers the written file in MediaStore Images by its DATA path so
                    // galleries can find it. The capacity matches the nine columns put below.
                    ContentValues values = new ContentValues(9);
                    values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis());
                    values.put(MediaStore.Images.ImageColumns.DATA, path);
                    values.put(MediaStore.Images.ImageColumns.TITLE, captureTitle);
                    values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, captureFileName);
                    values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
                    values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
                    values.put(MediaStore.Images.ImageColumns.SIZE, saveFile.length());
                    if (Build.VERSION.SDK_INT >= 16) {
                        values.put(MediaStore.Images.ImageColumns.WIDTH, bitmap.getWidth());
                        values.put(MediaStore.Images.ImageColumns.HEIGHT, bitmap.getHeight());
                    }
                    activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                    bitmap.recycle();
                    CloseableUtils.closeQuietly(out);

                    // A file Uri; onSuccess later reads its path to get the folder name and to
                    // build a FileProvider Uri.
                    emitter.onSuccess(Uri.fromFile(saveFile));
                }
            }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(new Action() {
                @Override
                public void run() throws Exception {
                    if (clearDrawingCache) {
                        webView.setDrawingCacheEnabled(false);
                    }
                    LoadingIndicatorManager.getInstance().stopLoadingIndicator(activity);
                }
            }).subscribe(new SingleObserver<Uri>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onSuccess(final Uri uri) {
                    showCaptureNotification(activity, uri, cropForNotification);

                    String messageFinish;
                    // On Q the Uri is a MediaStore content Uri with no folder to name, so a
                    // general message is used. Older versions name the parent folder of the saved
                    // file.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        messageFinish = activity.getString(R.string.browser_capture_finish_message_general);
                    } else {
                        String folderName = getLastFolderName(uri.getPath());
                        messageFinish = activity.getString(R.string.browser_capture_finish_message, folderName);
                    }
                    Toast toast = Toast.makeText(activity, messageFinish, Toast.LENGTH_SHORT);
                    // Reaches into the toast's default layout and takes its first child as the
                    // TextView, so that multi-line text is centered.
                    TextView textView = (TextView) ((ViewGroup) toast.getView()).getChildAt(0);
                    textView.setGravity(Gravity.CENTER_HORIZONTAL);
                    toast.show();
                }

                @Override
                public void onError(Throwable e) {
                    Toast.makeText(activity, R.string.browser_capture_error_message, Toast.LENGTH_SHORT).show();
                }
            });
    }

    /**
     * Posts a notification whose tap opens the image and whose share action sends it. The two
     * PendingIntents share a request code but have different actions, so they stay distinct.
     */
    private static void showCaptureNotification(Context context, Uri uri, boolean crop) {
        Bitmap bitmap = null;
        try {
            Uri screenshotUri;
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                screenshotUri = uri.buildUpon().build();
            } else {
                // Turns the file path into a content Uri through the FileProvider authority, so
                // that the read-permission flag can give other apps access.
                screenshotUri = FileProvider.getUriForFile(context, "net.daum.android.daum.file_provider", new File(uri.getPath()));
            }

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(screenshotUri, "image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // FLAG_ONE_SHOT makes the view intent usable only once.
            PendingIntent viewPendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID_CAPTURED_IMAGE, intent, PendingIntent.FLAG_ONE_SHOT);

            intent = new Intent(Intent.ACTION_SEND);
            intent.setDataAndType(screenshotUri, "image/*");
            intent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // FLAG_UPDATE_CURRENT puts the new Uri into a share PendingIntent that already exists.
            PendingIntent sharePendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID_CAPTURED_IMAGE, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            String shareString = context.getString(R.string.do_share);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channel_system");
            builder.setAutoCancel(true);
            builder.setSmallIcon(R.drawable.ic_stat_notify);
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_stat_notify_large));
            builder.setContentTitle(context.getString(R.string.browser_capture_noti_title));
            builder.setContentText(context.getString(R.string.browser_capture_noti_text));
            builder.setTicker(context.getString(R.string.browser_capture_noti_title));
            builder.setContentIntent(viewPendingIntent);
            builder.addAction(R.drawable.comm_ico_share, shareString, sharePendingIntent);
            builder.setPriority(NotificationCompat.PRIORITY_MAX);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // With crop, only the top slice up to half the image width is shown. Without it,
                // the whole file at the Uri's path is decoded.
                bitmap = crop ? getResizeCaptureBitmap(context, uri) : BitmapFactory.decodeFile(uri.getPath());

                if (bitmap != null) {
                    NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle(builder);
                    bigPictureStyle.bigPicture(bitmap);
                    bigPictureStyle.setBigContentTitle(context.getString(R.string.browser_capture_noti_title));
                    bigPictureStyle.setSummaryText(context.getString(R.string.browser_capture_noti_text));
                    builder.setStyle(bigPictureStyle);
                }
            }

            Notification noti = builder.build();
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.notify(NOTIFICATION_ID_CAPTURED_IMAGE, noti);
            }
        } catch (Throwable e) {
            AppManager.sendExceptionWithDescription(e, "ERROR-Capture Notification"); //$NON-NLS-1$
            LogUtils.error(null, e);
        } finally {
            // Frees the preview bitmap whether or not the notification was posted.
            BitmapUtils.recycleBitmap(bitmap);
        }
    }

    /**
     * Decodes the saved image and keeps its top part, at most half as tall as it is wide. A 1080 x
     * 16383 capture becomes 1080 x 540, while 1080 x 400 stays whole. It returns null when
     * decoding fails or runs out of memory, and the notification then has no big picture.
     */
    private static Bitmap getResizeCaptureBitmap(Context context, Uri uri) {
        Bitmap bitmap = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ImageDecoder.Source source = ImageDecoder.createSource(context.getContentResolver(), uri);
                // On Q, ImageDecoder crops during decoding, so the full bitmap is never allocated.
                bitmap = ImageDecoder.decodeBitmap(source, (decoder, info, src) -> {
                    Size size = info.getSize();
                    int width = size.getWidth();
                    int height = Math.min(size.getHeight(), width / 2);
                    decoder.setCrop(new Rect(0, 0, width, height));
                });
            } else {
                final BitmapFactory.Options options = new BitmapFactory.Options();
                // The first pass reads only the dimensions, without allocating pixels.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(uri.getPath(), options);

                final int imageWidth = options.outWidth;
                final int imageHeight = options.outHeight;
                if (imageWidth <= 0 || imageHeight <= 0) {
                    return null;
                }

                int height = Math.min(imageWidth / 2, imageHeight);
                options.inJustDecodeBounds = false;

                bitmap = BitmapFactory.decodeFile(uri.getPath(), options);
                // After a full decode, outHeight is the decoded height. A bitmap already no taller
                // than the limit is returned as it is.
                if (bitmap != null && height != options.outHeight) {
                    Bitmap tmp = Bitmap.createBitmap(bitmap, 0, 0, imageWidth, height);
                    // createBitmap can return the same instance when the region covers the whole
                    // bitmap, so recycling is skipped in that case.
                    if (bitmap != tmp) {
                        bitmap.recycle();
                    }

                    bitmap = tmp;
                }
            }
        } catch (OutOfMemoryError | IOException e) {
            LogUtils.error(null, e);
            return null;
        }
        return bitmap;
    }

    /**
     * Returns the name of the file's parent directory: "/storage/emulated/0/Download/x.png" gives
     * "Download". A path with no parent is returned unchanged.
     */
    private static String getLastFolderName(String path) {
        String folderName = path;
        File parentFile = new File(path).getParentFile();
        if (parentFile != null) {
            folderName = parentFile.getName();
        }
        return folderName;
    }
}
