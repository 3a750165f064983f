/*
 * Builds and launches the in-app history screen. getHistoryIntent creates an intent limited to
 * this app's package, and a startHistoryActivity overload then attaches a HistoryExtras under one
 * shared key and starts it through IntentUtils. The Context overload starts it without asking for
 * a result, while the Activity and Fragment overloads ask for one with the same request code.
 */
package net.daum.android.daum.history;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import net.daum.android.daum.util.IntentUtils;

public class HistoryIntentUtils {
    private static final String INTENT_ACTION_HISTORY = "net.daum.android.daum.HISTORY";

    public static Intent getHistoryIntent(Context context) {
        Intent intent = new Intent(INTENT_ACTION_HISTORY);
        intent.setPackage(context.getPackageName());
        // SINGLE_TOP plus REORDER_TO_FRONT bring an existing history activity forward instead of
        // stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }

    public static boolean startHistoryActivity(Context context, Intent intent,
                                               HistoryExtras historyExtras) {
        // Writes into the caller's intent, so reusing one intent overwrites the previous extras.
        intent.putExtra("key.history.extras", historyExtras);

        return IntentUtils.INSTANCE.startActivity(context, intent, null);
    }

    public static boolean startHistoryActivity(Activity activity, Intent intent,
                                               HistoryExtras historyExtras) {
        intent.putExtra("key.history.extras", historyExtras);
        return IntentUtils.INSTANCE.startActivityForResult(activity, intent, 4);
    }

    public static boolean startHistoryActivity(Fragment fragment, Intent intent,
                                               HistoryExtras historyExtras) {
        intent.putExtra("key.history.extras", historyExtras);
        return IntentUtils.INSTANCE.startActivityForResult(fragment, intent, 4);
    }
}
