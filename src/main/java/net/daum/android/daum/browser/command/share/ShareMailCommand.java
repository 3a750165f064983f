/*
 * Shares a page by e-mail. The install check is replaced so that any app handling a mailto send
 * counts. The Daum Mail package name is therefore used only for the plain-text fallback intent,
 * the recent-app record and Google Play. With a handler present, a mailto compose intent is shown
 * through a chooser. Without one, the Daum Mail web compose page opens in a new tab, and if that
 * is refused Google Play opens for the Daum Mail package.
 */
package net.daum.android.daum.browser.command.share;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.command.browser.OpenUrlInNewTabCommand;
import net.daum.android.daum.browser.command.share.data.ShareParams;
import net.daum.android.daum.browser.controller.ControllerManager;
import net.daum.android.daum.tiara.TiaraAppLogUtils;
import net.daum.android.framework.content.pm.PackageManagerUtils;
import net.daum.android.framework.util.LogUtils;

public class ShareMailCommand extends ShareAppCommand {
    
    // 메일 앱의 PackageName이 정해져 있지 않기 때문에 다음메일을 기본값으로 설정
    public final static String DAUM_MAIL_PACKAGE_NAME = "net.daum.android.mail";
    
    private final static String DAUM_MAIL_WEB_SHARE_URL = "http://m.mail.daum.net/hanmailex/mobile/TransCompose.daum";
    private final String TIARA_SERVICE_NAME = "mail";
    
    public ShareMailCommand(Integer commandID, ShareParams shareParams) {
        super(commandID, shareParams, DAUM_MAIL_PACKAGE_NAME);
    }
    
    @Override
    protected void sendTiaraEvent(int commandID) {
        // The base event comes first; only the toolbar ID and the other share ID add the
        // per-service event.
        super.sendTiaraEvent(commandID);
        
        switch (commandID) {
            case R.id.share_mail:
                TiaraAppLogUtils.sendShareTiaraEventFromToolbar(TIARA_SERVICE_NAME);
                break;
            case R.id.cmd_share_dg_mail:
                TiaraAppLogUtils.sendShareTiaraEventFromDaumGlue(TIARA_SERVICE_NAME);
                break;
            default:
                break;
        }
    }
    
    // NOTE 메일을 처리할 수 있는 앱이 있는지 getMailIntent()를 이용해 체크해야 함
    @Override
    public boolean isAppInstalled(Context context) {
        // Subject and body are left blank because only one thing matters here: whether some
        // activity resolves the mailto SENDTO intent.
        Intent sendIntent = getMailIntent("", "");
        return (PackageManagerUtils.resolveIntent(sendIntent) != null);
    }
    
    @Override
    protected boolean shareWithAppApi(Context context, ShareParams shareParams) {
        String title = shareParams.getTitle();
        // The mail body is the URL, followed by the description after a blank line when there is
        // one.
        String text = getMailText(shareParams.getUrl(), shareParams.getDescription());
        
        Intent sendIntent = getMailIntent(title, text);
        
        try {
            // The chooser lets the user pick among mail apps. The SINGLE_TOP and REORDER_TO_FRONT
            // flags go on the chooser intent, not on the mail intent it wraps.
            Intent sendChooserIntent = Intent.createChooser(sendIntent, context.getString(R.string.choose_share_app));
            sendChooserIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(sendChooserIntent);
            return true;
        } catch (ActivityNotFoundException ex) {
            // When no activity can start, false makes execute fall back to the package-name
            // intent.
            LogUtils.error(null, ex);
            return false;
        }
    }
    
    @Override
    protected void shareWithPackageName(Context context, ShareParams shareParams) {
        // Overridden so the fallback carries the same body as the mailto path instead of the bare
        // URL.
        String text = getMailText(shareParams.getUrl(), shareParams.getDescription());
        startShareByPackageName(context, text, shareParams.getTitle());
    }
    
    @Override
    protected boolean shareWithWeb(Context context, ShareParams shareParams) {
        // The promotion command skips the web compose page, so execute opens Google Play.
        if (commandID == R.id.promotion_share_mail) {
            return false;
        }
        return startDaumMailShareByWeb(shareParams.getUrl(), shareParams.getTitle(), shareParams.getDescription());
    }
    
    private boolean startDaumMailShareByWeb(String url, String subject, String description) {
        // The body repeats the URL and subject, then adds the description if there is one. URL u,
        // subject t and no description give u, a blank line, then t.
        String body = TextUtils.isEmpty(description) ? String.format("%s\n\n%s", url, subject) : String.format("%s\n\n%s\n\n%s", url, subject, description);
        Uri.Builder uriBuilder = Uri.parse(DAUM_MAIL_WEB_SHARE_URL).buildUpon()
                .appendQueryParameter("SUBJECT", subject)
                .appendQueryParameter("BODY", body)
                .appendQueryParameter("LINK", url);
                
        boolean isOpen = false;
        Tab tab = ControllerManager.getInstance().getCurrentTab();
        // This null check reads the shareParams field set in the constructor, since this method
        // has no such parameter. Without a current tab, false is returned and Google Play opens.
        if (shareParams != null && tab != null) {
            isOpen = startShareByWeb(uriBuilder.toString(), tab);
        }
        
        return isOpen;
    }
    
    private static Intent getMailIntent(String subject, String body) {
        // The URI is built with no path, giving mailto:?subject=...&body=... with both values
        // percent-encoded. ACTION_SENDTO with a mailto URI targets apps that register for mailto.
        Uri uri = new Uri.Builder()
                .scheme("mailto")
                .appendQueryParameter("subject", subject)
                .appendQueryParameter("body", body)
                .build();
                
        return new Intent(Intent.ACTION_SENDTO, uri);
    }
    
    private static String getMailText(String url, String description) {
        return TextUtils.isEmpty(description) ? String.format("%s", url) : String.format("%s\n\n%s", url, description);
    }
    
    protected boolean startShareByWeb(String url, Tab tab) {
        // Returns true as soon as the new-tab command is issued; the load result is not checked.
        new OpenUrlInNewTabCommand(R.id.cmd_open_url_in_new_tab, tab).execute(url);
        return true;
    }
}
