/*
 * Carries, as a Parcelable argument stored under ARG_REQUEST_KEY, whether the setting flow must
 * also resolve user agreement.
 */
package net.daum.android.framework.location

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationSettingRequest(
    val withUserAgreement: Boolean
) : Parcelable {
    companion object {
        const val ARG_REQUEST_KEY = "location_setting_request"
    }
}
