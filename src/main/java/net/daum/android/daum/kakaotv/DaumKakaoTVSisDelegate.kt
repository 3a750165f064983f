package net.daum.android.daum.kakaotv

import androidx.fragment.app.FragmentActivity
import com.kakao.tv.sis.KakaoTVSisDelegate
import net.daum.android.daum.util.KakaoTVPlayerUtils

/**
 * The app's side of the SIS viewer: a link that the viewer opens goes to the app's browser.
 */
class DaumKakaoTVSisDelegate : KakaoTVSisDelegate() {

    // The viewer's open, close and events ask nothing of the app.
    override fun onOpen(activity: FragmentActivity) = Unit

    override fun onClose(activity: FragmentActivity) = Unit

    override fun onEvent(activity: FragmentActivity, name: String, subject: String, params: Map<*, *>) = Unit

    override fun onLink(activity: FragmentActivity, url: String) {
        KakaoTVPlayerUtils.openBrowser(activity, url)
    }
}
