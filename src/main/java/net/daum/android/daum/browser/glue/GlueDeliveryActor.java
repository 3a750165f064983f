/*
 * Stands in for a removed feature. Every request shows only a short toast with the remove-function
 * string and returns 2, the same code GlueCodeContactActor returns for an empty action.
 */
package net.daum.android.daum.browser.glue;

import android.support.v4.app.Fragment;
import android.widget.Toast;

import net.daum.android.daum.R;
import net.daum.android.daum.webkit.AppWebView;
import net.daum.android.daum.webkit.AppWebViewInfo;

public class GlueDeliveryActor extends GlueActor {

    @Override
    public int execute(Fragment fragment, AppWebViewInfo info, AppWebView webview, SchemeActorRequest request) {
        Toast.makeText(fragment.getContext(), R.string.remove_function_message, Toast.LENGTH_SHORT).show();
        purge();
        return 2;
    }

    @Override
    public void purge() {
    }
}
