package net.daum.android.daum.core.domain.user

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.daum.android.daum.core.data.user.UserRepository

class GetAuthTokenFlowUseCase @Inject constructor(
    private val repository: UserRepository
) {
    // Emits a fresh auth token on every login state change.
    operator fun invoke(): Flow<String> {
        // The emitted state itself is ignored; each change only triggers syncLoginState, whose
        // result is emitted.
        return repository.loginState.map {
            repository.syncLoginState()
        }
    }
}
