/*
 * Fetches the current location after checking that location is available and, if asked, that the
 * user has agreed to location use. Availability is checked first. When checkAgreement is set, the
 * agreement use case is queried and its answer goes into the request; otherwise NotNeeded is sent.
 * Every outcome, including refusal, comes back as a Result rather than a thrown exception.
 */
package net.daum.android.daum.domain.location

import javax.inject.Inject
import net.daum.android.daum.core.common.utils.location.AppLocation
import net.daum.android.daum.core.common.utils.location.AppLocationException
import net.daum.android.daum.core.common.utils.location.AppLocationRequest
import net.daum.android.daum.core.common.utils.location.AppLocationResult
import net.daum.android.daum.core.common.utils.location.AppLocationUserAgreement

class GetCurrentLocationUseCase @Inject constructor(
    private val appLocation: AppLocation,
    private val locationUserAgreementUseCase: GetLocationUserAgreementUseCase
) {
    suspend operator fun invoke(
        from: AppLocationRequest.From,
        checkAgreement: Boolean,
        showAgreement: Boolean
    ): Result<AppLocationResult> {
        // Unavailable location returns PermissionDenied before the agreement is ever queried.
        if (!appLocation.getAvailability().isAvailable) {
            return Result.failure(
                AppLocationException.PermissionDenied
            )
        }

        val agreement: AppLocationUserAgreement = if (checkAgreement.not()) {
            AppLocationUserAgreement.NotNeeded
        } else {
            // An explicit NotAgreed returns PermissionDenied, a failed lookup returns Cancel, and
            // any other agreement is forwarded unchanged.
            locationUserAgreementUseCase().getOrNull()?.also {
                if (it is AppLocationUserAgreement.NotAgreed) {
                    return Result.failure(
                        AppLocationException.PermissionDenied
                    )
                }
            } ?: return Result.failure(AppLocationException.Cancel)
        }

        // The showAgreement flag drives forward geocoding of the current-location request.
        return appLocation.getLocation(
            request = AppLocationRequest.CurrentLocation(
                from = from,
                userAgreement = agreement,
                forwardGeocode = showAgreement
            )
        )
    }
}
