/*
 * Callable that forwards an event to SisEventBus through the suspending emit instead of tryEmit.
 */
package com.kakao.tv.sis.event

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SisEventBusEmit3 : FunctionReferenceImpl(0, null, null, null, 0) {
  public suspend operator fun invoke(event: SisEvent) {
    SisEventBus.mutableEvents.emit(event)
  }
}
