/*
 * Opens the address input screen as a fragment in the browser activity. The fragment is given the
 * overlay and private browsing flags and the address to show. It replaces the fragment container
 * and goes on the back stack, so Back returns to the browser.
 */
package net.daum.android.daum.browser.command.browser;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import net.daum.android.daum.EnvironmentType;
import net.daum.android.daum.R;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.command.base.BrowserCommand;
import net.daum.android.daum.browser.ui.fragment.AddressInputFragment;
import net.daum.android.framework.util.LogUtils;

public class OpenAddressInputCommand extends BrowserCommand {

    public OpenAddressInputCommand(Integer commandID, Tab tab) {
        super(commandID, tab);
    }

    @Override
    public boolean execute(Object param) {
        if (!super.execute(param)) {
            return false;
        }

        // An IllegalStateException from the fragment transaction is logged and the command still
        // returns true.
        try {
            ActionBarActivity actionBarActivity = (ActionBarActivity) tab.getBrowserView().getContext();
            AddressInputFragment addressInputFragment = new AddressInputFragment();
            Bundle args = new Bundle();
            args.putBoolean("overlayBrowsing", tab.isOverlayBrowsing());
            // A home tab shows the Daum mobile top URL instead of its own URL; any other tab shows
            // its current URL.
            args.putString("address", tab.isHomeTab() ? EnvironmentType.getDaumMobileTopUrl() : tab.getUrl());
            args.putBoolean("private_browsing", tab.isPrivateBrowsing());
            addressInputFragment.setArguments(args);
            // The tag "AddressInputFragment" lets the fragment be found later by tag.
            // commitAllowingStateLoss lets the commit go through even after the activity's state
            // has been saved.
            actionBarActivity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
                    addressInputFragment, "AddressInputFragment").addToBackStack(null).commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            LogUtils.error(null, e);
        }

        return true;
    }
}
