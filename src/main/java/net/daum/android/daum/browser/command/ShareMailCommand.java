/*
 * Shares the current page by e-mail. Here "installed" means some app can handle a mailto send
 * intent, not that the named mail package is present. When one exists, the app API path shows a
 * chooser over a mailto intent whose subject is the title and whose body is the URL plus an
 * optional description. If no activity is found, the base command falls back to a send intent
 * aimed at the mail package. Otherwise a web compose page opens in a new tab with subject, body
 * and link query parameters.
 */
package net.daum.android.daum.browser.command;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.tiara.TiaraAppLogUtils;
import net.daum.android.framework.content.pm.PackageManagerUtils;
import net.daum.android.framework.util.LogUtils;

public class ShareMailCommand extends ShareAppCommand {

	/**
	 * Used for the direct-send fallback and the recent-share record. The install check below does
	 * not look at it.
	 */
	public static final String DAUM_MAIL_PACKAGE_NAME = "net.daum.android.mail";
	private static final String DAUM_MAIL_WEB_SHARE_URL = "http://m.mail.daum.net/hanmailex/mobile/TransCompose.daum";

	public ShareMailCommand(Integer commandID, Tab tab) {
		super(commandID, tab, DAUM_MAIL_PACKAGE_NAME);

		webShareable = new WebShareable() {
			@Override
			public void shareWithWeb(String shareUrl, String shareTitle, String shareDesc) {
				startDaumMailShareByWeb(shareUrl, shareTitle, shareDesc);
			}

		};
	}

    @Override
    protected void sendTiaraEvent(int commandID) {
        super.sendTiaraEvent(commandID);
        
        String copy = "mail";
        switch (commandID) {
            case R.id.share_mail:
                TiaraAppLogUtils.sendShareTiaraEventFromToolbar(copy);
                break;
            case R.id.cmd_share_dg_mail:
                TiaraAppLogUtils.sendShareTiaraEventFromDaumGlue(copy);
                break;
        }
    }

	@Override
	public boolean isAppInstalled(Context context) {
		// An empty subject and body are enough here, because only whether some activity resolves
		// the mailto intent matters.
		Intent sendIntent = getMailIntent("", "");
		return PackageManagerUtils.resolveIntent(sendIntent) != null;
	}

	@Override
	protected boolean shareWithAppApi(Context context, String shareUrl, String shareTitle, String shareDesc, String shareImgUrl) {
		String subject = shareTitle;
		String text = getMailText(shareUrl, shareDesc);

		Intent sendIntent = getMailIntent(subject, text);
		try {
			// The chooser lists every mail app that can take the intent, and its title comes from
			// a string resource.
			Intent shareIntent = Intent.createChooser(sendIntent, context.getString(R.string.choose_share_app));
			shareIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			context.startActivity(shareIntent);
			return true;
		} catch (ActivityNotFoundException e) {
			LogUtils.error(null, e);
			return false;
		}
	}

	@Override
	protected void shareWithPackageName(Context context, String shareUrl, String shareTitle, String shareDesc) {
		// Unlike the base version, this keeps the description in the body through getMailText.
		startShareByPackageName(context, getMailText(shareUrl, shareDesc), shareTitle);
	}

    private void startDaumMailShareByWeb(String shareUrl, String shareTitle, String shareDesc) {
    	// Example: URL u, title t and description d give "u\n\nt\n\nd"; without a description the
    	// text is "u\n\nt".
    	String shareText = TextUtils.isEmpty(shareDesc) ? String.format("%s\n\n%s", shareUrl, shareTitle)
    					   : String.format("%s\n\n%s\n\n%s", shareUrl, shareTitle, shareDesc);



        // The builder encodes each value, so line breaks and the URL's own query characters stay
        // intact inside BODY and LINK.
        Uri.Builder uriBuilder = Uri.parse(DAUM_MAIL_WEB_SHARE_URL).buildUpon()
                .appendQueryParameter("SUBJECT", shareTitle)
                .appendQueryParameter("BODY", shareText)
                .appendQueryParameter("LINK", shareUrl);

        startShareByWeb(uriBuilder.toString());
    }


	/**
	 * Mailto 를 지원하는 메일앱들에 대한 공유
	 */
	private static Intent getMailIntent(String subject, String text) {
		// Builds a mailto URI with no recipient; the subject and body travel as encoded query
		// parameters.
		Uri uri = new Uri.Builder()
			.scheme("mailto")
			.appendQueryParameter("subject", subject)
			.appendQueryParameter("body", text)
			.build();

		return new Intent(android.content.Intent.ACTION_SENDTO, uri);
	}

	private static String getMailText(String shareUrl, String shareDesc) {
		// Example: URL u with description d gives "u\n\nd", while an empty or null description
		// gives u alone.
		return TextUtils.isEmpty(shareDesc) ? String.format("%s", shareUrl) : String.format("%s\n\n%s", shareUrl, shareDesc);
	}

}
