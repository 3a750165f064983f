package net.daum.android.daum.kakaotv

import androidx.fragment.app.FragmentActivity
import com.kakao.tv.shortform.ShortFormDelegate
import com.kakao.tv.shortform.data.exception.ShortsException
import com.kakao.tv.shortform.event.EventBus
import com.kakao.tv.shortform.event.ViewEvent
import net.daum.android.daum.core.data.user.UserRepository
import net.daum.android.daum.core.model.login.LoginStateModel
import net.daum.android.daum.util.KakaoTVPlayerUtils
import net.daum.android.daum.util.KakaoTVSdkUtils

/**
 * The app's side of the short-form screens: login through the app's navigation, the login state of
 * the app's account, and links in the app's browser.
 */
class DaumShortFormDelegate(
    private val navigation: KakaoTVSdkUtils.KakaoTvSdkNavigation,
    private val userRepository: UserRepository,
) : ShortFormDelegate() {

    override fun isAvailable(): Boolean = true

    override fun requestLogin(activity: FragmentActivity) {
        navigation.openLogin(activity)
    }

    override fun isLoggedIn(): Boolean = userRepository.loginState.value is LoginStateModel.Done.Login

    /**
     * The screen asks the user to log in, as it does for a logged-out like; its confirm calls
     * [requestLogin].
     */
    override fun showLoginRequired(e: ShortsException) {
        EventBus.post(ViewEvent.NeedLogin)
    }

    // Nothing in the short-form screens sends events through the delegate.
    override fun logEvent(activity: FragmentActivity, category: String, action: String, params: Map<*, *>) = Unit

    override fun shouldOverrideUrl(activity: FragmentActivity, url: String): Boolean {
        KakaoTVPlayerUtils.openBrowser(activity, url)
        return true
    }
}
