package net.daum.mf.login.ui

import net.daum.mf.login.R
import net.daum.mf.login.ui.model.UiAlert
import net.daum.mf.login.ui.model.UiString
import net.daum.mf.login.ui.model.showAlert
import net.daum.mf.login.util.isKakaoLoginCanceled
import net.daum.mf.login.util.kakaosdk.KakaoSdkLoginResult
import net.daum.mf.login.util.kakaosdk.joinWithKakao
import net.daum.mf.login.util.kakaosdk.loginWithBrowser
import net.daum.mf.login.util.kakaosdk.loginWithKakao

/**
 * Default Kakao login flows for screens. Every method does nothing when provideActivity() finds no
 * activity or that activity is finishing or destroyed.
 */
internal interface CommonNavigator {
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
        // failure alert (the wrapper's DefaultErrorCallback).
        joinWithKakao(activity = activity, onSuccess = success)
    }

    fun kakaoLogin(
        id: String? = null,
        success: (KakaoSdkLoginResult) -> Unit
    ) {
        val activity = provideActivity() ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        // The wrapper takes no login hint, so id is not passed on; failures other than a cancel
        // show the generic Kakao login failure alert (the wrapper's DefaultErrorCallback).
        loginWithKakao(activity = activity, onSuccess = success)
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
        loginWithBrowser(
            activity = activity,
            forceLogin = true,
            onSuccess = success,
            onError = onFailure ?: {
                if (it.isKakaoLoginCanceled().not()) {
                    showAlertDialog(UiAlert(message = UiString.Resource(R.string.daum_login_sdk_kakao_login_faliure_message)))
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
        // Unlike kakaoLoginAsSelectable, this does not force the login.
        loginWithBrowser(
            activity = activity,
            onSuccess = success,
            onError = {
                if (it.isKakaoLoginCanceled().not()) {
                    showAlertDialog(UiAlert(message = UiString.Resource(R.string.daum_login_sdk_kakao_login_faliure_message)))
                }
            }
        )
    }
}
