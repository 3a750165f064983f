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
     * Bit 4 of defaultMask replaces content with null and bit 8 replaces zipFileSystem with null,
     * whatever was passed. E.g. mask 12 nulls both; mask 0 keeps both.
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

    public static b5g createDefaultState(ua2 bufferedSource, no6 fileSystem) {
        return new b5g(bufferedSource, fileSystem, null);
    }

    /**
     * Draws a pill holding the first post's author avatar, a plus icon with the count of further
     * posts when there are any, and an up icon. Clicking the pill calls onClick. An empty list
     * draws nothing.
     */
    public static final void AvatarStack(int changed, j84 composer, p97 onClick, ItemList2 thread, g2c modifier) {
        List posts = thread.items;
        q84 start = (q84) composer;
        start.a0(-1033092866);
        // Only thread (4 or 2) and onClick (256 or 128) are compared here; modifier's bits are
        // taken as passed in changed. 146 is 2|16|128.
        int dirty = changed | (start.f(thread) ? 4 : 2) | (start.h(onClick) ? 256 : 128);
        gje scope;
        AvatarStackUpdate update;
        if (start.P(dirty & 1, (dirty & 0x93) != 146)) {
            // With an empty list the restart lambda is stored and the method returns before any
            // content is emitted.
            if (posts.isEmpty()) {
                scope = start.s();
                if (scope != null) {
                    update = new AvatarStackUpdate(thread, modifier, onClick, changed, 0);
                    scope.d = update;
                    return;
                }
                return;
            }
            nqf circle = u9g.a(24);
            d2c companion = d2c.Z;
            g2c avatarModifier = acm.b(at4.b(androidx.compose.foundation.layout.d.k(companion, 24.0F), 1.2F, ThemeLocals.getContentColors(start).outline, circle), circle);
            ShadowSpec popupShadow = ((ShadowScheme) start.j(ShadowLocals.LocalShadowScheme)).popupShadow;
            g2c shadowModifier = ShadowModifiers.dropShadow(modifier, n0f.b(100.0F), popupShadow);
            j0f pillShape = n0f.b(100.0F);
            g2c rowModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.e(acm.b(androidx.compose.foundation.a.b(shadowModifier,
                    ThemeLocals.getColors(start).surface, pillShape), n0f.b(100.0F)), false, null, null, onClick, 7), 12.0F, 10.0F);
            kw horizontalAlignment = kw.o0;
            b1f rowPolicy = z0f.a(new xa0(-4.0F, true, horizontalAlignment), iz5.i0, start, 6);
            int rowHash = okm.h(start);
            m9d rowLocals = start.l();
            g2c rowMaterialized = vlm.g(start, rowModifier);
            g84.Z2.getClass();
            bn4 constructor = f84.b;
            start.c0();
            if (start.S) {
                start.k(constructor);
            } else {
                start.l0();
            }
            kw setMeasurePolicy = f84.f;
            h0n.m(start, setMeasurePolicy, rowPolicy);
            kw setLocals = f84.e;
            h0n.m(start, setLocals, rowLocals);
            kw setHash = f84.g;
            if (start.S || !d5a.k(start.M(), rowHash)) {
                sm4.x(rowHash, start, rowHash, setHash);
            }
            kw setModifier = f84.d;
            h0n.m(start, setModifier, rowMaterialized);
            a41 topStart = iz5.Z;
            eqb avatarPolicy = xx1.d(topStart, false);
            int avatarHash = okm.h(start);
            m9d avatarLocals = start.l();
            g2c avatarMaterialized = vlm.g(start, avatarModifier);
            start.c0();
            if (start.S) {
                start.k(constructor);
            } else {
                start.l0();
            }
            h0n.m(start, setMeasurePolicy, avatarPolicy);
            h0n.m(start, setLocals, avatarLocals);
            if (start.S || !d5a.k(start.M(), avatarHash)) {
                sm4.x(avatarHash, start, avatarHash, setHash);
            }
            h0n.m(start, setModifier, avatarMaterialized);
            ProfileImages.ProfileImage(((PostUiModel) posts.get(0)).author.profileImageUrl, null, androidx.compose.foundation.layout.d.k(companion, 24.0F), 24.0F, start, 3504, 0);
            start.p(true);
            // With five posts the overlay shows "4". With one post the overlay branch is skipped
            // and only the avatar and the up icon appear.
            int size = posts.size();
            y92 rectangle = dcm.a_4;
            if (size > 1) {
                start.Y(-1489153726);
                g2c overlayModifier = androidx.compose.foundation.a.b(avatarModifier, ThemeLocals.getColors(start).overlay, rectangle);
                z31 centerVertically = iz5.j0;
                b1f overlayPolicy = z0f.a(za0.e, centerVertically, start, 54);
                int overlayHash = okm.h(start);
                m9d overlayLocals = start.l();
                g2c overlayMaterialized = vlm.g(start, overlayModifier);
                start.c0();
                if (start.S) {
                    start.k(constructor);
                } else {
                    start.l0();
                }
                h0n.m(start, setMeasurePolicy, overlayPolicy);
                h0n.m(start, setLocals, overlayLocals);
                if (start.S || !d5a.k(start.M(), overlayHash)) {
                    sm4.x(overlayHash, start, overlayHash, setHash);
                }
                h0n.m(start, setModifier, overlayMaterialized);
                xo9.a(wim.r(R.drawable.plus, 0, start), null, null, ThemeLocals.getContentColors(start).onOverlay, start, 48, 4);
                // Count of the posts hidden behind the first avatar
                String remaining = String.valueOf(posts.size() - 1);
                f0h baseStyle = Fonts.DEFAULT_TEXT_STYLE;
                long textColor = bi6.g(start, -1242048178, start, -956381281, start).onOverlay;
                start.p(false);
                int ignored = x13.j;
                f0h countStyle = f0h.a(baseStyle, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                start.p(false);
                izg.b(remaining, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, start, 0, 0, 65534);
                start.p(true);
                start.p(false);
            } else {
                start.Y(-1488530688);
                start.p(false);
            }
            g2c upModifier = androidx.compose.foundation.a.b(avatarModifier, ThemeLocals.getColors(start).surfaceVariant, rectangle);
            eqb upPolicy = xx1.d(topStart, false);
            int upHash = okm.h(start);
            m9d upLocals = start.l();
            g2c upMaterialized = vlm.g(start, upModifier);
            start.c0();
            if (start.S) {
                start.k(constructor);
            } else {
                start.l0();
            }
            h0n.m(start, setMeasurePolicy, upPolicy);
            h0n.m(start, setLocals, upLocals);
            if (start.S || !d5a.k(start.M(), upHash)) {
                sm4.x(upHash, start, upHash, setHash);
            }
            h0n.m(start, setModifier, upMaterialized);
            d5d upIcon = wim.r(R.drawable.up, 0, start);
            long upTint = ThemeLocals.getContentColors(start).outline;
            a41 centerAlignment = iz5.d0;
            xo9.a(upIcon, null, androidx.compose.foundation.layout.b.a.a(companion, centerAlignment), upTint, start, 48, 0);
            start.p(true);
            start.p(true);
        } else {
            start.S();
        }
        scope = start.s();
        if (scope == null) {
            return;
        }
        // Same restart registration as the empty-list branch, with 1 instead of 0 as the last
        // argument.
        update = new AvatarStackUpdate(thread, modifier, onClick, changed, 1);
        scope.d = update;
    }

    public static final boolean areNotificationsEnabled(Context context) {
        context.getClass();
        return new gqc(context).a.areNotificationsEnabled();
    }

    public static final void beginTraceSection(String sectionName) {
        // Trace section names are limited to 127 characters
        String shortName;
        // A name of exactly 127 characters passes unchanged; a 200-character name is cut to its
        // first 127.
        if (sectionName.length() <= 127) {
            shortName = sectionName;
        } else {
            shortName = null;
        }
        Trace.beginSection(shortName == null ? sectionName.substring(0, 127) : shortName);
    }

    /**
     * A null context or a missing system service yields false. From API 31, any audio mode other
     * than MODE_NORMAL (0) counts as a call. Below 31, any call state other than CALL_STATE_IDLE
     * (0) counts.
     */
    public static final boolean isInCall(Context context) {
        if (context != null) {
            AudioManager audioManager = null;
            TelephonyManager telephonyManager = null;
            if (Build.VERSION.SDK_INT >= 31) {
                Object systemService = context.getSystemService("audio");
                if (systemService instanceof AudioManager) {
                    audioManager = (AudioManager) systemService;
                }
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
        return false;
    }

    /**
     * Returns false when the app's notifications are off. When they are on, an unknown channel
     * (null) counts as enabled; only importance 0, IMPORTANCE_NONE, disables it.
     */
    public static final boolean isNotificationChannelEnabled(Context context, String channelId) {
        // getClass() on a null argument throws NullPointerException, so a null context or
        // channelId fails here.
        context.getClass();
        channelId.getClass();
        if (areNotificationsEnabled(context)) {
            NotificationChannel notificationChannel = new gqc(context).a.getNotificationChannel(channelId);
            if (notificationChannel == null || notificationChannel.getImportance() != 0) {
                return true;
            }
        }
        return false;
    }

    public static final void openWithChooser(Context context, String title, String url) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        // 268435456 is FLAG_ACTIVITY_NEW_TASK (0x10000000), which is required when starting an
        // activity from a non-Activity context. It is set on both the target intent and the
        // chooser.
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

    /**
     * Chooses how to open url. A single default handler that is another app is launched directly.
     * If that handler is this app, a known browser package is pinned. Zero or several handlers go
     * to the chooser, titled with url. A null context does nothing; a null url throws here.
     */
    public static final void openUrl(Context context, String url) {
        url.getClass();
        if (context != null) {
            Object result;
            // Any Throwable, including a failure to resolve or start an activity, is caught into
            // result rather than propagating. The user then sees the cannot_find_alternative_app
            // dialog and the error is reported.
            try {
                Intent intent = new Intent("android.intent.action.VIEW").addCategory("android.intent.category.BROWSABLE").setData(Uri.parse(url)).addFlags(268435456);
                intent.getClass();
                // 65536 is MATCH_DEFAULT_ONLY, so only activities that accept the default category
                // are counted.
                List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 65536);
                queryIntentActivities.getClass();
                if (queryIntentActivities.size() == 1) {
                    if (d5a.k(((ResolveInfo) t13.M(queryIntentActivities)).activityInfo.packageName, context.getPackageName())) {
                        // Only this app handles the URL by default: prefer Chrome, then Samsung Internet
                        List<ResolveInfo> queryIntentActivities2 = context.getPackageManager().queryIntentActivities(intent, 131072);
                        queryIntentActivities2.getClass();
                        boolean hasChrome = false;
                        // This list was queried with 131072, MATCH_ALL, so it also includes
                        // handlers that are not defaults for the intent.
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
                                // Neither browser is installed: launch without a package, as the
                                // other branches do.
                                context.startActivity(intent);
                            }
                        }
                    } else {
                        context.startActivity(intent);
                    }
                } else {
                    openWithChooser(context, url, url);
                }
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
