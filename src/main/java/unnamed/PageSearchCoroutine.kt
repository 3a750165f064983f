/*
 * Loads one page of items for query from a SearchRepository's dataSource as a resumable suspend
 * body. It uses loadPage when switchKind is 0 and loadPageFallback otherwise. create copies
 * source, query and switchKind for a new completion, and invoke starts that copy. resumeLabel
 * separates the first entry from a resume after the load suspended. On both paths the outcome is
 * wrapped in pwe, and a list is first converted with toDataItems.
 */
package unnamed

import kotlin.coroutines.Continuation

class PageSearchCoroutine(
  val source: SearchRepository,
  val query: String,
  completion: Continuation<*>?,
  val switchKind: Int,
) : ung(2, completion), da7 {
  override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
    return when (switchKind) {
      // Only 0 keeps the primary loader; every other switchKind maps to 1, the fallback loader.
      0 -> PageSearchCoroutine(source, query, completion, 0)
      else -> PageSearchCoroutine(source, query, completion, 1)
    }
  }

  override fun invoke(value: Any?, completion: Any?): Any? {
    return when (switchKind) {
      0 -> create(value as hn4, completion as Continuation<*>) as PageSearchCoroutine
      else -> create(value as hn4, completion as Continuation<*>) as PageSearchCoroutine
    }.invokeSuspend(aih.a)
  }

  var resumeLabel = 0

  override fun invokeSuspend(result: Any?): Any? {
    val query = this.query
    val source = this.source

    // a failed result is passed through unchanged, a loaded list is converted
    when (switchKind) {
      0 -> {
        when (resumeLabel) {
          0 -> {
            g5n.i(result)
            val data = source.dataSource
            resumeLabel = 1
            // resumeLabel is already 1 here, so if loadPage suspends, the resumed call takes the
            // label 1 branch with the load's outcome as result.
            val items = data.loadPage(query, this)
            if (items == in4.COROUTINE_SUSPENDED) return in4.COROUTINE_SUSPENDED
            return pwe(if (items !is mwe) (items as List<*>).toDataItems() else items)
          }
          1 -> {
            g5n.i(result)
            // On resume the outcome arrives wrapped in pwe; its Z value is unwrapped and checked
            // the same way as a direct return.
            val items = (result as pwe).Z
            return pwe(if (items !is mwe) (items as List<*>).toDataItems() else items)
          }
          else -> {
            Dispatcher4.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
      }

      else -> {
        when (resumeLabel) {
          0 -> {
            g5n.i(result)
            val data = source.dataSource
            resumeLabel = 1
            // Same shape as the switchKind 0 path, but the data comes from loadPageFallback.
            val items = data.loadPageFallback(query, this)
            if (items == in4.COROUTINE_SUSPENDED) return in4.COROUTINE_SUSPENDED
            return pwe(if (items !is mwe) (items as List<*>).toDataItems() else items)
          }
          1 -> {
            g5n.i(result)
            val items = (result as pwe).Z
            return pwe(if (items !is mwe) (items as List<*>).toDataItems() else items)
          }
          else -> {
            Dispatcher4.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
      }
    }
  }
}
