/*
 * Carries a geo-agreement URL with separate location and ad agreement flags.
 */
package net.daum.android.daum.core.model.location

data class UserLocationAgreementModel(
    val geoAgreeUrl: String,
    val isGeoAgreed: Boolean,
    val isAdGeoAgreed: Boolean
)
