/*
 * Base for commands that share the current tab's page to the app identified by a package name.
 * execute reads the share URL, title, image URL and description from the tab, then picks a path.
 * If the app is installed, it tries the subclass's app API unless the optional checker rejects it,
 * and falls back to a plain-text send intent aimed at the package. If the app is not installed, it
 * uses the optional web share hook, or else opens the store page for the package. After any path,
 * the package is recorded as the most recent share app and observers are notified.
 */
package net.daum.android.daum.browser.command;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.util.ActivityUtils;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.util.ObserverManager;

public abstract class ShareAppCommand extends BaseCommand {

    /**
     * 유효하지 않은 링크 공유를 체크하기 위한 대상 인터페이스.
     */
    public static interface ValidShareAppChecker {
        /**
         * @return  어플을 이용한 링크 공유가 유효하면 true, 아니면 false
         */
        public boolean isValidShareApp();
    }


    /**
     * 앱 미설치 상황에서 웹버전으로 링크 공유를 지원하기 위한 대상 인터페이스.
     */
    public static interface WebShareable {
        /**
         * 웹으로 링크 공유를 하기 위함
         *
         * @param shareUrl   공유 url
         * @param shareTitle 공유 제목
         * @param shareDesc  공유 내용
         */
        public void shareWithWeb(String shareUrl, String shareTitle, String shareDesc);
    }

    /**
     * Optional. When it is set and returns false, the app API is skipped and the plain send intent
     * is used, even though the app is installed.
     */
    protected ValidShareAppChecker validShareAppChecker;
    /**
     * Optional hook, used only when the app is not installed. When it is null, the store page for
     * packageName opens instead.
     */
    protected WebShareable webShareable;
    /**
     * Target app package. It drives the install check, the send intent's package and the
     * recent-share record.
     */
    protected final String packageName;

    public ShareAppCommand(Integer commandID, Tab tab, String packageName) {
        super(commandID, tab);
        this.packageName = packageName;
    }

    @Override
    public void execute(Object param) {
        super.execute(param);

        String shareUrl  = tab.getShareUrl();
        String shareTitle  = tab.getShareTitle();
        String shareImgUrl = tab.getShareImgUrl();
        String shareDesc = tab.getShareDescription();

        LogUtils.debug("ShareAppCommand shareUrl    = " + shareUrl);
        LogUtils.debug("ShareAppCommand shareTitle  = " + shareTitle);
        LogUtils.debug("ShareAppCommand shareImgUrl = " + shareImgUrl);
        LogUtils.debug("ShareAppCommand shareDesc   = " + shareDesc);

        Context context = tab.getBrowserView().getContext();
        if (isAppInstalled(context)) {
            if (validShareAppChecker != null && !validShareAppChecker.isValidShareApp()) {
                shareWithPackageName(context, shareUrl, shareTitle, shareDesc);
            } else if (!shareWithAppApi(context, shareUrl, shareTitle, shareDesc, shareImgUrl)) {
                shareWithPackageName(context, shareUrl, shareTitle, shareDesc);
            }
        } else {
            if (webShareable != null) {
                webShareable.shareWithWeb(shareUrl, shareTitle, shareDesc);
            } else {
                ActivityUtils.startGooglePlay(context, packageName);
            }
        }

        // Runs whichever path was taken, and whether or not that path actually delivered the
        // share.
        onShareFinished();
    }

    private void onShareFinished() {
        // With an empty or null package name nothing is stored or broadcast; only a warning is
        // logged.
        if (!TextUtils.isEmpty(packageName)) {
            // The package is saved under the recent-share preference key before observers receive
            // it with event 1005.
            SharedPreferenceUtils.put("setting.browser.recently_share_app", packageName);
            ObserverManager.getInstance().notifyObservers(1005, packageName);
        } else {
            LogUtils.warn("ShareApp package name is empty.");
        }
    }

    public boolean isAppInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException for a missing package, which is caught
            // and reported as not installed.
            PackageInfo pi = pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return (pi != null);
        } catch (PackageManager.NameNotFoundException e) {}
        return false;
    }

    /**
     * 앱 API 를 이용하여 공유 처리를 시도한다.
     *
     * @return  앱 API 를 이용한 공유가 성공시엔 true, 실패 (앱 API 미지원)시엔 false
     */
    protected abstract boolean shareWithAppApi(Context context, String shareUrl, String shareTitle, String shareDesc, String shareImgUrl);

    protected void shareWithPackageName(Context context, String shareUrl, String shareTitle, String shareDesc) {
        // The description is dropped here: the URL becomes the body text and the title becomes the
        // subject. Subclasses override this to change the body.
        startShareByPackageName(context, shareUrl, shareTitle);
    }

    protected void startShareByPackageName(Context context, String text, String subject) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // setPackage limits the send intent to the target app, so no chooser appears. If that app
        // has no matching activity, startActivity throws ActivityNotFoundException.
        sendIntent.setPackage(packageName);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        context.startActivity(sendIntent);
    }


    /**
     * 공유 웹 url 로 새탭을 열어서 공유처리를 한다.
     */
    protected void startShareByWeb(String url) {
        // The share page opens through the open-in-new-tab command, which takes the URL as its
        // parameter. If the factory returns null, nothing happens.
        Command cmd = CommandFactory.createCommand(R.id.cmd_open_url_in_new_tab, tab);
        if (cmd != null) {
            cmd.execute(url);
        }
    }

}
