/*
 * Supplies the user's location agreement record; the agreement use case treats a null return as an
 * unknown failure.
 */
package net.daum.android.daum.domain.repository

import net.daum.android.daum.core.model.location.UserLocationAgreementModel

interface UserLocationRepository {

    suspend fun getUserLocationAgreement(): UserLocationAgreementModel?
}
