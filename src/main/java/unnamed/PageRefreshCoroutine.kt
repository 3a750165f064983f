/*
 * Runs one of three collection loops for a SearchViewModel4 as a resumable suspend body, with
 * switchKind choosing the loop. create builds a fresh copy with the same owner and switchKind for
 * a new completion. invoke calls create and starts the copy through invokeSuspend, and resumeLabel
 * records whether the single suspending call has begun. Each branch builds a source and an action
 * bound to the owner, then hands both to qwj.j. The sources are an operator over the event
 * channel's dispatcher, the UI state flow, or results combined with selection.
 */
package unnamed

import kotlin.coroutines.Continuation

class PageRefreshCoroutine(
  val owner: SearchViewModel4,
  completion: Continuation<*>?,
  val switchKind: Int,
) : ung(2, completion), da7 {
  /**
   * Each branch passes its own switchKind through, so the copy runs the same body; any value other
   * than 0 or 1 becomes 2.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
    return when (switchKind) {
      0 -> PageRefreshCoroutine(owner, completion, 0)
      1 -> PageRefreshCoroutine(owner, completion, 1)
      else -> PageRefreshCoroutine(owner, completion, 2)
    }
  }

  override fun invoke(value: Any?, completion: Any?): Any? {
    return when (switchKind) {
      // create does not use value, so the cast only checks its type; the fresh copy then starts at
      // resumeLabel 0 with aih.a as its result.
      0 -> create(value as hn4, completion as Continuation<*>) as PageRefreshCoroutine
      1 -> create(value as hn4, completion as Continuation<*>) as PageRefreshCoroutine
      else -> create(value as hn4, completion as Continuation<*>) as PageRefreshCoroutine
    }.invokeSuspend(aih.a)
  }

  /**
   * 0 before the suspending call and 1 after it; any other value reaches the throwIllegalState
   * branch.
   */
  var resumeLabel = 0

  override fun invokeSuspend(result: Any?): Any? {
    val owner = this.owner

    // switchKind selects which of the merged coroutine bodies this instance runs
    when (switchKind) {
      0 -> {
        when (resumeLabel) {
          0 -> {
            g5n.i(result)
            val dispatcher = owner.eventChannel.dispatcher
            val operator = FlowOperator(20, dispatcher, owner)
            val action = PageDeletedAction(owner, null, 8)
            // Set before the call, so a resume after suspension enters the label 1 branch instead
            // of starting the call again.
            resumeLabel = 1
            if (qwj.j(operator, action, this) == in4.COROUTINE_SUSPENDED) return in4.COROUTINE_SUSPENDED
          }
          1 -> g5n.i(result)
          else -> {
            Dispatcher4.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
      }

      1 -> {
        when (resumeLabel) {
          0 -> {
            g5n.i(result)
            val flow = owner.uiState.flow
            val action = PageRefreshAction(owner, null, 0)
            resumeLabel = 1
            if (qwj.j(flow, action, this) == in4.COROUTINE_SUSPENDED) return in4.COROUTINE_SUSPENDED
          }
          1 -> g5n.i(result)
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
            // Results are mapped through ResultsTransform and then combined with selectionFlow;
            // the combined source feeds PageRefreshAction variant 1.
            val flow = qwj.C(owner.resultsFlow, ResultsTransform(2, owner, null))
            val combined = u23(flow, owner.selectionFlow, CombineTransform(3, 3, null), 1)
            val action = PageRefreshAction(owner, null, 1)
            resumeLabel = 1
            if (qwj.j(combined, action, this) == in4.COROUTINE_SUSPENDED) return in4.COROUTINE_SUSPENDED
          }
          1 -> g5n.i(result)
          else -> {
            Dispatcher4.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
      }
    }

    // The direct path and the resumed path both end here with aih.a.
    return aih.a
  }
}
