/*
 * Shares the current page to the Facebook app. The app API path always reports failure, so an
 * installed app is reached through the inherited plain-text send intent with URL and title. When
 * the app is missing, the web hook opens the sharer page in a new tab with the page URL as its u
 * parameter. The share log event is sent for either the toolbar ID or the DaumGlue ID.
 */
package net.daum.android.daum.browser.command;

import android.content.Context;
import android.net.Uri;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.tiara.TiaraAppLogUtils;

public class ShareFacebookCommand extends ShareAppCommand {

    public static final String FACEBOOK_PACKAGE_NAME = "com.facebook.katana";
    private static final String FACEBOOK_WEB_SHARE_URL = "https://m.facebook.com/sharer.php";

    public ShareFacebookCommand(Integer commandID, Tab tab) {
        super(commandID, tab, FACEBOOK_PACKAGE_NAME);

        // Only the URL reaches the web sharer; the title and description are ignored.
        webShareable = new WebShareable() {
            @Override
            public void shareWithWeb(String shareUrl, String shareTitle, String shareDesc) {
                startFacebookShareByWeb(shareUrl);
            }
        };
    }

    @Override
    protected void sendTiaraEvent(int commandID) {
        super.sendTiaraEvent(commandID);

        String copy = "facebook";
        switch (commandID) {
            case R.id.cmd_share_dg_facebook:
                TiaraAppLogUtils.sendShareTiaraEventFromDaumGlue(copy);
                break;
            case R.id.share_facebook:
                TiaraAppLogUtils.sendShareTiaraEventFromToolbar(copy);
                break;
        }
    }

    @Override
    protected boolean shareWithAppApi(Context context, String shareUrl, String shareTitle, String shareDesc, String shareImgUrl) {
        // Returning false makes execute fall back to shareWithPackageName every time the app is
        // installed and not rejected.
        return false;
    }

    private void startFacebookShareByWeb(String shareUrl) {
        // appendQueryParameter encodes the page URL, so the page URL's own query string stays
        // intact inside the u parameter.
        Uri.Builder uriBuilder = Uri.parse(FACEBOOK_WEB_SHARE_URL).buildUpon().appendQueryParameter("u", shareUrl);
        startShareByWeb(uriBuilder.toString());
    }

}
