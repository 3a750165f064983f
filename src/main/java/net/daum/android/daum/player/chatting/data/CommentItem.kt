/*
 * Builds chat comment entries from server CommentResult objects and returns null for any result
 * that lacks a user id, comment id, display name, update time or content. The update time string
 * is parsed into a date, and FeedUtils.getDateString turns its millisecond value into the
 * displayed time text.
 */
package net.daum.android.daum.player.chatting.data

import android.content.Context

import java.text.SimpleDateFormat
import java.util.Locale

import net.daum.android.daum.data.alex.CommentResult
import net.daum.android.daum.feed.FeedUtils

class CommentItem private constructor(
        val userId: Long,
        val commentId: Long,
        val nickName: String,
        val whenText: String,
        val message: String
) : LiveChatItem {

    override fun getType(): LiveChatType {
        return LiveChatType.COMMENT
    }

    companion object {
        @JvmStatic
        fun fromCommentResult(context: Context, commentResult: CommentResult): CommentItem? {
            if (commentResult.userInfoResult?.userId != null
                    && commentResult.commentId != null
                    && commentResult.userInfoResult?.displayName != null
                    && commentResult.updatedAt != null) {
                // On any parse or formatting exception the helper prints the stack trace and
                // returns an empty string instead of null.
                val whenText: String? = parseTimestampStringToWhenText(context, commentResult.updatedAt)
                if (whenText != null && commentResult.content != null) {
                    return CommentItem(
                            commentResult.userInfoResult.userId.toLong(),
                            commentResult.commentId.toLong(),
                            commentResult.userInfoResult.displayName,
                            whenText,
                            commentResult.content
                    )
                }
            }
            return null
        }

        private fun parseTimestampStringToWhenText(context: Context, timestampString: String?): String? {
            try {
                // The pattern expects a numeric zone offset such as +0900 after the seconds; a new
                // formatter is built on each call.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
                val date = dateFormat.parse(timestampString)
                return FeedUtils.getDateString(context, date.time)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }
    }

}
