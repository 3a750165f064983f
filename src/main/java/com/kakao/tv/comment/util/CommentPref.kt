package com.kakao.tv.comment.util

import android.content.Context
import android.content.SharedPreferences

/**
 * Where the comment client keeps its token. [keySuffix] scopes the token keys; the app keeps one token (for
 * its signed-in user), so the suffix is empty.
 */
internal class CommentPref(context: Context) {
    val pref: SharedPreferences = context.getSharedPreferences("ktv_comment", Context.MODE_PRIVATE)
    val keySuffix: String = ""
}
