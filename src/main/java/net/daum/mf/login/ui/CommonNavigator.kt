package net.daum.mf.login.ui

import net.daum.mf.login.ui.model.UiAlert
import net.daum.mf.login.ui.model.UiString
import net.daum.mf.login.ui.model.showAlert
import net.daum.mf.login.util.KakaoSdkLoginResult
import net.daum.mf.login.util.KakaoSdkUtils
import net.daum.mf.login.util.isKakaoLoginCanceled

/**
 * Default Kakao login flows for screens. Every method does nothing when provideActivity() finds no
 * activity or that activity is finishing or destroyed.
 */
interface CommonNavigator {
    /**
     * Shows an alert dialog with the given [UiAlert].
     *
     * @param alert The alert to present to the user.
     */
    fun showAlertDialog(alert: UiAlert) {
        provideActivity()?.showAlert(alert)
    }

    fun join(success: (KakaoSdkLoginResult) -> Unit) {
        val activity = provideActivity() ?: return
        // On a closing activity this returns silently, so neither callback ever runs.
        if (activity.isFinishing || activity.isDestroyed) return
        // A cancelled login shows no alert, and every other failure shows the generic Kakao login
        // failure alert.
        KakaoSdkUtils.joinWithKakaoAccount(
            activity = activity,
            onSuccess = success,
            onFailure = {
                if (it.isKakaoLoginCanceled().not()) {
                    showAlertDialog(UiAlert(supportMessage = UiString.kakaoLoginFailure))
                }
            }
        )
    }

    fun kakaoLogin(
        id: String? = null,
        success: (KakaoSdkLoginResult) -> Unit
    ) {
        val activity = provideActivity() ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        KakaoSdkUtils.login(
            activity = activity,
            id = id,
            onSuccess = success,
            onFailure = {
                if (it.isKakaoLoginCanceled().not()) {
                    showAlertDialog(UiAlert(supportMessage = UiString.kakaoLoginFailure))
                }
            }
        )
    }

    /**
     * 카카오계정 로그인을 강제하여 계정을 선택할 수 있게 한다.
     * @param onFailure 실패 처리. 없으면 취소가 아닌 실패에 알림을 띄운다.
     */
    fun kakaoLoginAsSelectable(
        id: String? = null,
        success: (KakaoSdkLoginResult) -> Unit,
        onFailure: ((Throwable) -> Unit)? = null
    ) {
        val activity = provideActivity() ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        // A supplied onFailure replaces the default alert completely, so a cancellation also
        // reaches it.
        KakaoSdkUtils.loginWithKakaoAccount(
            activity = activity,
            id = id,
            forceKakaoAccount = true,
            onSuccess = success,
            onFailure = onFailure ?: {
                if (it.isKakaoLoginCanceled().not()) {
                    showAlertDialog(UiAlert(supportMessage = UiString.kakaoLoginFailure))
                }
            }
        )
    }

    /**
     * 지정한 ID로 카카오계정 로그인을 시도한다.
     */
    fun kakaoLoginDirectly(
        id: String? = null,
        success: (KakaoSdkLoginResult) -> Unit
    ) {
        val activity = provideActivity() ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        // Unlike kakaoLoginAsSelectable, this does not set forceKakaoAccount.
        KakaoSdkUtils.loginWithKakaoAccount(
            activity = activity,
            id = id,
            onSuccess = success,
            onFailure = {
                if (it.isKakaoLoginCanceled().not()) {
                    showAlertDialog(UiAlert(supportMessage = UiString.kakaoLoginFailure))
                }
            }
        )
    }
}
