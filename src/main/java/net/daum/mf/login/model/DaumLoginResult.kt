package net.daum.mf.login.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A successful Daum login as the login server answers it: who logged in, for how long (seconds),
 * and the page to open afterwards, if any.
 */
@Parcelize
data class DaumLoginResult(
    val loginId: String,
    val userId: String,
    val daumId: String? = null,
    val kakaoAccountId: String? = null,
    val kakaoEmailId: String? = null,
    val kakaoAppUserId: String? = null,
    val termOfLoginValidity: Long = 60 * 60 * 24L,
    val redirectUrl: String? = null,
) : Parcelable
