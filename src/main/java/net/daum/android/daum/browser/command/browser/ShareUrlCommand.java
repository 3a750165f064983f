/*
 * Shows the share dialog for the tab's page and sends the chosen target to a matching share
 * command. The page's URL, title, image, description and PLink are read from the tab once, when
 * the command is built, and the browser view's context is kept at the same time. Each dialog
 * button ID and its cmd_share_dg counterpart go to the same share command. share_system instead
 * opens Android's own chooser.
 */
package net.daum.android.daum.browser.command.browser;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.command.base.BrowserCommand;
import net.daum.android.daum.browser.command.share.ShareFacebookCommand;
import net.daum.android.daum.browser.command.share.ShareKakaoGroupCommand;
import net.daum.android.daum.browser.command.share.ShareKakaoStoryCommand;
import net.daum.android.daum.browser.command.share.ShareKakaoTalkCommand;
import net.daum.android.daum.browser.command.share.ShareMailCommand;
import net.daum.android.daum.browser.command.share.ShareTwitterCommand;
import net.daum.android.daum.browser.command.share.data.ShareParams;
import net.daum.android.daum.browser.controller.ControllerManager;
import net.daum.android.daum.share.ShareDialog;
import net.daum.android.daum.tiara.TiaraAppLogUtils;
import net.daum.android.framework.util.LogUtils;

public class ShareUrlCommand extends BrowserCommand implements View.OnClickListener {

	private Context context;
	private ShareParams shareParams;
	
	public ShareUrlCommand(Integer commandID, Tab tab) {
		super(commandID, tab);
		this.shareParams = getShareParams(tab);
		this.context = tab.getBrowserView().getContext();
	}

	@Override
	public boolean execute(Object param) {
		if (!super.execute(param)) {
			return false;
		}
		showShareDialog(context);
		return true;
	}
	
	/**
	 * After the base event, adds a share tracking event for the toolbar share ID and the Daum glue
	 * share ID; any other ID sends only the base event.
	 */
	@Override
	protected void sendTiaraEvent(int commandID) {
		super.sendTiaraEvent(commandID);
		
		switch (commandID) {
			case R.id.browser_toolbar_share:
				TiaraAppLogUtils.sendShareTiaraEventFromToolbar(null);
				break;
			case R.id.cmd_share_dg_daum_custom:
				TiaraAppLogUtils.sendShareTiaraEventFromDaumGlue(null);
				break;
		}
	}

	/**
	 * Builds a plain-text ACTION_SEND intent wrapped in a chooser titled with choose_share_app. If
	 * no activity can take it, the ActivityNotFoundException is logged and nothing else happens.
	 */
	private static void showSystemChooserDialog(Context context, String shareString, String shareTitle) {
        try {
        	Intent intent = new Intent(Intent.ACTION_SEND);
	        intent.setType("text/plain");
	        intent.putExtra(Intent.EXTRA_TEXT, shareString);
	        intent.putExtra(Intent.EXTRA_SUBJECT, shareTitle);
	        Intent intentChoose = Intent.createChooser(intent, context.getString(R.string.choose_share_app));
	        // SINGLE_TOP and REORDER_TO_FRONT bring an existing chooser instance in the task
	        // forward rather than stacking another copy.
	        intentChoose.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
	        intentChoose.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			context.startActivity(intentChoose);
		} catch (ActivityNotFoundException ex) {
			LogUtils.error(null, ex);
		}
    }

	private void showShareDialog(Context context) {
		ShareDialog dialog = new ShareDialog(context);
		// This command is the dialog's click listener, so every share button press lands in
		// onClick below.
		dialog.setOnShareViewOnClickListener(this);
		dialog.show();
	}

	@Override
	public void onClick(View v) {
		// The recommend event is sent for every click, before the switch, even for unknown IDs.
		TiaraAppLogUtils.sendShareTiaraEventForRecommend(shareParams.getPLink());

		int viewId = v.getId();
		switch (viewId) {
		case R.id.cmd_share_dg_clip_board:
		case R.id.share_clip_board:
			// The clipboard copy acts on the controller's current tab, not on the tab this command
			// was built with.
			new CopyUrlToClipboardCommand(viewId, ControllerManager.getInstance().getCurrentTab()).execute(null);
			break;
		case R.id.cmd_share_dg_kakao_group:
		case R.id.share_kakao_group:
			new ShareKakaoGroupCommand(viewId, shareParams).execute(context, null);
			break;
		case R.id.cmd_share_dg_kakao_talk:
		case R.id.share_kakao_talk:
			new ShareKakaoTalkCommand(viewId, shareParams).execute(context, null);
			break;
		case R.id.cmd_share_dg_twitter:
		case R.id.share_twitter:
			new ShareTwitterCommand(viewId, shareParams).execute(context, null);
			break;
		case R.id.cmd_share_dg_kakao_story:
		case R.id.share_kakao_story:
			new ShareKakaoStoryCommand(viewId, shareParams).execute(context, null);
			break;
		case R.id.cmd_share_dg_facebook:
		case R.id.share_facebook:
			new ShareFacebookCommand(viewId, shareParams).execute(context, null);
			break;
		case R.id.cmd_share_dg_mail:
		case R.id.share_mail:
			new ShareMailCommand(viewId, shareParams).execute(context, null);
			break;
		// Only the dialog's share_system button reaches the chooser; it sends the URL as text and
		// the title as the subject.
		case R.id.share_system:
			TiaraAppLogUtils.sendShareTiaraEventFromToolbar("system");
			showSystemChooserDialog(context, shareParams.getUrl(), shareParams.getTitle());
			break;
		default :
			break;
		}
	}

	/**
	 * Reads the tab's share fields one by one into a new ShareParams.
	 */
	private ShareParams getShareParams(Tab tabInfo) {
		ShareParams shareParams = new ShareParams();
		shareParams.setUrl(tabInfo.getShareUrl());
		shareParams.setTitle(tabInfo.getShareTitle());
		shareParams.setImageUrl(tabInfo.getShareImgUrl());
		shareParams.setDescription(tabInfo.getShareDescription());
		shareParams.setPLink(tabInfo.getPLink());
		return shareParams;
	}
}
