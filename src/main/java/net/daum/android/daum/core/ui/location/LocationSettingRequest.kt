/*
 * Parcelable request carrying one flag, withUserAgreement, for the location setting flow.
 */
package net.daum.android.daum.core.ui.location

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationSettingRequest(
    val withUserAgreement: Boolean
) : Parcelable
