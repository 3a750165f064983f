/*
 * Base for suspending operations. Callers can use executeInBackground to move execute onto the IO
 * dispatcher and get back its result.
 */
package com.kakao.tv.net.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class SuspendUseCase<P, R> {

    abstract suspend fun execute(parameter: P): R

    suspend fun executeInBackground(parameter: P): R {
        return withContext(Dispatchers.IO) {
            execute(parameter)
        }
    }

    abstract class NoParam<R> : SuspendUseCase<Unit, R>()
}
