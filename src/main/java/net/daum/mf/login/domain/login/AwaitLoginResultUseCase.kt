package net.daum.mf.login.domain.login

import kotlinx.coroutines.flow.first
import net.daum.mf.login.data.login.StateRepository
import net.daum.mf.login.model.LoginState

/**
 * 로그인 상태가 Init, InProgress 가 아닌 상태가 될 때까지 기다린다.
 */
internal suspend fun awaitLoginResult() {
    // Collection ends at the first state that is neither Init nor InProgress.
    StateRepository.loginState.first {
        it !is LoginState.Init &&
            it !is LoginState.InProgress
    }
}
