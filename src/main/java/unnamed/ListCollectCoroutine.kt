/*
 * Runs a list of items against a receiver chosen by tag. Tag 0 passes the items and a DataUpdater
 * to invokeAllSafely. Any other tag dispatches a DispatchingFunction3 built from the items to a
 * SchemeStore. create keeps the first invoke argument as receiver, so invokeSuspend only works on
 * the instance that create returned.
 */
package unnamed

import kotlin.coroutines.Continuation

class ListCollectCoroutine(val items: List<*>, continuation: Continuation<*>?, val tag: Int)
    : SuspendLambdaBase(2, continuation), BinaryInvoker {
    public var receiver: Any? = null
    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<*> {
        when (tag) {
            0 -> {
                val coroutine  = ListCollectCoroutine(items, continuation, 0)
                coroutine.receiver = obj
                return coroutine
            }
        }
        val coroutine  = ListCollectCoroutine(items, continuation, 1)
        coroutine.receiver = obj
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (tag) {
            0 -> return (create(p1 as DataUpdater, p2 as Continuation<*>) as ListCollectCoroutine).invokeSuspend(Unit)
        }
        // Any tag other than 0 expects a SchemeStore; another type makes the cast throw
        // ClassCastException.
        return (create(p1 as SchemeStore, p2 as Continuation<*>) as ListCollectCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(p0: Any?): Any? {
        when (tag) {
            0 -> { JsonErrorsKt.invokeAllSafely(items, receiver as DataUpdater) }
            else -> {
                val s = receiver as SchemeStore
                // receiver is set to null before dispatch, so this instance keeps no reference to
                // the store afterward.
                receiver = null
                s.dispatch( DispatchingFunction3(items, 9) )
            }
        }
        return Unit
    }
}
