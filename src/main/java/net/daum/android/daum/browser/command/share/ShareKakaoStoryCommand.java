/*
 * Shares to the com.kakao.story app through KakaoStoryLink.startKakaoStory, sending one text block
 * made from the title and URL. If that throws, execute falls back to the base plain-text intent
 * aimed at the package. There is no web route, so a missing app leads execute to Google Play.
 */
package net.daum.android.daum.browser.command.share;

import android.content.Context;
import android.text.TextUtils;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.command.share.data.ShareParams;
import net.daum.android.daum.share.KakaoStoryLink;
import net.daum.android.daum.tiara.TiaraAppLogUtils;
import net.daum.android.framework.content.pm.PackageManagerUtils;

public class ShareKakaoStoryCommand extends ShareAppCommand {
    
    private final String TIARA_SERVICE_NAME = "kakaostory";
    
    public ShareKakaoStoryCommand(Integer commandID, ShareParams shareParams) {
        super(commandID, shareParams, "com.kakao.story");
    }
    
    @Override
    protected void sendTiaraEvent(int commandID) {
        // The base event comes first; only the toolbar ID and the other share ID add the
        // per-service event.
        super.sendTiaraEvent(commandID);
        
        switch (commandID) {
            case R.id.share_kakao_story:
                TiaraAppLogUtils.sendShareTiaraEventFromToolbar(TIARA_SERVICE_NAME);
                break;
            case R.id.cmd_share_dg_kakao_story:
                TiaraAppLogUtils.sendShareTiaraEventFromDaumGlue(TIARA_SERVICE_NAME);
                break;
            default:
                break;
        }
    }
    
    @Override
    protected boolean shareWithAppApi(Context context, ShareParams shareParams) {
        try {
            // This app's own package name, label and version name identify the sender to
            // KakaoStoryLink.
            String packageName = context.getPackageName();
            String packageAppName = PackageManagerUtils.getApplicationLabel(packageName);
            String packageVersionName = PackageManagerUtils.getPackageVersionName(packageName);
            
            String extraText = shareParams.getUrl();
            // Here the title comes first, unlike the group command. Title t and URL u give t, a
            // blank line, then u; an empty or null title leaves only the URL.
            if (!TextUtils.isEmpty(shareParams.getTitle())) {
                extraText = shareParams.getTitle() + "\n\n" + shareParams.getUrl();
            }
            
            KakaoStoryLink.startKakaoStory(context, extraText, packageName, packageVersionName, packageAppName, null);
            
            return true;
        } catch (final Exception e) {
            e.printStackTrace();
        }
        
        return false;
    }
    
    @Override
    protected boolean shareWithWeb(Context context, ShareParams shareParams) {
        return false;
    }
}
