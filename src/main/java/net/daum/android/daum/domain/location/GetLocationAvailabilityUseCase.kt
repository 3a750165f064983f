/*
 * Reports whether location can be used, as a Result of Boolean instead of a failure for the
 * unavailable case.
 */
package net.daum.android.daum.domain.location

import javax.inject.Inject
import net.daum.android.daum.core.common.utils.location.AppLocation
import net.daum.android.daum.core.common.utils.location.AppLocationUserAgreement

class GetLocationAvailabilityUseCase @Inject constructor(
    private val appLocation: AppLocation,
    private val locationUserAgreementUseCase: GetLocationUserAgreementUseCase
) {
    suspend operator fun invoke(
        checkAgreement: Boolean
    ): Result<Boolean> {
        if (!appLocation.getAvailability().isAvailable) {
            return Result.success(false)
        }

        if (!checkAgreement) return Result.success(true)

        // Any agreement other than NotAgreed counts as usable, while a failed lookup stays a
        // failure here rather than becoming Cancel.
        return locationUserAgreementUseCase().map {
            it !is AppLocationUserAgreement.NotAgreed
        }
    }
}
