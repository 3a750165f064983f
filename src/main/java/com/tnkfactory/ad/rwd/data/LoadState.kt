package com.tnkfactory.ad.rwd.data

import com.tnkfactory.ad.TnkError

/**
 * A store request as the screens see it: the parsed value, or the error it failed with.
 */
sealed class LoadState<out T> {
    class Loaded<out T>(val value: T) : LoadState<T>()

    class Error(val e: TnkError) : LoadState<Nothing>()
}
