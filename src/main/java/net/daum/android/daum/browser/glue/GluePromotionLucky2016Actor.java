/*
 * Runs a glue scheme request: the action "show", matched without regard to case, sends a click
 * event marked "from glue", starts the promotion screen and returns 1. An empty or other action
 * returns 2. purge runs on both paths and is empty here.
 */
package net.daum.android.daum.browser.glue;

import android.app.Activity;

import net.daum.android.daum.browser.scheme.SchemeActorRequest;
import net.daum.android.daum.browser.ui.view.BrowserView;
import net.daum.android.daum.promotion.sazoo.Lucky2016Utils;

public class GluePromotionLucky2016Actor extends GlueActor {

	private final String ACTION_SHOW = "show";

	@Override
	public int execute(Activity activity, BrowserView browserView, SchemeActorRequest actorReq) {
		int result = 2;

		if (!actorReq.isEmptyAction() && actorReq.getAction().equalsIgnoreCase(ACTION_SHOW)) {
			Lucky2016Utils.sendTiaraClickEvent("from glue");
			Lucky2016Utils.startActivity(activity);
			result = 1;
		}

		purge();

		return result;
	}

	@Override
	public void purge() {
	}

}
