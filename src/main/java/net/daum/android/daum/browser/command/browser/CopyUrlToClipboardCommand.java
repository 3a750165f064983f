/*
 * Copies a URL to the clipboard as text and shows a short toast. The URL is the tab's current URL
 * unless the triggering id is a link-copy id, in which case the param is used. Share-related ids
 * add their own log event on top of the base one.
 */
package net.daum.android.daum.browser.command.browser;

import android.content.Context;
import android.text.ClipboardManager;
import android.widget.Toast;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.command.base.BrowserCommand;
import net.daum.android.daum.tiara.TiaraAppLogUtils;

public class CopyUrlToClipboardCommand extends BrowserCommand{
    /**
     * Service name passed with both share log events below.
     */
    private final String TIARA_SERVICE_NAME = "copyurl";

    public CopyUrlToClipboardCommand(Integer commandID, Tab tab) {
        super(commandID, tab);
    }

    @Override
    public boolean execute(Object param) {
        if(!super.execute(param)){
            return false;
        }

        Context context = tab.getBrowserView().getContext();

        // The tab URL is the default, used for every id not listed in the switch, for example the
        // options-menu copy-url item.
        String url = tab.getUrl();
        switch (commandID) {
            case R.id.promotion_copy_link:
            case R.id.copy_image_link_context_menu_id:
            case R.id.copy_link_context_menu_id:
                // For these ids the param must be a String or null; any other type throws
                // ClassCastException at this cast.
                url = (String) param;
                break;
        }

        // Uses the text-only android.text.ClipboardManager; setText replaces whatever the
        // clipboard held.
        ClipboardManager clipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(url);
        Toast.makeText(context, R.string.url_copied, Toast.LENGTH_SHORT).show();

        return true;
    }

    @Override
    protected void sendTiaraEvent(int commandID){
        super.sendTiaraEvent(commandID);
        switch (commandID) {
            case R.id.share_clip_board:
                TiaraAppLogUtils.sendShareTiaraEventFromToolbar(TIARA_SERVICE_NAME);
                break;
            case R.id.cmd_share_dg_clip_board:
                TiaraAppLogUtils.sendShareTiaraEventFromDaumGlue(TIARA_SERVICE_NAME);
                break;
            default:
                break;
        }
    }
}
