/*
 * Runs one of two suspend bodies chosen by tag, using the request and view model passed in. Tag 0
 * handles an opened code request. A billing request only sends a bill event. Any other request
 * sends a view-open event and fetches history with a QR or barcode format. Both paths then add a
 * CodeViewEvent and call showResult(null). Any other tag puts the request into the view model's
 * state, waits fifteen seconds, then clears it. invoke goes through create, which copies params
 * and viewModel into a fresh instance with tag 0 or 1, and runs that copy's invokeSuspend.
 */
package unnamed

import kotlin.coroutines.Continuation

class BarcodeScanCoroutine(
    private val params: CodeRequest?, private val viewModel : BarcodeScanViewModel,
    continuation: Continuation<*>?, val tag: Int
) : SuspendLambdaBase(2, continuation), BinaryInvoker {
    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<*> {
        when (tag) {
            0 -> return BarcodeScanCoroutine(params, viewModel, continuation, 0)
        }
        return BarcodeScanCoroutine(params, viewModel, continuation, 1)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        p1 as CoroutineScope
        when (tag) {
            0 -> return (create(p1, p2 as Continuation<*>) as BarcodeScanCoroutine).invokeSuspend(Unit)
        }
        return (create(p1, p2 as Continuation<*>) as BarcodeScanCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(p0: Any?): Any? {
        when (tag) {
            0 -> {
                // params must be non-null on this path; the !! throws NullPointerException
                // otherwise.
                val request = this.params!!
                if (request.type == PaymentType.KAKAO_PAY_BILLGATE) {
                    SearchCodeEvents.BILL_EVENT.send()
                } else {
                    SearchCodeEvents.CODE_VIEW_OPEN_EVENT.send()
                    val history = viewModel.history
                    // Only QR_CODE maps to Qrcode; every other non-billing type is fetched as
                    // Barcode.
                    val format = if (request.type == PaymentType.QR_CODE) CodeFormat.Qrcode else CodeFormat.Barcode
                    val code  = request.code.resolve(viewModel.application)
                    val referenceId  = request.referenceId
                    history.fetchWithCoroutine(format, code, referenceId)
                }
                // The flag is false only for the billing type, so it records whether the history
                // fetch above ran.
                viewModel.addEvent(CodeViewEvent(request.displayId, request.type != PaymentType.KAKAO_PAY_BILLGATE))
                viewModel.showResult(null)
            }
            else -> { val stateFlow = viewModel.mutableState
                val request  = params
                if (request != null) {
                    // compareAndSet fails if another writer changed the state after it was read,
                    // so the loop rereads and rebuilds the copy until its write lands.
                    do {
                        val state = stateFlow.value as BarcodeScanState
                    } while(!stateFlow.compareAndSet(state, BarcodeScanState.copyWith(state, false, null, false, false, null, false, false, null, false, null, null, request, 2047)))
                    // The request stays in state for 15000 ms before the clear below.
                    DelayKt.delay(15000L);
                }
                // Runs even when params is null, so state is always reset with a null request at
                // the end.
                do {
                    val state = stateFlow.value
                } while(!stateFlow.compareAndSet(state, BarcodeScanState.copyWith(state as BarcodeScanState,false, null, false, false, null, false, false, null, false, null, null, null, 2047)))
            }
        }
        return Unit
    }
}
