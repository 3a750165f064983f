/*
 * Returns the state repository's login StateFlow as is, so callers read or collect the current
 * LoginState without changing it.
 */
package net.daum.mf.login.domain.login

import kotlinx.coroutines.flow.StateFlow
import net.daum.mf.login.data.login.StateRepository
import net.daum.mf.login.model.LoginState

class GetLoginStateFlowUseCase(
    private val stateRepository: StateRepository
) {
    operator fun invoke(): StateFlow<LoginState> {
        return stateRepository.loginStateFlow
    }
}
