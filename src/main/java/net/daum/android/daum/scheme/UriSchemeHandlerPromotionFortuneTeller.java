/*
 * Handles promotion scheme URIs: the path "/show" opens the fortune teller screen, and true is
 * returned for every URI whatever its path.
 */
package net.daum.android.daum.scheme;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import net.daum.android.daum.promotion.fortuneteller.FortuneTellerUtils;

public class UriSchemeHandlerPromotionFortuneTeller extends UriSchemeHandler {

    private static final String ACTION_SHOW = "/show";

    @Override
    public boolean processUriScheme(Activity activity, Uri uri) {
        if (TextUtils.equals(uri.getPath(), ACTION_SHOW)) {
            FortuneTellerUtils.startActivity(activity, null);
        }

        return true;
    }

}
