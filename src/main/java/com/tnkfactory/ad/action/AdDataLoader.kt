/*
 * Loads news ad data in a child coroutine of the given scope, waits for it, then returns
 * loadAdData's result.
 */
package com.tnkfactory.ad.action

import com.tnkfactory.ad.off.TnkOffRepository
import com.tnkfactory.ad.rwd.data.TnkResultTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** [TnkOffRepository.loadAdData]의 코루틴 동기화 로직 */
internal class AdDataLoader(
    private val repository: TnkOffRepository
) {
    suspend fun load(scope: CoroutineScope): TnkResultTask<*>? {
        val job = scope.launch { NewsAdLoader(repository).load() }
        // join suspends until that load finishes or is cancelled, so loadAdData never overlaps it.
        job.join()
        return repository.loadAdData()
    }
}
