/*
 * Opens the fortune-teller screen for a "show" glue action, forwarding the request's sh value as
 * the share_code extra. It returns 1 when launched and 2 otherwise, and purges on both paths.
 */
package net.daum.android.daum.browser.glue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import net.daum.android.daum.promotion.fortuneteller.FortuneTellerUtils;
import net.daum.android.daum.webkit.AppWebView;
import net.daum.android.daum.webkit.AppWebViewInfo;

public class GluePromotionFortuneTellerActor extends GlueActor {

	private static final String PARAM_SH = "sh";
	private static final String ACTION_SHOW = "show";

	@Override
	public int execute(Fragment fragment, AppWebViewInfo webViewInfo, AppWebView webView, SchemeActorRequest request) {
		int resultCode;

		FragmentActivity activity = fragment.getActivity();
		// isEmptyAction is checked first, so getAction is only compared when an action is present.
		if (!request.isEmptyAction() && request.getAction().equalsIgnoreCase(ACTION_SHOW)) {
			Bundle extras = new Bundle();
			// The sh parameter is forwarded under a different key, "share_code".
			extras.putString("share_code", request.getParam(PARAM_SH));
			FortuneTellerUtils.startActivity(activity, extras);
			resultCode = 1;
		} else {
			resultCode = 2;
		}
		purge();
		return resultCode;
	}

	@Override
	public void purge() {
		// nothing
	}

}
