/*
 * Opens AddressInputFragment in fragment_container, replacing what is shown and adding the change
 * to the back stack so Back returns to the page. The fragment's arguments carry the overlay and
 * private-browsing flags and the address to prefill.
 */
package net.daum.android.daum.browser.command;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBarActivity;

import net.daum.android.daum.EnvironmentType;
import net.daum.android.daum.R;
import net.daum.android.daum.browser.Tab;
import net.daum.android.daum.browser.ui.fragment.AddressInputFragment;
import net.daum.android.framework.util.LogUtils;

public class OpenAddressInputCommand  extends BaseCommand  {

    public OpenAddressInputCommand(Integer commandID, Tab tab) {
        super(commandID, tab);
    }

    @Override
    public void execute(Object param) {
        super.execute(param);

        try {
            // Only IllegalStateException is caught below. A context that is not an
            // ActionBarActivity throws ClassCastException out of execute.
            ActionBarActivity actionBarActivity = (ActionBarActivity) tab.getBrowserView().getContext();

            AddressInputFragment fragment = new AddressInputFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("overlayBrowsing", tab.isOverlayBrowsing());
            // The home tab prefills the Daum mobile top URL instead of its own URL.
            bundle.putString("address", tab.isHomeTab() ? EnvironmentType.getDaumMobileTopUrl() : tab.getUrl());
            bundle.putBoolean("private_browsing", tab.isPrivateBrowsing());
            fragment.setArguments(bundle);

            FragmentManager fragmentManager = actionBarActivity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The tag lets other code find this fragment with findFragmentByTag.
            transaction.replace(R.id.fragment_container, fragment, "AddressInputFragment");

            transaction.addToBackStack(null);
            // Commits even after the activity has saved its state, which avoids an
            // IllegalStateException. In that case the change can be lost if the activity is later
            // restored.
            transaction.commitAllowingStateLoss();

        } catch (IllegalStateException e) {
            // The failure is only logged, and no address input appears.
            LogUtils.error(null, e);
        }
    }
}
