/*
 * Copies a URL to the system clipboard and confirms with a short toast. The two context-menu copy
 * ids take the URL from param, and all other ids use the tab's current URL. The tiara hook adds
 * share events for the two clipboard-share ids.
 */
package net.daum.android.daum.browser.command;

import android.content.Context;
import android.text.ClipboardManager;
import android.widget.Toast;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.tiara.TiaraAppLogUtils;

public class CopyUrlToClipboardCommand extends BaseCommand {

    public CopyUrlToClipboardCommand(Integer commandID, Tab tab) {
        super(commandID, tab);
    }

    @Override
    public void execute(Object param) {
        super.execute(param);
        String url = tab.getUrl();
        // For these ids param must be a String. Any other type throws ClassCastException.
        if(commandID == R.id.copy_link_context_menu_id) {
            url = (String) param;
        } else if(commandID == R.id.copy_image_link_context_menu_id) {
            url= (String) param;
        }
        Context context = tab.getBrowserView().getContext();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // setText replaces whatever the clipboard held before.
        clipboard.setText(url);
        Toast.makeText(context, R.string.url_copied, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void sendTiaraEvent(int commandID) {
        super.sendTiaraEvent(commandID);
        String serviceName = "copyurl";
        // Ids other than the two share ids send only the event from the base class.
        switch (commandID) {
            case R.id.share_clip_board:
                TiaraAppLogUtils.sendShareTiaraEventFromToolbar(serviceName);
                break;
            case R.id.cmd_share_dg_clip_board:
                TiaraAppLogUtils.sendShareTiaraEventFromDaumGlue(serviceName);
                break;
        }
    }
}
