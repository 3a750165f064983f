/*
 * Holds the location setting screen state and derives whether the user may proceed.
 */
package net.daum.android.framework.location

data class LocationSettingScreenUiState(
    val hasAppPermission: Boolean = false,
    val isLocationEnabled: Boolean = false,
    val userAgreement: UserAgreementUiModel = UserAgreementUiModel()
) {
    /**
     * A body property is recomputed by every copy(), so it always follows the current fields.
     */
    val canProceed: Boolean = hasAppPermission && isLocationEnabled && userAgreement.isResolved

    data class UserAgreementUiModel(
        val isVisible: Boolean = false,
        val isLoading: Boolean = false,
        val isAgreed: Boolean = false,
        val agreementUrl: String? = null
    ) {
        /**
         * A hidden agreement counts as resolved; only a visible one needs agreeing.
         */
        val isResolved: Boolean = !isVisible || isAgreed
    }
}
