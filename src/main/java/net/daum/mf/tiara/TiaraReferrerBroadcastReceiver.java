/*
 * Handles the install-referrer broadcast. It parses the referrer into campaign parameters, sends a
 * campaign event and stores the parsed cid and ch values in TiaraManager. It sets up event
 * tracking itself first, so it works before the app has initialised the tracker. Any extra
 * campaign parameter is passed to onReceiveCampaignParam.
 */
package net.daum.mf.tiara;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Example:
 * <receiver android:name="net.daum.mf.tiara.TiaraReferrerBroadcastReceiver" android:exported="true">
 *	    <intent-filter>
 *			<action android:name="com.android.vending.INSTALL_REFERRER" />
 *		</intent-filter>
 *	</receiver>
 */
public class TiaraReferrerBroadcastReceiver extends BroadcastReceiver {

    protected static final String ACTION_INSTALL_REFERRER = "com.android.vending.INSTALL_REFERRER";

    @Override
    public void onReceive(Context context, Intent intent) {
        String referrer = intent.getStringExtra("referrer");

        // Broadcasts with any other action are ignored.
        if (!ACTION_INSTALL_REFERRER.equals(intent.getAction())) {
            return;
        }

        // Referrers shorter than two characters after trimming are ignored; for example, " a "
        // trims to length 1.
        if (!TextUtils.isEmpty(referrer) && TextUtils.getTrimmedLength(referrer) >= 2) {
            // Creates the executor that trackCompaignEvent needs, and does nothing if tracking is
            // already set up.
            TiaraManager.getInstance().initializeEventTrack(context);

            TiaraCampaignTrackParamsBuilder builder = new TiaraCampaignTrackParamsBuilder();
            builder.resolveRefererParameters(referrer);

            TiaraManager.getInstance().trackCompaignEvent(builder);
            String param = builder.getParam();

            String te2 = builder.getTe2();
            String te3 = builder.getTe3();

            // The setters skip empty values, so a referrer without cid or ch leaves the earlier
            // values in place.
            TiaraManager.getInstance().setCampaignTe2(te2);
            TiaraManager.getInstance().setCampaignTe3(te3);

            if (!TextUtils.isEmpty(param)) {
                onReceiveCampaignParam(context, intent, param);
            }
        }
    }

    /**
     * Empty hook, called only with a non-empty param; subclasses override it to use the extra
     * campaign data.
     */
    public void onReceiveCampaignParam(Context context, Intent intent, String param) {

    }
}
