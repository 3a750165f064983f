/*
 * Loads side-menu data as a Single from PradaServer's side call, wrapped in a PradaApiResult, for
 * the DataSource base class to run. It reports an interval of 0.
 */
package net.daum.android.daum.sidemenu;

import io.reactivex.Single;

import net.daum.android.daum.data.PradaApiResult;
import net.daum.android.daum.net.PradaServer;
import net.daum.android.daum.sidemenu.data.SideMenuResult;

public class SideDataSource extends DataSource<PradaApiResult<SideMenuResult>> {
    private static final long INTERVAL = 1 * 60 * 1000;

    @Override
    protected Single<PradaApiResult<SideMenuResult>> createSingleForLoading() {
        return PradaServer.service().side();
    }

    @Override
    public long getInterval() {
        return 0;
    }
}
