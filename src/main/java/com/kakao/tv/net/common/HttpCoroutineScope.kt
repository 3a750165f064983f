package com.kakao.tv.net.common

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * The scope that network calls run in: off the main thread (IO by default), and one failed call
 * does not cancel the others.
 */
class HttpCoroutineScope(dispatcher: CoroutineDispatcher = Dispatchers.IO) : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + dispatcher
}
