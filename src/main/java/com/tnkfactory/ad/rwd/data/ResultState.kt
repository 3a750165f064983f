package com.tnkfactory.ad.rwd.data

import com.tnkfactory.ad.TnkError

/**
 * The outcome of one offerwall request: its value, the error it failed with, or Pass when the
 * request was not made.
 */
sealed class ResultState<out T> {
    class Success<out T>(val value: T) : ResultState<T>()

    class Error(val e: TnkError) : ResultState<Nothing>()

    object Pass : ResultState<Nothing>()
}
