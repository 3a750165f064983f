/*
 * Reads the current login id synchronously from the repository's login state.
 */
package net.daum.android.daum.core.domain.user

import javax.inject.Inject
import net.daum.android.daum.core.data.user.UserRepository

class GetLoginIdUseCase @Inject constructor(
    private val repository: UserRepository
) {
    fun getLoginId(): String {
        // Empty when no login account is present.
        return repository.loginState.value.loginAccount?.loginId.orEmpty()
    }
}
