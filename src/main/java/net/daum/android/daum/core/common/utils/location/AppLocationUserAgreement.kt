/*
 * The user's location-terms agreement state: not needed, not yet agreed, or agreed.
 */
package net.daum.android.daum.core.common.utils.location

sealed interface AppLocationUserAgreement {
    data object NotNeeded : AppLocationUserAgreement

    /**
     * Carries the page URL where the user can agree.
     */
    data class NotAgreed(val agreementUrl: String) : AppLocationUserAgreement

    /**
     * Only this state records the advertising-consent flag.
     */
    data class Agreed(
        /**
         * 광고성 정보 수신동의 여부입니다.
         */
        val withAdAgreement: Boolean
    ) : AppLocationUserAgreement
}
