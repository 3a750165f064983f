package net.daum.android.daum.util

import androidx.fragment.app.FragmentActivity
import com.kakao.tv.player.KakaoTVSDK
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import net.daum.mf.login.DaumLoginSdk

/**
 * Glue between the app and the KakaoTV player SDK: the login navigation that the SDK asks for,
 * the events the home screen listens to, and the Kakao access token that the player sends.
 */
object KakaoTVSdkUtils {

    /**
     * Hilt entry point of the singleton component for this non-injected object.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface KakaoTVSdkInterface

    /**
     * Implemented by the app's navigation: the SDK opens the app's login screen through it.
     */
    interface KakaoTvSdkNavigation {
        fun openLogin(activity: FragmentActivity?)
    }

    sealed interface Event {
        data object CloseShorts : Event
    }

    /**
     * Hands the logged-in user's Kakao access token to the player SDK, or null when logged out.
     */
    suspend fun setKakaoAccessToken() {
        KakaoTVSDK.authToken = DaumLoginSdk.getKakaoAccessToken()
    }
}
