/*
 * Wraps an upstream flow of finished login states so each collection passes values through
 * FilteredLoginStateCollector, which drops them while either HomeDataManager flag is set.
 */
package net.daum.android.daum.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.daum.core.model.login.LoginStateModel

class FilteredLoginStateFlow(
    private val upstream: Flow<LoginStateModel.Done>,
) : Flow<LoginStateModel.Done> {
    override suspend fun collect(collector: FlowCollector<LoginStateModel.Done>) {
        upstream.collect(
            FilteredLoginStateCollector(collector = collector)
        )
    }
}
