/*
 * Share action whose kind field picks one of three behaviours in dispatch. Kind 0 does nothing.
 * Kind 1 hands the URL, the app's label and version, and an optional image template to
 * ShareSender. Any other kind normalizes the image URL and launches a coroutine task, but only
 * once an app is found that can open the helper's link. shouldDispatch returns false for every
 * kind, and dispatch returns true only when the share was handed off.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class ShareAction extends MemoryAccessor {
    public final int kind;

    @Override
    public final boolean shouldDispatch(
            Context context,
            ShareParams params
    ) {
        switch (this.kind) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean dispatch(
            Context context,
            ShareParams params
    ) {
        switch (this.kind) {
            case 0:
                return false;
            case 1: {
                // Stays true unless something in the try block throws.
                boolean shared = true;
                ShareTemplate shareTemplate = null;
                String str = params.imageUrl;
                String str2 = params.description;
                String str3 = params.title;
                try {
                    String packageName = context.getPackageName();
                    packageName.getClass();
                    String str4;
                    // A missing package leaves the label null rather than aborting the share.
                    try {
                        PackageManager packageManager = context.getPackageManager();
                        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                        CharSequence applicationLabel = packageManager.getApplicationLabel(applicationInfo);
                        str4 = (String) applicationLabel;
                    } catch (PackageManager.NameNotFoundException e) {
                        ErrorLogger.logError(null, e);
                        str4 = null;
                    }
                    String appVersion;
                    try {
                        PackageManager packageManager = context.getPackageManager();
                        // A null package manager or a null package info yields a null version
                        // instead of an exception.
                        PackageInfo packageInfo = packageManager != null ? packageManager.getPackageInfo(packageName, 0) : null;
                        appVersion = packageInfo != null ? packageInfo.versionName : null;
                    } catch (PackageManager.NameNotFoundException e) {
                        ErrorLogger.logError(null, e);
                        appVersion = null;
                    }
                    String str5 = params.url;
                    // An image is attached only when title, description and image are all present
                    if (str3 != null && str3.length() != 0 && str2 != null && str2.length() != 0 && str != null && str.length() != 0) {
                        shareTemplate = new ShareTemplate(str3, 18);
                        shareTemplate.description = str2;
                        ((ArrayList) shareTemplate.imageUrls).add(str);
                    }
                    // The template stays null unless all three fields were present, so sendShare
                    // receives either a full template or none.
                    ShareSender.sendShare(
                            context,
                            str5,
                            packageName,
                            appVersion,
                            str4,
                            shareTemplate
                    );
                } catch (Exception e) {
                    // Any failure, including one inside sendShare, is printed and reported as
                    // false.
                    e.printStackTrace();
                    shared = false;
                }
                return shared;
            }
            default:
                try {
                    String str6 = params.url;
                    String str7 = params.title;
                    String str8 = params.description;
                    String str9 = params.imageUrl;
                    // Null or empty image URLs pass through unchanged.
                    if (str9 != null && str9.length() != 0) {
                        Pattern patternCompile = Pattern.compile("https?:\\/\\/\\w+\\.imagehost\\.example\\/thumb\\/.*");
                        patternCompile.getClass();
                        // Images that are not thumbnails yet are passed through the thumbnail URI
                        if (!patternCompile.matcher(str9).matches()) {
                            // Example: a non-thumbnail image URL becomes THUMBNAIL_URI with that
                            // URL appended, encoded, as the fname query parameter.
                            str9 = ShareParams.THUMBNAIL_URI.buildUpon().appendQueryParameter("fname", str9).toString();
                        }
                    }
                    ShareCallback shareCallback = new ShareCallback(
                            2,
                            context,
                            this,
                            params
                    );
                    ShareTargetRegistry registry = (ShareTargetRegistry) ShareTargetRegistry.instance.getValue();
                    registry.getClass();
                    ShareLinkHelper linkHelper = registry.linkHelper;
                    linkHelper.getClass();
                    // The launch happens only if some activity resolves a VIEW intent for the
                    // helper's URI; otherwise the method falls through to false.
                    if (linkHelper.activityResolver.resolve(context, new Intent("android.intent.action.VIEW", ShareLinkHelper.uriBuilder().build())) != null) {
                        CoroutineLauncher.launch(
                                (AppScope) ((AppComponentImpl) (GfpSdkInitializer) EntryPointLookup.getHiltEntryPoint(
                                        context,
                                        GfpSdkInitializer.class
                                )).scopeProvider.get(),
                                null,
                                null,
                                new ShareLaunchTask(
                                        context,
                                        str6,
                                        str7,
                                        str8,
                                        str9,
                                        shareCallback,
                                        null
                                ),
                                3
                        );
                        // true means the task was launched, not that the share finished;
                        // completion is reported to the callback handed to the task.
                        return true;
                    }
                } catch (Exception e2) {
                    // Exceptions from lookup or launch are logged, and the action reports false.
                    ErrorLogger.logError(
                            null,
                            e2
                    );
                }
                return false;
        }
    }

    /**
     * The base constructor receives the name along with a fixed 10; kind selects the branch taken
     * in dispatch.
     */
    public ShareAction(String str, int i) {
        super(
                str,
                10
        );
        this.kind = i;
    }
}
