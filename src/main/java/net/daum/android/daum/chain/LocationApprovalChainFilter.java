/*
 * One step of a filter chain that requests location permission only while the approval popup has
 * not yet been shown. Granting and denying both advance the chain, and if the popup was already
 * shown the chain advances at once.
 */
package net.daum.android.daum.chain;

import androidx.appcompat.app.AppCompatActivity;

import net.daum.android.framework.location.LocationUtils;
import net.daum.android.framework.pattern.ChainFilter;
import net.daum.android.framework.pattern.ChainFilterHandler;
import net.daum.android.framework.permission.PermissionListener;

public class LocationApprovalChainFilter implements ChainFilter {

    @Override
    public void processChainFilter(final AppCompatActivity baseActivity, final ChainFilterHandler filterHandler) {
        // A finishing activity gets no request and the chain is not advanced, so the later filters
        // do not run.
        if (baseActivity.isFinishing() == false) {
            if (LocationUtils.isLocationApprovalPopupShown() == false) {
                LocationUtils.requestPermissions(baseActivity, new PermissionListener() {
                    @Override
                    public void onGranted() {
                        filterHandler.processChainFilters();
                    }

                    @Override
                    public void onDenied() {
                        filterHandler.processChainFilters();
                    }
                });

            } else {
                filterHandler.processChainFilters();
            }
        }
    }

    @Override
    public boolean onBackPressed(AppCompatActivity baseActivity) {
        return false;
    }

}
