package net.daum.android.daum.core.common.utils

// Maps a success to Unit and keeps a failure as it is.
fun <T> ignoreFailure(incoming: Result<T>): Result<Unit> =
    incoming.map { }
