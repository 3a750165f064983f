/*
 * Holds an error's HTTP status, message and code as nullable strings, filled in through a Builder
 * whose setters return itself for chaining. build() copies the builder's current fields into a new
 * model, so changing the builder afterwards leaves models already built unchanged.
 */
package com.kakao.tv.player.models

class ErrorModel(builder: Builder) {
    val httpStatus: String? = builder.httpStatus
    val message: String? = builder.message
    val errorCode: String? = builder.errorCode

    class Builder {
        var httpStatus: String?  = null
        var message: String? = null
        var errorCode: String? = null

        fun httpStatus(status: String?): Builder {
            httpStatus = status
            return this
        }

        fun message(message: String?): Builder {
            this.message = message
            return this
        }

        fun errorCode(errorCode: String?): Builder {
            this.errorCode = errorCode
            return this
        }

        fun build(): ErrorModel {
            return ErrorModel(this)
        }
    }

    companion object {
        /**
         * Lets Java callers write ErrorModel.builder() without going through Companion.
         */
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
    }

}
