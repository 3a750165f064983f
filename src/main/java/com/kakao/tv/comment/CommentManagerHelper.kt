/*
 * Builds a CommentManagerImpl whose auth and comment providers target the phase named by a code
 * string.
 */
package com.kakao.tv.comment

import android.content.Context
import com.kakao.tv.comment.phase.Phase
import com.kakao.tv.comment.provider.CommentAuthProviderImpl
import com.kakao.tv.comment.provider.CommentProviderImpl
import java.util.Locale

object CommentManagerHelper {
    /**
     * Matching ignores case with Locale.ROOT, so "BETA" gives Beta in any default locale. An
     * unknown or empty code gives Real.
     */
    fun parsePhase(code: String): Phase = with(code.lowercase(Locale.ROOT)) {
        when (this) {
            "cbt" -> Phase.Cbt
            "sandbox" -> Phase.Sandbox
            "alpha" -> Phase.Alpha
            "beta" -> Phase.Beta
            else -> Phase.Real
        }
    }

    /**
     * @param code -> cbt, sandbox, beta, alpha, real (Default is real.)
     */
    fun create(
        context: Context,
        code: String
    ): CommentManagerImpl {

        // Both providers parse the same code, so they always share one phase.
        val authProvider = CommentAuthProviderImpl(parsePhase(code))
        val commentProvider = CommentProviderImpl(parsePhase(code))

        return CommentManagerImpl(context, commentProvider = commentProvider, authProvider = authProvider)
    }
}
