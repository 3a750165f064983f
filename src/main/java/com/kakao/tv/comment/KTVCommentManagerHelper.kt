/*
 * Builds a KTVCommentManager whose auth and comment providers share one Phase parsed from a code
 * string, one HttpCmtClient and one debug flag.
 */
package com.kakao.tv.comment

import android.content.Context
import com.kakao.tv.comment.http.HttpCmtClient
import com.kakao.tv.comment.phase.Phase
import com.kakao.tv.comment.provider.CommentAuthProviderImpl
import com.kakao.tv.comment.provider.CommentProviderImpl
import java.util.Locale

object KTVCommentManagerHelper {

    fun createDefaultCommentManager(
        applicationContext: Context,
        code: String,
        httpClient: HttpCmtClient,
        isDebug: Boolean = false
    ): KTVCommentManager {
        // Both providers get the same parsed Phase, so auth and comment requests follow one phase
        // setting.
        val commentAuthProvider = CommentAuthProviderImpl(convertPhaseString(code), httpClient, isDebug)

        val commentProvider = CommentProviderImpl(convertPhaseString(code), httpClient, isDebug)

        return KTVCommentManager(applicationContext, commentAuthProvider, commentProvider)
    }

    private fun convertPhaseString(code: String): Phase {
        // Matches without regard to case under the default locale: "BETA" maps to Beta, while any
        // unrecognised code, such as "prod", falls back to Real.
        return when (code.toLowerCase(Locale.getDefault())) {
            "sandbox" -> Phase.Sandbox
            "alpha" -> Phase.Alpha
            "beta" -> Phase.Beta
            else -> Phase.Real
        }
    }
}
