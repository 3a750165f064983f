/*
 * Turns the home server's user record into the location agreement model, or returns null when the
 * fetched record has no user.
 */
package net.daum.android.daum.data.repository

import javax.inject.Inject
import net.daum.android.daum.core.model.location.UserLocationAgreementModel
import net.daum.android.daum.data.PradaApiResult
import net.daum.android.daum.data.PradaApiUser
import net.daum.android.daum.domain.repository.UserLocationRepository
import net.daum.android.daum.net.TopServer

class UserLocationRepositoryImpl @Inject constructor(
    private val topServerService: TopServer.Service
) : UserLocationRepository {

    override suspend fun getUserLocationAgreement(): UserLocationAgreementModel? {
        // Only the first part of the fetch result is used. The second part is ignored.
        val (user, _) = topServerService.fetchUser()
        return user?.let {
            // Each flag is true only for exactly "Y". Null or any other value gives false. A null
            // agreement URL becomes an empty string.
            UserLocationAgreementModel(
                geoAgreeUrl = it.geoAgreeUrl ?: "",
                isGeoAgreed = it.geoAgree == "Y",
                isAdGeoAgreed = it.adGeoAgree == "Y"
            )
        }
    }
}
