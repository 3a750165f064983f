/*
 * Fetches side-menu data from the top server service and returns errors as values rather than
 * exceptions.
 */
package net.daum.android.daum.sidemenuv2.data

import javax.inject.Inject
import net.daum.android.daum.data.PradaApiResult
import net.daum.android.daum.net.TopServer
import net.daum.android.daum.sidemenuv2.entity.SideMenuResultV2

class SideDataSource @Inject constructor(
    private val topServerService: TopServer.Service,
) {
    /**
     * A thrown error becomes Result.failure, and a success may still hold a null response or null
     * payload.
     */
    suspend fun getSideMenuResult(): Result<PradaApiResult<SideMenuResultV2?>?> {
        return try {
            Result.success(topServerService.fetchSideMenu())
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }
}
