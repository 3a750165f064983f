/*
 * Static Android helpers that check notification settings, detect an active call, open trace
 * sections and send URLs to an outside app. openUrl is the main path: it resolves a VIEW intent,
 * picks a target app or falls back to openWithChooser, and catches any failure into a result
 * value. When that value holds a throwable, it shows a dialog and reports the error.
 * isNotificationChannelEnabled builds on areNotificationsEnabled, so a channel never counts as
 * enabled while app-level notifications are off.
 */
package unnamed;

import android.app.Activity;
import android.app.NotificationChannel;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.os.Trace;
import android.telephony.TelephonyManager;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

import net.daum.android.daum.AppSchemeEntryActivity;
import net.daum.android.daum.R;

public abstract class ScreenHelpers {
    public static final ServiceFactory DEFAULT_DENSITY = new ServiceFactory(6);

    /**
     * Bit 4 of defaultMask clears content and bit 8 clears zipFileSystem, whatever was passed. For
     * example, a mask of 12 gives an un6 with both null, and a mask of 4 keeps zipFileSystem.
     */
    public static un6 createState(g7d filePath, no6 fileSystem, String content, see zipFileSystem, int defaultMask) {
        if ((defaultMask & 4) != 0) {
            content = null;
        }
        if ((defaultMask & 8) != 0) {
            zipFileSystem = null;
        }
        return new un6(filePath, fileSystem, content, zipFileSystem);
    }

    /**
     * The third constructor argument is always null here.
     */
    public static b5g createDefaultState(ua2 bufferedSource, no6 fileSystem) {
        return new b5g(bufferedSource, fileSystem, null);
    }

    public static final boolean areNotificationsEnabled(Context context) {
        // getClass() throws NullPointerException on a null context before any work.
        context.getClass();
        return new gqc(context).a.areNotificationsEnabled();
    }

    public static final void beginTraceSection(String sectionName) {
        // Trace section names are limited to 127 characters
        String shortName;
        if (sectionName.length() <= 127) {
            shortName = sectionName;
        } else {
            shortName = null;
        }
        // Names longer than 127 characters are cut to their first 127, so a 200-character name
        // still opens a section instead of making Trace throw. Each call needs a matching
        // Trace.endSection on the same thread.
        Trace.beginSection(shortName == null ? sectionName.substring(0, 127) : shortName);
    }

    public static final boolean isInCall(Context context) {
        if (context != null) {
            AudioManager audioManager = null;
            TelephonyManager telephonyManager = null;
            // API 31 and later read the audio mode, where any mode but normal (0) counts as a
            // call. Earlier versions read the telephony call state, where any state but idle (0)
            // counts.
            if (Build.VERSION.SDK_INT >= 31) {
                Object systemService = context.getSystemService("audio");
                if (systemService instanceof AudioManager) {
                    audioManager = (AudioManager) systemService;
                }
                // If the audio service is missing, control falls through to return false.
                if (audioManager != null) {
                    return audioManager.getMode() != 0;
                }
            } else {
                Object systemService = context.getSystemService("phone");
                if (systemService instanceof TelephonyManager) {
                    telephonyManager = (TelephonyManager) systemService;
                }
                if (telephonyManager != null && telephonyManager.getCallState() != 0) {
                    return true;
                }
            }
        }
        // A null context or a missing system service yields false.
        return false;
    }

    public static final boolean isNotificationChannelEnabled(Context context, String channelId) {
        context.getClass();
        channelId.getClass();
        if (areNotificationsEnabled(context)) {
            NotificationChannel notificationChannel = new gqc(context).a.getNotificationChannel(channelId);
            // A null channel, meaning no channel with that id exists, counts as enabled. Only
            // importance 0 (none) makes it disabled.
            if (notificationChannel == null || notificationChannel.getImportance() != 0) {
                return true;
            }
        }
        return false;
    }

    public static final void openWithChooser(Context context, String title, String url) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is required to start an activity from a
        // non-Activity context. It is set on both the inner intent and the chooser intent.
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        // Keep this app's own scheme entry out of the chooser
        Intent excludeComponents = Intent.createChooser(intent, title).putExtra("android.intent.extra.EXCLUDE_COMPONENTS", (Parcelable[]) new ComponentName[] {new ComponentName(context.getPackageName(), AppSchemeEntryActivity.class.getName())});
        excludeComponents.getClass();
        if (!(context instanceof Activity)) {
            excludeComponents.addFlags(268435456);
        }
        context.startActivity(excludeComponents);
    }

    public static final void openUrl(Context context, String url) {
        // The url null check runs before the context check, so a null url throws even when the
        // context is null.
        url.getClass();
        if (context != null) {
            Object result;
            try {
                // Every step that can throw, such as a malformed URI or a missing activity, sits
                // inside the try. That way failures reach the dialog path instead of crashing.
                Intent intent = new Intent("android.intent.action.VIEW").addCategory("android.intent.category.BROWSABLE").setData(Uri.parse(url)).addFlags(268435456);
                intent.getClass();
                // Flag 65536 (MATCH_DEFAULT_ONLY) counts only default handlers. The exact-one case
                // decides between a direct launch and the chooser.
                List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 65536);
                queryIntentActivities.getClass();
                if (queryIntentActivities.size() == 1) {
                    // Compares the package of the single resolved handler with this app's own
                    // package.
                    if (d5a.k(((ResolveInfo) t13.M(queryIntentActivities)).activityInfo.packageName, context.getPackageName())) {
                        // Only this app handles the URL by default: prefer Chrome, then Samsung Internet
                        List<ResolveInfo> queryIntentActivities2 = context.getPackageManager().queryIntentActivities(intent, 131072);
                        queryIntentActivities2.getClass();
                        boolean hasChrome = false;
                        for (ResolveInfo resolveInfo : queryIntentActivities2) {
                            if (d5a.k(resolveInfo.activityInfo.packageName, "com.android.chrome")) {
                                hasChrome = true;
                                break;
                            }
                        }
                        if (hasChrome) {
                            context.startActivity(intent.setPackage("com.android.chrome"));
                        } else {
                            boolean hasSamsungBrowser = false;
                            for (ResolveInfo resolveInfo : queryIntentActivities2) {
                                if (d5a.k(resolveInfo.activityInfo.packageName, "com.sec.android.app.sbrowser")) {
                                    hasSamsungBrowser = true;
                                    break;
                                }
                            }
                            if (hasSamsungBrowser) {
                                context.startActivity(intent.setPackage("com.sec.android.app.sbrowser"));
                            } else {
                                // With neither browser present, the intent launches unpinned and
                                // may resolve back to this app.
                                context.startActivity(intent);
                            }
                        }
                    } else {
                        context.startActivity(intent);
                    }
                } else {
                    // Zero or several default handlers open the chooser, with the url itself used
                    // as the chooser title.
                    openWithChooser(context, url, url);
                }
                // aih.a marks success, while mwe wraps the caught throwable. pwe.a returns that
                // throwable, or null on success.
                result = aih.a;
            } catch (Throwable th) {
                result = new mwe(th);
            }
            Throwable exceptionOrNull = pwe.a(result);
            if (exceptionOrNull != null) {
                ActivityFinder.showDialog(context, new Resource(R.string.app_name), new Resource(R.string.cannot_find_alternative_app), null, null, null, 252);
                BookmarkFragmentFactory.reportError(null, exceptionOrNull);
            }
        }
    }
}
