/*
 * Shows the tab list. It hides the soft keyboard, then replaces the host activity's fragment
 * container with a new tab manager fragment that is added to the back stack.
 */
package net.daum.android.daum.browser.command;

import android.os.IBinder;
import android.support.v7.app.ActionBarActivity;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.ui.fragment.TabManagerFragment;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.view.inputmethod.InputManagerUtils;

public class OpenTabListCommand extends BaseCommand {

    public OpenTabListCommand(Integer commandID, Tab tab) {
        super(commandID, tab);
    }

    @Override
    public void execute(Object param) {
        try {
            ActionBarActivity activity = (ActionBarActivity)tab.getBrowserView().getContext();
            IBinder token = activity.getWindow().getDecorView().getWindowToken();
            InputManagerUtils.hideSoftKeyboard(token);
            
            TabManagerFragment tabManagerFragment = new TabManagerFragment();
            // commitAllowingStateLoss lets the commit go through even after the activity has saved
            // its state. The back stack entry lets a back press pop the tab list and restore the
            // previous fragment.
            activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, tabManagerFragment, "TabManagerFragment").addToBackStack(null).commitAllowingStateLoss();
        } catch (IllegalStateException t) {
            LogUtils.error(null, t);
        }
    }
}
