/*
 * Runs a share to one target app chosen by package name, and picks a route in execute once the
 * base ShareCommand check passes. If the package is installed, a subclass's app-specific launch is
 * tried first, with a plain-text ACTION_SEND aimed at the package as the fallback. If it is not
 * installed, a subclass's web share is tried, with Google Play as the fallback. After any of these
 * routes, the package is stored as the most recent share app and observers are notified.
 * Subclasses supply the app and web routes and may override the install check and the package-name
 * share.
 */
package net.daum.android.daum.browser.command.share;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import net.daum.android.daum.browser.command.base.ShareCommand;
import net.daum.android.daum.browser.command.share.data.ShareParams;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.util.ActivityUtils;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.util.ObserverManager;

public abstract class ShareAppCommand extends ShareCommand {
    
    /**
     * Lets a subclass refuse the app API route even when the target app is installed; returning
     * false sends execute straight to the package-name intent.
     */
    public interface ValidShareAppChecker {
        public boolean isValidShareApp();
    }
    
    protected ShareParams shareParams;
    protected String packageName;
    /**
     * This class never sets it, and while it is null every installed-app share tries the app API
     * first.
     */
    protected ValidShareAppChecker validShareAppChecker;
    
    /**
     * The constructor keeps its own reference to shareParams beside the one handed to the base.
     * packageName drives the install check, the targeted intent, the Google Play page and the
     * recent-app record.
     */
    public ShareAppCommand(Integer commandID, ShareParams shareParams, String packageName) {
        super(commandID, shareParams);
        this.shareParams = shareParams;
        this.packageName = packageName;
    }
    
    @Override
    public boolean execute(Context context, Object params) {
        // When the base command declines, nothing is logged, shared or recorded, and false is
        // returned.
        if (!super.execute(context, params)) {
            return false;
        }
        
        LogUtils.debug("ShareAppCommand shareUrl      = " + shareParams.getUrl());
        LogUtils.debug("ShareAppCommand shareTitle    = " + shareParams.getTitle());
        LogUtils.debug("ShareAppCommand shareImgUrl   = " + shareParams.getImageUrl());
        LogUtils.debug("ShareAppCommand shareDesc     = " + shareParams.getDescription());
        LogUtils.debug("ShareAppCommand promotionCode = " + shareParams.getPromotionCode());
        
        // 앱이 설치되어 있다면
        if (isAppInstalled(context)) {
            if (validShareAppChecker == null || validShareAppChecker.isValidShareApp()) {
                // app api 호출 실패시 패키지명을 이용해 암시적으로 실행한다.
                if (!shareWithAppApi(context, shareParams)) {
                    shareWithPackageName(context, shareParams);
                }
            } else {
                shareWithPackageName(context, shareParams);
            }
            
            // 앱이 설치되어 있지 않다면
        } else {
            // 웹을 이용해 공유한다.
            if (!shareWithWeb(context, shareParams)) {
                // 웹으로 공유하지 못한 경우 Google Play를 띄운다.
                ActivityUtils.startGooglePlay(context, packageName);
            }
        }
        
        // This runs on every path past the base check, including the Google Play fallback, so the
        // package is recorded as recently used even when only the store page opened.
        onShareFinished();
        
        return true;
    }
    
    /**
     * Returns true when the app-specific launch was started; false makes execute fall back to
     * shareWithPackageName.
     */
    abstract protected boolean shareWithAppApi(Context context, ShareParams shareParams);
    
    /**
     * Returns true when a web share was opened; false makes execute open Google Play for
     * packageName.
     */
    abstract protected boolean shareWithWeb(Context context, ShareParams shareParams);
    
    /**
     * 사용자가 마지막으로 공유한 App의 PackageName을 SharedPreference에 저장하고
     * 공유 완료를 알린다.
     */
    private void onShareFinished() {
        if (!TextUtils.isEmpty(packageName)) {
            // The single stored value is overwritten, so only the last package is kept; observers
            // notified with 1005 receive the same package name.
            SharedPreferenceUtils.put("setting.browser.recently_share_app", packageName);
            ObserverManager.getInstance().notifyObservers(1005, packageName);
        } else {
            LogUtils.warn("ShareApp package name is empty.");
        }
    }
    
    /**
     * 설치된 App의 API를 이용하지 않고 패키지명을 이용해 암시적으로 실행한다.
     * @param context
     * @param shareParams
     */
    protected void shareWithPackageName(Context context, ShareParams shareParams) {
        startShareByPackageName(context, shareParams.getUrl(), shareParams.getTitle());
    }
    
    /**
     * 패키지명을  이용해 App을 암시적으로 실행한다.
     * @param context
     * @param url
     * @param title
     */
    protected void startShareByPackageName(Context context, String url, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Limiting the send intent to packageName delivers it only to that app, with no chooser.
        // The URL travels as the text and the title as the subject.
        intent.setPackage(packageName);
        intent.putExtra(Intent.EXTRA_TEXT, url);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        context.startActivity(intent);
    }
    
    public boolean isAppInstalled(Context context) {
        boolean isAppInstalled = false;
        PackageManager pm = context.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed;
            // that case is caught, its stack trace printed, and false returned.
            PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            if (info != null) {
                isAppInstalled = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return isAppInstalled;
    }
}
