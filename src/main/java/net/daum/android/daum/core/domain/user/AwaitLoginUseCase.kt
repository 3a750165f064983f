/*
 * Suspends a caller until the repository's login state reaches Done.
 */
package net.daum.android.daum.core.domain.user

import javax.inject.Inject
import kotlinx.coroutines.flow.first
import net.daum.android.daum.core.data.user.UserRepository
import net.daum.android.daum.core.model.login.LoginStateModel

class AwaitLoginUseCase @Inject constructor(
    private val repository: UserRepository
) {
    // Suspends until the login state reaches Done.
    suspend operator fun invoke() {
        // The current value is checked first, so an already Done state returns at once; the match
        // is discarded.
        repository.loginState
            .first { it is LoginStateModel.Done }
    }
}
