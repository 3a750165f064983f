/*
 * Shares a page to Twitter through its web tweet intent. The constructor installs a web shareable
 * that builds the share URL from the page URL and title. The app-API hook returns false without
 * doing anything. A Tiara share event is logged for the command id that triggered it, after the
 * base event.
 */
package net.daum.android.daum.browser.command;

import android.content.Context;
import android.net.Uri;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.tiara.TiaraAppLogUtils;

public class ShareTwitterCommand extends ShareAppCommand {

    private static final String TWITTER_WEB_SHARE_URL = "https://twitter.com/intent/tweet";
    public static final String TWITTER_PACKAGE_NAME = "com.twitter.android";


    public ShareTwitterCommand(Integer commandId, Tab tab) {
        super(commandId, tab, TWITTER_PACKAGE_NAME);

        webShareable = new ShareAppCommand.WebShareable() {
            @Override
            public void shareWithWeb(String URL, String title, String description) {
                startTwitterShareByWeb(URL, title, description);
            }
        };
    }


    @Override
    protected void sendTiaraEvent(int commandId) {
        super.sendTiaraEvent(commandId);
        String serviceName = "twitter";

        switch (commandId) {
            case R.id.share_twitter:
                TiaraAppLogUtils.sendShareTiaraEventFromToolbar(serviceName);
                break;
            case R.id.cmd_share_dg_twitter:
                TiaraAppLogUtils.sendShareTiaraEventFromDaumGlue(serviceName);
                break;
        }
    }

    @Override
    protected boolean shareWithAppApi(Context context, String url, String title, String mobileImageURL, String description) {

        // Returns false without using the context or any argument; how the caller reacts to false
        // is decided in ShareAppCommand.
        return false;
    }

    private void startTwitterShareByWeb(String url, String title, String description) {

        // Only the title becomes the tweet text; the description argument is not used.
        String tweetText = title;

        // appendQueryParameter percent-encodes each value, so a title of "A & B" is sent as
        // text=A%20%26%20B.
        Uri.Builder uriBuilder = Uri.parse(TWITTER_WEB_SHARE_URL).buildUpon()
                .appendQueryParameter("url", url)
                .appendQueryParameter("text", tweetText);

        String shareUrl = uriBuilder.toString();
        startShareByWeb(shareUrl);
    }
}
