/*
 * Opens a share dialog for the tab's page and handles the item the user picks. execute checks that
 * the tab has a URL, then shows a ShareDialog with this command as its click listener. onClick
 * logs a recommend event and either opens the system share chooser with the tab's share URL and
 * title, or gets the matching command from CommandFactory and executes it. Tiara events record
 * whether the dialog was opened from the toolbar or the glue menu.
 */
package net.daum.android.daum.browser.command;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.share.ShareDialog;
import net.daum.android.daum.tiara.TiaraAppLogUtils;
import net.daum.android.framework.util.LogUtils;

public class ShareUrlCommand extends BaseCommand implements View.OnClickListener {

    public ShareUrlCommand(Integer commandId, Tab tab) {
        super(commandId, tab);
    }

    @Override
    public void execute(Object data) {
        super.execute(data);

        // 1. Check validation of parameters.
        if (TextUtils.isEmpty(tab.getUrl())) {
            LogUtils.warn("[ShareUrlCommand]Invalid parameters");
            return;
        }

        showShareDialog();
    }

    @Override
    protected void sendTiaraEvent(int commandId) {
        super.sendTiaraEvent(commandId);

        // Only the toolbar and glue share ids log an event here, and both pass a null service
        // name.
        switch (commandId) {
            case R.id.browser_toolbar_share:
                TiaraAppLogUtils.sendShareTiaraEventFromToolbar(null);
                break;
            case R.id.cmd_share_dg_daum_custom:
                TiaraAppLogUtils.sendShareTiaraEventFromDaumGlue(null);
                break;
        }
    }

    /**
     * Sends the URL as plain text with the title as subject; if no activity can handle the
     * chooser, the exception is logged and nothing else happens.
     */
    private static void showSystemChooserDialog(Context context, String shareUrl, String shareTitle) {

        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, shareUrl);
            intent.putExtra(Intent.EXTRA_SUBJECT, shareTitle);

            Intent chooser = Intent.createChooser(intent, context.getString(R.string.choose_share_app));
            chooser.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            LogUtils.error(null, e);
        }
    }

    private void showShareDialog() {

        Context context = tab.getBrowserView().getContext();
        ShareDialog dialog = new ShareDialog(context);
        dialog.setOnShareViewOnClickListener(this);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Returns early if the tab or its browser view is gone by the time an item is tapped,
        // because the context is taken from that view.
        if (tab == null || tab.getBrowserView() == null)
            return;

        Context context = tab.getBrowserView().getContext();

        // The recommend event is sent for every tapped item, before the branch on its id.
        TiaraAppLogUtils.sendShareTiaraEventForRecommend(tab.getPLink());

        switch (v.getId()) {
            case R.id.share_system:
                TiaraAppLogUtils.sendShareTiaraEventFromToolbar("system");
                showSystemChooserDialog(context, tab.getShareUrl(), tab.getShareTitle());
            break;

            default:
                // Any other item id is mapped to a command by CommandFactory; an id it does not
                // map gives null, and the tap does nothing further.
                Command command = CommandFactory.createCommand(v.getId(), tab);
                if (command != null) {
                    command.execute(null);
                }
            break;
        }
    }
}
