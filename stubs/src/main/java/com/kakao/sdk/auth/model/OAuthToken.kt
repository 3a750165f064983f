// Stand-in for the Kakao SDK (com.kakao.sdk common/auth/user), which no registry serves here.
package com.kakao.sdk.auth.model

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/** A Kakao access token, its refresh token and when each expires. */
@Parcelize
data class OAuthToken(
    val accessToken: String,
    val accessTokenExpiresAt: Date,
    val refreshToken: String,
    val refreshTokenExpiresAt: Date,
    val idToken: String? = null,
    val scopes: List<String>? = null,
) : Parcelable

/** What the Kakao account page asks the user for. */
enum class Prompt {
    LOGIN,
    CREATE,
    SIGNUP,
    UNIFY_DAUM,
}
