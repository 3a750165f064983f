/*
 * Maps the user repository's login state flow into LoginInfoModel values that carry only the login
 * id.
 */
package net.daum.android.daum.domain.usecase.setting

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import net.daum.android.daum.core.data.user.UserRepository
import net.daum.android.daum.domain.entity.setting.LoginInfoModel

class GetLoginInfoFlowUseCase @Inject constructor(
    private val userRepository: UserRepository,
) {

    operator fun invoke(): Flow<LoginInfoModel> {
        // Each state emits one model; with no login account the id is an empty string.
        return userRepository.loginState.map { state ->
            LoginInfoModel(state.loginAccount?.loginId ?: "")
        }
    }

}
