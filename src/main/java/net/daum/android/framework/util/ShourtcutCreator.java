/*
 * Builds launcher shortcuts by broadcasting the legacy install-shortcut intent with a name, a
 * launch intent, an icon and duplicate set to false. App and web shortcuts carry a bitmap icon,
 * while this app's own shortcut carries an icon resource. Bitmap icons are fitted to the size from
 * getLauncherLargeIconSize. createLauncherIcon stretches a touch icon and rounds its corners, and
 * resizeLauncherIcon only rescales. Each entry point gets its context itself or takes one as a
 * parameter, and logs the failures it catches instead of throwing them.
 */
package net.daum.android.framework.util;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;

import com.kakao.friends.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import net.daum.android.daum.DaumApplication;
import net.daum.android.framework.app.AppContextHolder;
import net.daum.android.framework.content.pm.PackageManagerUtils;

public final class ShourtcutCreator {

    private static final String ACTION_INSTALL_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";

    private static Bitmap createLauncherIcon(Context context, Bitmap touchIcon) {
        return createLauncherIcon(touchIcon, getLauncherLargeIconSize(context));
    }

    /**
     * The source is stretched to fill a square of iconDimension pixels, so its aspect ratio is not
     * kept. The inverse-winding path then covers everything outside a rounded rectangle with
     * radius 8, inset by 1 pixel. Drawing it in CLEAR mode makes the corners and a 1-pixel border
     * transparent.
     */
    private static Bitmap createLauncherIcon(Bitmap touchIcon, int iconDimension) {


        Bitmap shortcutIcon = Bitmap.createBitmap(iconDimension, iconDimension, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shortcutIcon);
        //캔버스 크기
        Rect iconBounds = new Rect(0, 0, shortcutIcon.getWidth(), shortcutIcon.getHeight());
        //복사할 대상 이미지의 크기
        Rect src = new Rect(0, 0, touchIcon.getWidth(), touchIcon.getHeight());


        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setFilterBitmap(true);
        //기본 touch 아이콘을 카피한다

        canvas.drawBitmap(touchIcon, src, iconBounds, paint);

        //아이콘의 둥근처리 한다.
        Path mask = new Path();
        mask.setFillType(Path.FillType.INVERSE_WINDING);
        RectF rect = new RectF(iconBounds);
        rect.inset(1.0f, 1.0f);
        mask.addRoundRect(rect, 8, 8, Path.Direction.CW);
        // The xfermode is set only after the bitmap has been drawn; set any earlier, the copy of
        // the touch icon itself would be erased.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawPath(mask, paint);
        return shortcutIcon;

    }

    @TargetApi(11)
    private static int getLauncherLargeIconSize(Context context) {
        //api 11이상에서만 getLauncherLargeIconSize 함수 사용
        int w;
        if (Build.VERSION.SDK_INT >= 11) {
            ActivityManager mgr = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            w = mgr.getLauncherLargeIconSize();
        } else {
            //600이 small,노말,large 중 large 를 의미한다...
            Resources res = context.getResources();
            // Starts from the standard app icon size and scales it up only when the width divided
            // by 1.5 is at least 600. For example, a 900-pixel-wide display gives 600 and
            // qualifies.
            w = res.getDimensionPixelSize(android.R.dimen.app_icon_size);
            int sw = (int) (res.getDisplayMetrics().widthPixels / 1.5);
            if (sw >= 600) {
                switch (res.getDisplayMetrics().densityDpi) {
                    case DisplayMetrics.DENSITY_LOW:
                        // Each case moves up one density bucket. At medium density a 48-pixel icon
                        // becomes 48 × 240 / 160 = 72, and TV density uses the same
                        // high-to-extra-high ratio as high density.
                        w = w * DisplayMetrics.DENSITY_MEDIUM / DisplayMetrics.DENSITY_LOW;
                        break;
                    case DisplayMetrics.DENSITY_MEDIUM:
                        w = w * DisplayMetrics.DENSITY_HIGH / DisplayMetrics.DENSITY_MEDIUM;
                        break;
                    case DisplayMetrics.DENSITY_HIGH:
                        w = w * DisplayMetrics.DENSITY_XHIGH / DisplayMetrics.DENSITY_HIGH;
                        break;
                    case DisplayMetrics.DENSITY_TV:
                        w = w * DisplayMetrics.DENSITY_XHIGH / DisplayMetrics.DENSITY_HIGH;
                        break;
                    default:
                        // Other densities scale by 1.5 and round to the nearest pixel; for
                        // example, 50 becomes 75.
                        w = (int) (1.5f * w + 0.5f);
                        break;
                }
            }

        }

        return w;
    }

    private static Bitmap resizeLauncherIcon(Bitmap icon, Context context) {

        // Only the width is taken as the size, and the same scale is applied on both axes. For
        // example, a 96-pixel icon with a target of 144 is scaled by 1.5.
        int iconSize = icon.getWidth();
        int newSize = getLauncherLargeIconSize(context);
        Bitmap newIcon = null;

        if (iconSize != newSize) {
            float scaleWidth = ((float) newSize) / iconSize;
            float scaleHeight = ((float) newSize) / iconSize;
            Matrix m = new Matrix();
            m.postScale(scaleWidth, scaleHeight);
            newIcon = Bitmap.createBitmap(icon, 0, 0, iconSize, iconSize, m, true);
        }
        // When the size already matches, the original bitmap object is returned without a copy.
        if (newIcon == null)
            newIcon = icon;
        return newIcon;

    }

    //APP 아이콘 가져오기
    private static Bitmap createAppServiceIcon(Context context, String packageName) {
        Bitmap bitmap = null;
        try {

            // Returns null when the package cannot be found; the icon is rescaled but not rounded.
            BitmapDrawable icon = (BitmapDrawable) context.getPackageManager().getApplicationIcon(packageName);
            bitmap = ShourtcutCreator.resizeLauncherIcon(icon.getBitmap(), context);

        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.error(null, e);
        }
        return bitmap;

    }

    public static void installAppShortcut(String packageName) {
        Context context = AppContextHolder.getContext();
        try {
        	
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            String appName = PackageManagerUtils.getApplicationLabel(context, packageName);
            Intent installShortcut = new Intent(ACTION_INSTALL_SHORTCUT);
            installShortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, appName);
            installShortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launchIntent);

            // The icon is null when the package lookup fails, and the broadcast is still sent.
            Bitmap icon = createAppServiceIcon(context, packageName);
            installShortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON, icon);
            installShortcut.putExtra("duplicate", false);
            context.sendBroadcast(installShortcut);

        } catch (Resources.NotFoundException e) {
            LogUtils.error(null, e);
        }

    }

    public static void installWebShortcut(String url, String name, Bitmap touchIcon) {

        Context context = AppContextHolder.getContext();
        try {
            Intent launchIntent = new Intent();
            launchIntent.setData(Uri.parse("daumapps://web?url=" + URLEncoder.encode(url, "utf-8")));
            Intent installShortcut = new Intent(ACTION_INSTALL_SHORTCUT);
            installShortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
            installShortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launchIntent);

            Bitmap shortcutIcon = createLauncherIcon(context, touchIcon);
            installShortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON, shortcutIcon);

            installShortcut.putExtra("duplicate", false);
            context.sendBroadcast(installShortcut);
        } catch (Resources.NotFoundException e) {
            LogUtils.error(null, e);
        } catch (NullPointerException e) {
            LogUtils.error(null, e);
            DaumApplication.sendExceptionWithDescription(e, String.format("installWebShortcut = %s, name = %s", url, name));
        } catch (UnsupportedEncodingException e) {
            LogUtils.error(null, e);
            DaumApplication.sendExceptionWithDescription(e, String.format("installWebShortcut = %s, name = %s", url, name));
        }
    }

    /**
     * key is used only in the log message when the icon is null. Unlike the touch-icon variant,
     * the supplied icon is resized without rounded corners.
     */
    public static void installWebShortcut(String key, String url, String name, Bitmap icon) {
        Context context = AppContextHolder.getContext();
        if (icon == null) {
            LogUtils.error(String.format("'%s' icon is not available.", key));
        } else {
            try {
                Intent launchIntent = new Intent();
                launchIntent.setData(Uri.parse("daumapps://web?url=" + URLEncoder.encode(url, "utf-8")));
                Intent installShortcut = new Intent(ACTION_INSTALL_SHORTCUT);
                installShortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
                installShortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launchIntent);
                installShortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON, resizeLauncherIcon(icon, context));
                installShortcut.putExtra("duplicate", false);
                context.sendBroadcast(installShortcut);
            } catch (Resources.NotFoundException e) {
                LogUtils.error(null, e);
            } catch (UnsupportedEncodingException e) {
                LogUtils.error(null, e);
            }
        }
    }

    /*
     * ShortcutIconResource 를 사용한 서비스 아이콘 생성함수. ShortcutIconResource는 android에서
     * 아이콘을 사이즈에 따라 미리 생성하고 그중 알아서 선택해주는 동적 아이콘 생성기. drawable 과 mipmap 모두에서 동작
     */
    public static void installDaumAppShortcut(Context ctx) {
        try {
            String packageName = ctx.getPackageName();
            PackageManager pm = ctx.getPackageManager();
            Intent launchIntent = pm.getLaunchIntentForPackage(packageName);
            // The launch intent gets the new-task and reset-task-if-needed flags. The icon is
            // passed as a resource reference instead of a bitmap, so no resizing happens here.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            Intent installShortcut = new Intent(ACTION_INSTALL_SHORTCUT);
            installShortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, ctx.getString(R.string.app_name));
            installShortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launchIntent);

            Intent.ShortcutIconResource ir = Intent.ShortcutIconResource.fromContext(ctx, net.daum.android.daum.R.mipmap.ic_launcher);
            installShortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, ir);
            installShortcut.putExtra("duplicate", false);
            ctx.sendBroadcast(installShortcut);

        } catch (Resources.NotFoundException e) {
            LogUtils.error(null, e);
        }
    }
}
