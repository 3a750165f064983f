/*
 * Shares to the com.kakao.group app through KakaoStoryLink.startKakaoGroup, sending one text block
 * built from the URL and description. If that throws, execute falls back to the base plain-text
 * intent aimed at the package. There is no web route, so when the app is missing execute goes
 * straight to Google Play.
 */
package net.daum.android.daum.browser.command.share;

import android.content.Context;
import android.text.TextUtils;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.command.share.data.ShareParams;
import net.daum.android.daum.share.KakaoStoryLink;
import net.daum.android.daum.tiara.TiaraAppLogUtils;
import net.daum.android.framework.content.pm.PackageManagerUtils;

public class ShareKakaoGroupCommand extends ShareAppCommand {
    
    private final String TIARA_SERVICE_NAME = "kakaogroup";
    
    public ShareKakaoGroupCommand(Integer commandID, ShareParams shareParams) {
        super(commandID, shareParams, "com.kakao.group");
    }
    
    @Override
    protected void sendTiaraEvent(int commandID) {
        // The base event comes first; only the toolbar ID and the other share ID add the
        // per-service event.
        super.sendTiaraEvent(commandID);
        
        switch (commandID) {
            case R.id.share_kakao_group:
                TiaraAppLogUtils.sendShareTiaraEventFromToolbar(TIARA_SERVICE_NAME);
                break;
            case R.id.cmd_share_dg_kakao_group:
                TiaraAppLogUtils.sendShareTiaraEventFromDaumGlue(TIARA_SERVICE_NAME);
                break;
            default:
                break;
        }
    }
    
    @Override
    protected boolean shareWithAppApi(Context context, ShareParams shareParams) {
        // A null ShareParams returns false without attempting the link.
        if (shareParams == null) {
            return false;
        }
        
        try {
            String description = shareParams.getDescription();
            String url = shareParams.getUrl();
            // These values describe this app, the one doing the sharing, not the target: its own
            // package name, label and version name are passed to KakaoStoryLink.
            String packageName = context.getPackageName();
            String packageLabel = PackageManagerUtils.getApplicationLabel(packageName);
            String packageVersion = PackageManagerUtils.getPackageVersionName(packageName);
            
            // The description is added after a blank line only when present. URL u and description
            // d give u, a blank line, then d; an empty description leaves just u.
            String urlInfo = TextUtils.isEmpty(description) ? url : String.format("%s\n\n%s", url, description);
            KakaoStoryLink.startKakaoGroup(context, urlInfo, packageName, packageVersion, packageLabel, null, true);
            return true;
        } catch (final Exception e) {
            e.printStackTrace();
        }
        
        return false;
    }
    
    @Override
    protected boolean shareWithWeb(Context context, ShareParams shareParams) {
        // Always false, so a missing app leads execute to Google Play.
        return false;
    }
}
