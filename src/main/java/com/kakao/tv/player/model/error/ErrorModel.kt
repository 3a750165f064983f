/*
 * Immutable error record built through a nested mutable Builder. The constructor copies the
 * builder's three nullable strings, so changing the builder afterwards leaves a built model
 * unchanged. Each setter returns the same builder so calls can be chained.
 */
package com.kakao.tv.player.model.error

class ErrorModel(builder: Builder) {
    val errorCode: String? = builder.errorCode
    val httpStatus: String? = builder.httpStatus
    val message: String? = builder.message

    class Builder {
        var errorCode: String? = null
        var httpStatus: String? = null
        var message: String? = null

        fun build(): ErrorModel {
            return ErrorModel(this)
        }

        fun errorCode(errorCode: String?) = apply {
            this.errorCode = errorCode
        }

        fun httpStatus(httpStatus: String?) = apply {
            this.httpStatus = httpStatus
        }

        fun message(message: String?) = apply {
            this.message = message
        }
    }

    companion object {
        /**
         * Lets Java call ErrorModel.builder() without going through Companion.
         */
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
    }
}
