package net.daum.android.daum.core.domain.user

import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import net.daum.android.daum.core.model.login.LoginStateModel
import net.daum.android.daum.core.data.user.UserRepository

/**
 * The login state, whose account holds the user id.
 */
class GetUserIdUseCase @Inject constructor(
    private val repository: UserRepository
) {
    operator fun invoke(): StateFlow<LoginStateModel> = repository.loginState
}
