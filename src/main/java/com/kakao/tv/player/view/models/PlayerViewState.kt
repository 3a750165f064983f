package com.kakao.tv.player.view.models

import com.kakao.tv.player.model.error.ErrorCode
import com.kakao.tv.player.model.error.ErrorType
import com.kakao.tv.player.model.error.KatzError

/**
 * Sealed, so a when expression over a state must handle every subclass.
 */
sealed class PlayerViewState {
    data object None : PlayerViewState()

    data object Cover : PlayerViewState()
    data object Video : PlayerViewState()
    data object Preparing : PlayerViewState()

    sealed class Finish : PlayerViewState() {
        data object Live : Finish()
        data object Clip : Finish()
        data object Purchase : Finish()
    }

    sealed class Error : PlayerViewState() {
        class Normal(
            val errorCode: ErrorCode,
            val errorType: ErrorType,
            val errorMessage: String,
            val actionUrl: String?,
            val actionLabel: String?
        ) :
            Error() {

            /**
             * For errors with no action button: url and label stay null.
             */
            constructor(
                errorCode: ErrorCode,
                errorType: ErrorType,
                errorMessage: String
            ) : this(
                errorCode,
                errorType,
                errorMessage,
                null,
                null
            )
        }

        class Adult(
            val title: String,
            val message: String,
            val buttonLabel: String
        ) : Error()

        /**
         * Message and check URL are read from the error once, when this state is built.
         */
        class Purchase internal constructor(e: KatzError) : Error() {
            val message: String = e.message
            val checkUrl: String? = e.checkUrl

            init {
                // The meta URL is read but not kept.
                e.metaUrl
            }
        }

        /** Asks before playing over a mobile network; the forced one comes while a video plays. */
        data object NetworkAlert : Error()
        data object ForcedNetworkAlert : Error()

        /**
         * The video asks for an age or identity check: the Katz error's code, its check URL and
         * message.
         */
        class Certification(
            val code: String?,
            val url: String?,
            val message: String?
        ) : Error()

        data object PasswordAlert : Error()
        data object PasswordInvalidAlert : Error()
        /**
         * Unlike the other field-less states, Reserved is a class, so instances compare by
         * identity.
         */
        class Reserved : Error()
    }
}
