/*
 * Forwards each finished login state to the wrapped collector only while
 * HomeDataManager.isFirstLoad and isHomeDataRequested are both false, silently dropping it
 * otherwise.
 */
package net.daum.android.daum.home

import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.daum.core.model.login.LoginStateModel

class FilteredLoginStateCollector(private val collector: FlowCollector<LoginStateModel.Done>): FlowCollector<LoginStateModel.Done> {
    override suspend fun emit(value: LoginStateModel.Done) {
        when {
            HomeDataManager.isFirstLoad.not() && HomeDataManager.isHomeDataRequested.not() -> collector.emit(value)
            else -> Unit
        }
    }

}
