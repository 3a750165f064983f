/*
 * Shares a page to Facebook. With the app installed, a plain-text intent always goes to the
 * Facebook package, because the app API route here always reports failure. Without the app, the
 * mobile sharer page opens in a new browser tab. When that web route is refused, the base class
 * opens Google Play for the Facebook package.
 */
package net.daum.android.daum.browser.command.share;

import android.content.Context;
import android.net.Uri;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.command.browser.OpenUrlInNewTabCommand;
import net.daum.android.daum.browser.command.share.data.ShareParams;
import net.daum.android.daum.browser.controller.ControllerManager;
import net.daum.android.daum.tiara.TiaraAppLogUtils;

public class ShareFacebookCommand extends ShareAppCommand {
    
    public final static String FACEBOOK_PACKAGE_NAME = "com.facebook.katana";
    
    private final static String FACEBOOK_WEB_SHARE_URL = "https://m.facebook.com/sharer.php";
    private final String TIARA_SERVICE_NAME = "facebook";
    
    public ShareFacebookCommand(Integer commandID, ShareParams shareParams) {
        super(commandID, shareParams, FACEBOOK_PACKAGE_NAME);
    }
    
    @Override
    protected void sendTiaraEvent(int commandID) {
        super.sendTiaraEvent(commandID);
        
        switch (commandID) {
            case R.id.share_facebook:
                TiaraAppLogUtils.sendShareTiaraEventFromToolbar(TIARA_SERVICE_NAME);
                break;
            case R.id.cmd_share_dg_facebook:
                TiaraAppLogUtils.sendShareTiaraEventFromDaumGlue(TIARA_SERVICE_NAME);
                break;
            default:
                break;
        }
    }
    
    /**
     * Always false, so an installed Facebook app is always reached through shareWithPackageName.
     */
    protected boolean shareWithAppApi(Context context, ShareParams shareParams) {
        return false;
    }
    
    @Override
    protected boolean shareWithWeb(Context context, ShareParams shareParams) {
        // The promotion command never opens the web sharer; returning false makes execute open
        // Google Play.
        if (commandID == R.id.promotion_share_facebook) {
            return false;
        }
        
        boolean isOpen = false;
        
        Tab tab = ControllerManager.getInstance().getCurrentTab();
        // Without a current tab there is nowhere to open the sharer, so false is returned and
        // Google Play opens.
        if (shareParams != null && tab != null) {
            isOpen = startFacebookShareByWeb(shareParams.getUrl(), tab);
        }
        
        return isOpen;
    }
    
    private boolean startFacebookShareByWeb(String url, Tab tab) {
        Uri.Builder uriBuilder = Uri.parse(FACEBOOK_WEB_SHARE_URL).buildUpon()
                .appendQueryParameter("u", url);
        return startShareByWeb(uriBuilder.toString(), tab);
    }
    
    protected boolean startShareByWeb(String url, Tab tab) {
        // Opening is handed to OpenUrlInNewTabCommand, and this returns true without checking the
        // result.
        new OpenUrlInNewTabCommand(R.id.cmd_open_url_in_new_tab, tab).execute(url);
        return true;
    }
}
