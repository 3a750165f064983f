/*
 * Returns a synchronous snapshot of the login state, with no suspension or collection.
 */
package net.daum.android.daum.core.domain.user

import javax.inject.Inject
import net.daum.android.daum.core.data.user.UserRepository
import net.daum.android.daum.core.model.login.LoginStateModel

/**
 * 사용자의 현재 로그인 상태를 가져옵니다.
 */
class GetLoginStateUseCase @Inject constructor(
    private val repository: UserRepository
) {
    /**
     * 로그인 상태를 가져옵니다.
     */
    fun getLoginState(): LoginStateModel {
        // Later changes are not seen; collect the flow to observe them.
        return repository.loginState.value
    }
}
