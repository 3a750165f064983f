/*
 * Builds and starts the intent for the tab-management screen. getIntent creates an action intent
 * limited to this app's own package. startActivity attaches the extras under their key and
 * launches the intent with a fade-in animation.
 */
package net.daum.android.daum.browser;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;

import net.daum.android.daum.R;
import net.daum.android.daum.util.IntentUtils;

public final class TabManageIntentUtils {

  private static final String ACTION_TAB_MANAGE = "net.daum.android.daum.action.TAB_MANAGE";

  public static Intent getIntent(Context context) {
    final Intent intentTabManage = new Intent(ACTION_TAB_MANAGE);
    // Together these flags bring an existing tab-manage activity forward instead of stacking
    // another instance.
    intentTabManage.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                           | Intent.FLAG_ACTIVITY_CLEAR_TOP
                           | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    // Restricting the intent to the app's own package keeps the action from resolving to another
    // app's activity.
    intentTabManage.setPackage(context.getPackageName());

    return intentTabManage;
  }

  public static boolean startActivity(Context context, Intent intent, TabManageIntentExtras tabManageIntentExtras) {
    // Mutates the caller's intent, so reusing it carries these extras along.
    intent.putExtra(TabManageIntentExtras.KEY, tabManageIntentExtras);
    return IntentUtils.startActivity(context, intent, ActivityOptions.makeCustomAnimation(context, R.anim.activity_fade_in, R.anim.stand).toBundle());
  }
}
