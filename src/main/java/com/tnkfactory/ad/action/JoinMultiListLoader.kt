/*
 * Loads the multi-campaign join list through the repository, then returns a TnkResultTask wrapping
 * a JoinMultiListTask.
 */
package com.tnkfactory.ad.action

import com.tnkfactory.ad.off.TnkOffRepository
import com.tnkfactory.ad.off.JoinListCollector
import com.tnkfactory.ad.rwd.data.TnkResultTask
import kotlinx.coroutines.CoroutineScope

/** [TnkOffRepository]에서 멀티 캠페인 참여 목록을 로드하는 로직 */
internal class JoinMultiListLoader(
    private val repository: TnkOffRepository
) {
    suspend fun load(scope: CoroutineScope): TnkResultTask<*> {
        val collector = JoinListCollector(repository)
        // This is awaited before the task is built; the collector made above goes to the task with
        // the caller's scope.
        repository.loadJoinMultiList()

        return TnkResultTask(JoinMultiListTask(scope, repository, collector))
    }
}
