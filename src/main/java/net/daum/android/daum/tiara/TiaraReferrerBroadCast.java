/*
 * Opens the campaign parameter from the referrer broadcast as a link. http and https values go
 * through a browser intent. Any other value becomes a browsable intent that carries only the URI,
 * with component and selector cleared, so the system resolves the target from the URI. A missing
 * handler or a security refusal is logged and dropped.
 */
package net.daum.android.daum.tiara;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import net.daum.android.daum.util.ActivityUtils;
import net.daum.android.framework.util.LogUtils;
import net.daum.mf.tiara.TiaraReferrerBroadcastReceiver;

public class TiaraReferrerBroadCast extends TiaraReferrerBroadcastReceiver {

	@Override
	public void onReceiveCampaignParam(Context context, Intent intent, String campaignParam) {
		String url = campaignParam;
		try{
			if(!url.startsWith("http://") && !url.startsWith("https://")) {
				Intent intnet = new Intent();
				// NEW_TASK is required because a receiver's context has no activity task to start
				// into.
				intnet.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intnet.addCategory(Intent.CATEGORY_BROWSABLE);
				intnet.setComponent(null);
				intnet.setSelector(null);
				intnet.setData(Uri.parse(url));

				context.startActivity(intnet);
			} else {
				Intent urlIntent = ActivityUtils.newBrowserIntent(url);
				urlIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(urlIntent);
			}
		} catch (ActivityNotFoundException e) {
			LogUtils.error(null, e);
		} catch (SecurityException e){
			LogUtils.error(null, e);
		}

	}
}
