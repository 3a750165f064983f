/*
 * Launches the fortune main screen, copying any supplied extras into the launch intent.
 */
package net.daum.android.daum.promotion.fortuneteller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import net.daum.android.daum.promotion.fortuneteller.ui.FortuneTellerMainActivity;
import net.daum.android.daum.util.IntentUtils;

public final class FortuneTellerUtils {
	public static void startActivity(Context context, Bundle bundle) {
		Intent intent = new Intent(context, FortuneTellerMainActivity.class);
		// Together these flags reuse an existing instance of the screen and move it to the front
		// instead of stacking a new copy.
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		IntentUtils.startActivity(context, intent);
	}
}
