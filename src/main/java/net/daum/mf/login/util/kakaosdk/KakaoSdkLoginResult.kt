/*
 * Carries an OAuth token, whether KakaoTalk was used and the app credentials; @Parcelize generates
 * its Parcelable code.
 */
package net.daum.mf.login.util.kakaosdk

import android.os.Parcelable
import com.kakao.sdk.auth.model.OAuthToken
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class KakaoSdkLoginResult(
    val oAuthToken: OAuthToken,
    val useKakaoTalk: Boolean,
    val appKey: String,
    val signingKeyHash: String,
    val kaHeader: String,
) : Parcelable
