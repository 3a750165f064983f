/*
 * Supplies the cafe network request to DataSource, which handles queuing and main-thread delivery.
 * getInterval keeps its default, so unforced loads never reuse the cache.
 */
package net.daum.android.daum.sidemenu;

import io.reactivex.Single;

import net.daum.android.daum.net.AppApiServer;
import net.daum.android.daum.net.model.CafeServiceModel;

public class CafeDataSource extends DataSource<CafeServiceModel> {

    @Override
    protected Single<CafeServiceModel> createSingleForLoading() {
        return AppApiServer.cafeService().getCafe();
    }
}
