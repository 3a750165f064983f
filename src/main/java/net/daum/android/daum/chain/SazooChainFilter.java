/*
 * Chain step that, while the activity is not finishing, starts the initial load of the fragment
 * tagged PromotionFragment.Lucky2016 when that fragment is a SazooInitFragment, then passes
 * control to the next filter.
 */
package net.daum.android.daum.chain;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AppCompatActivity;

import net.daum.android.daum.promotion.sazoo.ui.fragment.SazooInitFragment;
import net.daum.android.framework.pattern.ChainFilter;
import net.daum.android.framework.pattern.ChainFilterHandler;

public class SazooChainFilter implements ChainFilter {

    @Override
    public void processChainFilter(final AppCompatActivity baseActivity, final ChainFilterHandler filterHandler) {
        if( baseActivity.isFinishing() == false ) {
            final FragmentManager fragmentManager = baseActivity.getSupportFragmentManager();
            Fragment fragment = fragmentManager.findFragmentByTag("PromotionFragment.Lucky2016");
            // instanceof is false for null, so a missing fragment is skipped and the chain still
            // advances.
            if (fragment instanceof SazooInitFragment) {
                ((SazooInitFragment) fragment).initLoad();
            }
            filterHandler.processChainFilters();
        }
    }

    @Override
    public boolean onBackPressed(AppCompatActivity baseActivity) {
        return false;
    }

}
