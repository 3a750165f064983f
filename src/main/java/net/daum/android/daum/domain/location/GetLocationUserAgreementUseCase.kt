/*
 * Resolves the user's location-use agreement once the login state has settled. It touches the user
 * repository, waits for login, then reads the login state. Only a completed login leads to
 * fetching the agreement record, which maps to Agreed or NotAgreed. A completed logout yields
 * NotNeeded unless it carries an error other than an incorrect account. Any other state, a missing
 * record or any exception thrown inside the block ends as a failed Result.
 */
package net.daum.android.daum.domain.location

import javax.inject.Inject

import net.daum.android.daum.core.common.utils.location.AppLocationException
import net.daum.android.daum.core.common.utils.location.AppLocationUserAgreement
import net.daum.android.daum.core.data.user.UserRepository
import net.daum.android.daum.core.domain.user.AwaitLoginUseCase
import net.daum.android.daum.core.domain.user.GetLoginStateUseCase
import net.daum.android.daum.core.model.login.LoginErrorCodeModel
import net.daum.android.daum.core.model.login.LoginStateModel
import net.daum.android.daum.domain.repository.UserLocationRepository

class GetLocationUserAgreementUseCase @Inject constructor(
    private val awaitLoginUseCase: AwaitLoginUseCase,
    private val getLoginStateUseCase: GetLoginStateUseCase,
    private val userRepository: UserRepository,
    private val userLocationRepository: UserLocationRepository,
) {

    suspend operator fun invoke(): Result<AppLocationUserAgreement> {
        // These two calls sit outside runCatching, so anything they throw reaches the caller
        // instead of the returned Result.
        userRepository.isRefreshable()
        awaitLoginUseCase()
        return runCatching {
            when (val loginState = getLoginStateUseCase.getLoginState()) {
                is LoginStateModel.Done.Login -> {
                    val agreementModel = userLocationRepository.getUserLocationAgreement()
                        ?: throw AppLocationException.Unknown
                    // isGeoAgreed alone picks the case; the ad flag travels only with Agreed and
                    // the agreement URL only with NotAgreed.
                    if (agreementModel.isGeoAgreed) {
                        AppLocationUserAgreement.Agreed(agreementModel.isAdGeoAgreed)
                    } else {
                        AppLocationUserAgreement.NotAgreed(agreementModel.geoAgreeUrl)
                    }
                }

                is LoginStateModel.Done.Logout -> {
                    // A logout caused by an error other than an incorrect account cannot be resolved
                    if (loginState.hasError && loginState.errorCode != LoginErrorCodeModel.INCORRECT_ACCOUNT) {
                        throw AppLocationException.Unknown
                    }
                    AppLocationUserAgreement.NotNeeded
                }

                else -> throw AppLocationException.Unknown
            }
        }
    }
}
