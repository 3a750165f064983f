/*
 * Delegates the integration check for an access token to the login repository and returns its
 * Result unchanged.
 */
package net.daum.mf.login.domain.login

import net.daum.mf.login.data.login.LoginRepository

class CheckIntegrationUseCase(
    private val loginRepository: LoginRepository
) {
    suspend operator fun invoke(accessToken: String): Result<Boolean> {
        return loginRepository.checkIntegration(accessToken)
    }
}
