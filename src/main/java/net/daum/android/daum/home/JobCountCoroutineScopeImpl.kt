/*
 * A CoroutineScope that only exposes the coroutine context passed to its constructor.
 */
package net.daum.android.daum.home

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class JobCountCoroutineScopeImpl(override val coroutineContext: CoroutineContext) : CoroutineScope
