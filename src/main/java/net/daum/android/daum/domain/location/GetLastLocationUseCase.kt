/*
 * Returns the last known location, guarded the same way as GetCurrentLocationUseCase but with no
 * forward-geocoding option. If location is unavailable, the result is PermissionDenied. When
 * checkAgreement is false, NotNeeded is sent without querying the agreement. Otherwise the
 * agreement lookup decides the outcome, and the chosen agreement travels inside a LastLocation
 * request.
 */
package net.daum.android.daum.domain.location

import javax.inject.Inject
import net.daum.android.daum.core.common.utils.location.AppLocation
import net.daum.android.daum.core.common.utils.location.AppLocationException
import net.daum.android.daum.core.common.utils.location.AppLocationRequest
import net.daum.android.daum.core.common.utils.location.AppLocationResult
import net.daum.android.daum.core.common.utils.location.AppLocationUserAgreement

class GetLastLocationUseCase @Inject constructor(
    private val appLocation: AppLocation,
    private val locationUserAgreementUseCase: GetLocationUserAgreementUseCase
) {
    suspend operator fun invoke(
        from: AppLocationRequest.From,
        checkAgreement: Boolean
    ): Result<AppLocationResult> {
        if (!appLocation.getAvailability().isAvailable) {
            return Result.failure(
                AppLocationException.PermissionDenied
            )
        }

        val agreement: AppLocationUserAgreement = if (checkAgreement.not()) {
            AppLocationUserAgreement.NotNeeded
        } else {
            // A failed lookup becomes Cancel and NotAgreed becomes PermissionDenied, and both
            // return early from invoke through the non-local returns.
            locationUserAgreementUseCase().getOrNull()?.also {
                if (it is AppLocationUserAgreement.NotAgreed) {
                    return Result.failure(
                        AppLocationException.PermissionDenied
                    )
                }
            } ?: return Result.failure(AppLocationException.Cancel)
        }

        // The location source's Result is returned as is, so its own failures pass straight to the
        // caller.
        return appLocation.getLocation(
            request = AppLocationRequest.LastLocation(
                from = from,
                userAgreement = agreement
            )
        )
    }
}
