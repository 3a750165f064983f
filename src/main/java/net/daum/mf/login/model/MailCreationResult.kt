/*
 * Parcelable mail-creation result; the empty companion gives extension functions a receiver.
 */
package net.daum.mf.login.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MailCreationResult(
    /**
     * 생성한 메일 ID
     */
    val daumId: String,
) : Parcelable {
    companion object;
}
