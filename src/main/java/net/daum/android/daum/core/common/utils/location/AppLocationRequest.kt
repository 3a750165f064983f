package net.daum.android.daum.core.common.utils.location

/**
 * A request for the device location: who asks (from) and the location agreement it holds. A
 * LastLocation request takes the last known location; a CurrentLocation request asks for a fresh
 * one.
 */
sealed class AppLocationRequest {
    abstract val from: From
    abstract val userAgreement: AppLocationUserAgreement

    enum class From {
        APP,
    }

    data class LastLocation(
        override val from: From,
        override val userAgreement: AppLocationUserAgreement,
    ) : AppLocationRequest()

    data class CurrentLocation(
        override val from: From,
        override val userAgreement: AppLocationUserAgreement,
        val forwardGeocode: Boolean,
    ) : AppLocationRequest()
}
