/*
 * Parcelable mail login account with its token; only loginId and token are non-null, and the empty
 * companion hosts extensions.
 */
package net.daum.mf.login.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MailLoginAccount(
    val loginId: String,
    val token: String,
    val userId: String?,
    val daumId: String?,
    val kakaoAccountId: String?,
    val kakaoEmailId: String?,
) : Parcelable {
    companion object;
}
