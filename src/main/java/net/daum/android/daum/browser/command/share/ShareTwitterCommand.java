/*
 * Shares a page to Twitter. When the app is installed, the app API route always reports failure,
 * so the base plain-text intent goes to the Twitter package with the URL as text and the title as
 * subject. Without the app, Twitter's tweet-intent page opens in a new browser tab. When that is
 * refused or there is no current tab, the base class opens Google Play.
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

public class ShareTwitterCommand extends ShareAppCommand {
    
    public final static String TWITTER_PACKAGE_NAME = "com.twitter.android";
    private final static String TWITTER_WEB_SHARE_URL = "https://twitter.com/intent/tweet";
    private final String TIARA_SERVICE_NAME = "twitter";
    
    public ShareTwitterCommand(Integer commandID, ShareParams shareParams) {
        super(commandID, shareParams, TWITTER_PACKAGE_NAME);
    }
    
    @Override
    protected void sendTiaraEvent(int commandID) {
        // The base event comes first; the toolbar ID or the other share ID adds the matching
        // per-service event, and any other ID adds nothing.
        super.sendTiaraEvent(commandID);
        
        switch (commandID) {
            case R.id.share_twitter:
                TiaraAppLogUtils.sendShareTiaraEventFromToolbar(TIARA_SERVICE_NAME);
                break;
            case R.id.cmd_share_dg_twitter:
                TiaraAppLogUtils.sendShareTiaraEventFromDaumGlue(TIARA_SERVICE_NAME);
                break;
            default:
                break;
        }
    }
    
    @Override
    protected boolean shareWithAppApi(Context context, ShareParams shareParams) {
        // Always false, so an installed Twitter app is always reached through the package-name
        // intent.
        return false;
    }
    
    @Override
    protected boolean shareWithWeb(Context context, ShareParams shareParams) {
        // The promotion command never uses the web page; false leads execute to Google Play.
        if (commandID == R.id.promotion_share_twitter) {
            return false;
        }
        return startTwitterShareByWeb(context, shareParams.getUrl(), shareParams.getTitle(), shareParams.getDescription());
    }
    
    private boolean startTwitterShareByWeb(Context context, String url, String title, String description) {
        String text = title;
        Uri.Builder uriBuilder = Uri.parse(TWITTER_WEB_SHARE_URL).buildUpon()
                .appendQueryParameter("url", url)
                .appendQueryParameter("text", text);
                
        boolean isOpen = false;
        Tab tab = ControllerManager.getInstance().getCurrentTab();
        // This reads the inherited shareParams field; without a current tab, false is returned.
        if (shareParams != null && tab != null) {
            isOpen = startShareByWeb(context, uriBuilder.toString(), tab);
        }
        
        return isOpen;
    }
    
    protected boolean startShareByWeb(Context context, String url, Tab tab) {
        // The tweet page opens in a new tab of the current one, and true is returned without
        // checking the load.
        new OpenUrlInNewTabCommand(R.id.cmd_open_url_in_new_tab, tab).execute(url);
        return true;
    }
}
