package net.daum.mf.login.ui.login

import net.daum.mf.login.ui.model.UiAlert
import net.daum.mf.login.util.kakaosdk.KakaoSdkLoginResult

/**
 * Sealed so a when over results can cover every case. Objects carry no payload; classes carry the
 * data the screen needs to act.
 */
internal sealed class SimpleLoginUiResult{

    object LogoutSuccess : SimpleLoginUiResult()

    object LoginSuccess: SimpleLoginUiResult()

    class LoginSuccessWithRedirectUrl(val url: String): SimpleLoginUiResult()

    class LoginFailureWithRedirectUrl(val url: String): SimpleLoginUiResult()

    object LoginWithOtherId: SimpleLoginUiResult()

    /**
     * loginIdHint is the account to log in again; onResult is how the outcome of the Kakao SDK
     * login is passed back.
     */
    class KakaoSdkLoginWithBrowser( val loginIdHint : String?,
                                    val useKakaoTalk : Boolean,
                                    val onResult: (KakaoSdkLoginResult) -> Unit): SimpleLoginUiResult()

    class UserMessage(val alert : UiAlert):SimpleLoginUiResult()


}
