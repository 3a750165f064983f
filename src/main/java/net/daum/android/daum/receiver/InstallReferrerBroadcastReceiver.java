/*
 * Handles install-referrer broadcasts. After the base receiver handles the intent, the referrer
 * extra of the Play Store INSTALL_REFERRER action also goes to TiaraTracker.
 * onReceiveCampaignParam turns a campaign value into a launch: an http or https value opens
 * BrowserActivity, a value CpiHandler accepts stops there, and any other value is started as a
 * browsable URI.
 */
package net.daum.android.daum.receiver;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.kakao.tiara.TiaraTracker;

import net.daum.android.daum.browser.BrowserActivity;
import net.daum.android.daum.core.ui.model.browser.BrowserRequest;
import net.daum.android.daum.cpi.CpiHandler;
import net.daum.android.framework.util.LogUtils;
import net.daum.mf.tiara.TiaraReferrerBroadcastReceiver;

public class InstallReferrerBroadcastReceiver extends TiaraReferrerBroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);

		String sAction = intent.getAction();
		if ("com.android.vending.INSTALL_REFERRER".equals(sAction)) {
			String referrer = intent.getStringExtra("referrer");
			TiaraTracker.installReferrer(context, referrer);
		}
	}

	@Override
	public void onReceiveCampaignParam(Context context, final Intent intent, final String campaignParam) {
		try {
			// campaignParam must be non-null, because startsWith is called on it first.
			// ActivityNotFoundException and SecurityException from any branch are only logged.
			if (campaignParam.startsWith("http://") || campaignParam.startsWith("https://")) {
				// 웹 페이지일 경우
				// BrowserActivity.start adds FLAG_ACTIVITY_NEW_TASK for a context that is no activity.
				BrowserActivity.start(context, new BrowserRequest.OpenUrl(campaignParam, null, false, false));
			} else if (CpiHandler.processFocusM(campaignParam)) { //Api CPI 를 처리합니다.
				return;
			} else {
        		Intent i = new Intent();
        		// The receiver's context is not an activity, so starting an activity from it needs
        		// NEW_TASK.
        		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				i.addCategory(Intent.CATEGORY_BROWSABLE);
				i.setData(Uri.parse(campaignParam));
				context.startActivity(i);
			}
		} catch (ActivityNotFoundException e) {
			LogUtils.error(null, e);
		} catch (SecurityException e) {
			LogUtils.error(null, e);
		}
	}
}
