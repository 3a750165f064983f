package net.daum.android.daum.util

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.kakao.tv.player.DeployPhase
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.phase.PhaseData
import com.kakao.tv.shortform.ShortForm
import com.kakao.tv.sis.KakaoTVSis
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import net.daum.android.daum.core.data.user.UserRepository
import net.daum.android.daum.data.Service
import net.daum.android.daum.kakaotv.DaumKakaoTVSisDelegate
import net.daum.android.daum.kakaotv.DaumShortFormDelegate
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
    interface KakaoTVSdkInterface {
        fun getNavigation(): KakaoTvSdkNavigation
        fun getUserRepository(): UserRepository
    }

    /**
     * Starts the player SDK for the app's service, then the short-form screens and the SIS viewer
     * with the app's delegates.
     */
    fun init(context: Context) {
        val entryPoint = EntryPointAccessors.fromApplication(context, KakaoTVSdkInterface::class.java)
        KakaoTVSDK.init(context, KakaoTVSDK.Config(Service.SERVICE_DAUM, KakaoTVSDK.Phase.Real, PhaseData(DeployPhase.Real)))
        ShortForm.init(ShortForm.Options(), DaumShortFormDelegate(entryPoint.getNavigation(), entryPoint.getUserRepository()))
        KakaoTVSis.init(KakaoTVSis.Options(), DaumKakaoTVSisDelegate())
    }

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
