/*
 * Shows the tab manager screen. It hides the soft keyboard, then swaps a new TabManagerFragment
 * into the activity's fragment container and pushes that swap onto the back stack.
 */
package net.daum.android.daum.browser.command.browser;

import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBarActivity;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.command.base.BrowserCommand;
import net.daum.android.daum.browser.ui.fragment.TabManagerFragment;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.view.inputmethod.InputManagerUtils;

public class OpenTabListCommand extends BrowserCommand {

	public OpenTabListCommand(Integer commandID, Tab tab) {
		super(commandID, tab);
	}
	
	@Override
	public boolean execute(Object param) {
		boolean result = true;
		
		if (!super.execute(param)) {
			return false;
		}
		
		try {
			ActionBarActivity activity = (ActionBarActivity)tab.getBrowserView().getContext();
			InputManagerUtils.hideSoftKeyboard(activity.getWindow().getDecorView().getWindowToken());
			
			TabManagerFragment tabManagerFragment = new TabManagerFragment();

			FragmentManager fm = activity.getSupportFragmentManager();
			// Because the swap is on the back stack, Back pops it and restores the previous
			// fragment; commitAllowingStateLoss lets the commit run even after the activity has
			// saved its state.
			fm.beginTransaction()
		    .replace(R.id.fragment_container, tabManagerFragment, "TabManagerFragment")
		    .addToBackStack(null)
		    .commitAllowingStateLoss();
			
		} catch (IllegalStateException e) {
			// A failed transaction is only logged, and the method still returns true.
			LogUtils.error(null, e);
		}
		
		return result;
	}
}
