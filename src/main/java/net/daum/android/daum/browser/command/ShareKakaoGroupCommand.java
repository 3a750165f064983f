/*
 * Shares the current page to a group app through the KakaoStoryLink helper. Along with the text,
 * it passes this app's package name, label and version name. Any exception from these calls is
 * printed and returns false, which makes the base command send a plain-text intent to the package
 * instead. No web share hook is set, so a missing app leads to the store page.
 */
package net.daum.android.daum.browser.command;

import android.content.Context;
import android.text.TextUtils;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.share.KakaoStoryLink;
import net.daum.android.daum.tiara.TiaraAppLogUtils;
import net.daum.android.framework.content.pm.PackageManagerUtils;

public class ShareKakaoGroupCommand extends ShareAppCommand {
    public ShareKakaoGroupCommand(Integer commandID, Tab tab) {
        super(commandID, tab, "com.kakao.group");
    }

    /**
     * The toolbar ID and the DaumGlue ID each send the same "kakaogroup" share event from their
     * own source; other IDs add nothing beyond the base event.
     */
    @Override
    protected void sendTiaraEvent(int commandID) {
        super.sendTiaraEvent(commandID);

        String copy = "kakaogroup";
        switch (commandID) {
        case R.id.share_kakao_group:
            TiaraAppLogUtils.sendShareTiaraEventFromToolbar(copy);
            break;
        case R.id.cmd_share_dg_kakao_group:
            TiaraAppLogUtils.sendShareTiaraEventFromDaumGlue(copy);
            break;
        }
    }

    @Override
    protected boolean shareWithAppApi(Context context, String shareUrl, String shareTitle, String shareDesc, String shareImgUrl) {
        try {
            String applicationId = context.getPackageName();
            String appName = PackageManagerUtils.getApplicationLabel(applicationId);
            String versionName = PackageManagerUtils.getPackageVersionName(applicationId);

            // Example: URL u with description d gives "u\n\nd", while an empty or null description
            // gives just u.
            final String text = TextUtils.isEmpty(shareDesc) ? shareUrl : String.format("%s\n\n%s", shareUrl, shareDesc);
            KakaoStoryLink.startKakaoGroup(context, text, applicationId, versionName, appName, null, true);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
}
