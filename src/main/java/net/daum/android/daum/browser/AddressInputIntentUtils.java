/*
 * Builds the internal intent for the address-input screen and starts it with address bar
 * parameters attached under the "address.bar.params" extra.
 */
package net.daum.android.daum.browser;

import android.content.Context;
import android.content.Intent;

import net.daum.android.daum.browser.ui.fragment.AddressBarParams;
import net.daum.android.daum.util.IntentUtils;

public final class AddressInputIntentUtils {
    private final static String ACTION = "net.daum.android.daum.action.ADDRESS_INPUT";

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(ACTION);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Limits resolution to this app's own package. The flags reuse an instance already on top,
        // or bring an existing one forward, without a transition animation.
        intent.setPackage(context.getPackageName());
        return intent;
    }

    public static boolean startActivity(Context context, Intent intent, AddressBarParams params) {
        intent.putExtra("address.bar.params", params);
        return IntentUtils.startActivity(context, intent);
    }
}
