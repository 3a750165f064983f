/*
 * Static wrappers that look up installed packages and components through PackageManager. Most turn
 * a missing package into a fallback (0, null, or the caller's own resources) instead of an
 * exception, and some log it through LogUtils. The overloads without a Context use
 * AppContextHolder's, so setContext must have run first or they fail on a null context.
 */
package net.daum.android.framework.content.pm;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;

import java.net.URISyntaxException;

import net.daum.android.framework.app.AppContextHolder;
import net.daum.android.framework.util.LogUtils;

public final class PackageManagerUtils {

    public static int getPackageVersionCode(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // 0 stands for "not installed", which callers cannot tell apart from a real version
            // code of 0.
            return 0;
        }
    }
    
    /** As getPackageVersionCode(Context, String), with the application's context. */
    public static int getPackageVersionCode(String packageName) {
        return getPackageVersionCode(AppContextHolder.getContext(), packageName);
    }

    /** As getPackageVersionName(Context, String), with the application's context. */
    public static String getPackageVersionName(String packageName) {
        return getPackageVersionName(AppContextHolder.getContext(), packageName);
    }

    public static String getPackageVersionName(Context context, String packageName) {
        String packageVersionName = null;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            packageVersionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The error is logged and the name stays null.
            LogUtils.error(null, e);
        }
        
        return packageVersionName;
    }
    
    public static PackageInfo getPackageInfo(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            return packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
    
    public static ResolveInfo resolveActivity(Context context, String packageName) {
        // ACTION_MAIN with CATEGORY_LAUNCHER, limited to one package, finds its launcher entry;
        // the result is null when it has none or is not installed.
        Intent mainIntent = new Intent(Intent.ACTION_MAIN);
        mainIntent.setPackage(packageName);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        return resolveIntent(context, mainIntent);
    }
    
    public static ResolveInfo resolveIntent(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        // Flags 0 applies no MATCH_DEFAULT_ONLY filter; the result is null when no activity
        // matches.
        ResolveInfo info = packageManager.resolveActivity(intent, 0);
        return info;
    }
    
    public static void setComponentDisabled(Context context, Class<?> cls) {
        PackageManager packageManager = context.getPackageManager();
        ComponentName component = new ComponentName(context, cls);
        
        try {
            // DONT_KILL_APP keeps the running process alive; an IllegalArgumentException, such as
            // for a component the package does not declare, is caught, so the call can end without
            // any change.
            packageManager.setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        } catch (IllegalArgumentException e) {
        }
    }
    
    public static ApplicationInfo getApplicationInfo(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            return pm.getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static Resources getResourcesForApplication(Context context, String packageName){
        PackageManager pm = context.getPackageManager();
        Resources res = null;

        try{
            res = pm.getResourcesForApplication(packageName);
        }catch(PackageManager.NameNotFoundException e){
            LogUtils.error(null, e);
            // For a missing package this returns the caller's own resources, so callers get this
            // app's resources instead of null.
            res = context.getResources();
        }
        return res;
    }

    public static String getApplicationLabel(Context context, String packageName){

        String label = null;

        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(packageName, 0);
            // The CharSequence label is cast to String; a missing package leaves the result null.
            label = (String) pm.getApplicationLabel(ai);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.error(null, e);
        }
        return label;
    }
    
    public static String getPackageName(Context context, String uri) {
        String packageName = null;
        
        try {
            // URI_INTENT_SCHEME parses intent: URIs as well as plain ones; the result is the
            // resolving activity's package, or null when none resolves or the URI is malformed.
            Intent intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
            ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
            if (info != null) {
                packageName = info.activityInfo.packageName;
            }
        } catch (URISyntaxException e) {
            LogUtils.error(null, e);
        }
        
        return packageName;
    }
    
    public static boolean isEnabledDownloadManagerComponent(Context context) {
        boolean enabled = true;
        try {
            // Asks for the state of the system download provider package; any exception, such as
            // when that package is absent, is logged and counted as enabled.
            int downloadManagerSetting = context.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
            // Default and explicitly enabled states both count as enabled; only these three
            // disabled states clear the flag.
            if (downloadManagerSetting == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    || downloadManagerSetting == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                    || downloadManagerSetting == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
                enabled = false;
            }
        } catch (Exception e) {
            LogUtils.error(null, e);
        }
        
        return enabled;
    }
}
