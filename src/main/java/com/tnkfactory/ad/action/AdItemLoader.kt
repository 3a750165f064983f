/*
 * Looks up the stored ad item for appId, then runs AdItemDetailTask with it on the main
 * dispatcher.
 */
package com.tnkfactory.ad.action

import com.tnkfactory.ad.off.AdEventHandler
import com.tnkfactory.ad.off.AdEventListener
import com.tnkfactory.ad.rwd.TnkCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** DB에서 광고 항목을 조회한 뒤 메인 스레드에서 처리하는 로직 */
internal class AdItemLoader(
    private val appId: Long,
    private val handler: AdEventHandler,
    private val listener: AdEventListener
) {
    suspend fun load() {
        val entity = TnkCore.offRepository.db.adItemDao().findByAppId(appId)
        // Only the detail task moves to Dispatchers.Main; the lookup stays on the caller's
        // dispatcher, and load returns after execute returns.
        withContext(Dispatchers.Main) {
            AdItemDetailTask(entity, handler, listener, appId).execute()
        }
    }
}
