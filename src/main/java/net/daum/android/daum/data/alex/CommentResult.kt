/*
 * Holds one comment's id, text, author, timestamps and bit flags, with a check for the bad-word
 * flag.
 */
package net.daum.android.daum.data.alex

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentResult(
    @Json(name = "id") val commentId: Long?,
    @Json(name = "content") val content: String?,
    @Json(name = "user") val userInfoResult: UserInfoResult?,
    @Json(name = "createdAt") val createdAt: String?,
    @Json(name = "updatedAt") val updatedAt: String?,
    @Json(name = "flags") val flags: Int?

) {

    /**
     * Null flags count as 0, which gives false. For example, flags 1025 masks to 1024 and gives
     * true, while 1023 masks to 0 and gives false.
     */
    fun containsBadWord(): Boolean = (flags ?: 0) and FLAG_BAD_WORD == FLAG_BAD_WORD

    companion object {
        private const val FLAG_BAD_WORD = 1024 // bit(1 << 10)
    }
}
