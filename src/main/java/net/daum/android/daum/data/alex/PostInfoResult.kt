/*
 * Holds a post's id and comment count; omitted arguments give a null id and a commentCount of 0.
 */
package net.daum.android.daum.data.alex

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostInfoResult(
    @Json(name = "id") val postId: Long? = null,
    @Json(name = "commentCount") val commentCount: Long? = 0

)
