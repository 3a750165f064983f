/*
 * Resets the login state to a new Logout value through the injected StateRepository.
 */
package net.daum.mf.login.domain.mail

import net.daum.mf.login.data.login.StateRepository
import net.daum.mf.login.model.LoginState

class InitMailLoginUseCase internal constructor(
    private val stateRepository: StateRepository
) {
    /**
     * Lacks the operator modifier, so callers must write invoke() explicitly rather than
     * useCase().
     */
    fun invoke() {
        stateRepository.setLoginState(LoginState.Logout())
    }
}
