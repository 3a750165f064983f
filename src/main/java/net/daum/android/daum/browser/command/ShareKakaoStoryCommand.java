/*
 * Shares the current page to a story app through KakaoStoryLink. It sends only the share URL,
 * together with this app's package name, label and version name. The title, description and image
 * URL are not used on this path. If the call throws, the exception is printed and false is
 * returned, so the base command falls back to a plain-text send intent. With no web hook set, a
 * missing app leads to the store page.
 */
package net.daum.android.daum.browser.command;

import android.content.Context;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.share.KakaoStoryLink;
import net.daum.android.daum.tiara.TiaraAppLogUtils;
import net.daum.android.framework.content.pm.PackageManagerUtils;

public class ShareKakaoStoryCommand extends ShareAppCommand {
    public ShareKakaoStoryCommand(Integer commandID, Tab tab) {
        super(commandID, tab, "com.kakao.story");
    }

    @Override
    protected void sendTiaraEvent(int commandID) {
        super.sendTiaraEvent(commandID);

        String copy = "kakaostory";
        switch (commandID) {
            case R.id.share_kakao_story:
                TiaraAppLogUtils.sendShareTiaraEventFromToolbar(copy);
                break;
            case R.id.cmd_share_dg_kakao_story:
                TiaraAppLogUtils.sendShareTiaraEventFromDaumGlue(copy);
                break;
        }
    }


    @Override
    protected boolean shareWithAppApi(Context context, String shareUrl, String shareTitle, String shareDesc, String shareImgUrl) {
        // The label and version name are looked up from this app's own package, not from the
        // target app.
        try {
            String applicationId = context.getPackageName();
            String appName = PackageManagerUtils.getApplicationLabel(applicationId);
            String versionName = PackageManagerUtils.getPackageVersionName(applicationId);
            KakaoStoryLink.startKakaoStory(context, shareUrl, applicationId, versionName, appName, null);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
