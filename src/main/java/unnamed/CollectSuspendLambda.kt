/*
 * A suspend lambda that runs an ActionRequest on a RequestInput by one of three paths picked by
 * type; the two-argument constructor picks 3, dispatching through RequestHandler.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CollectSuspendLambda(
    private val request: ActionRequest,
    private val input: RequestInput,
    private val type: Int
) : suspend (CoroutineScope) -> Unit {

    constructor(input: RequestInput, request: ActionRequest) : this(request, input, 3)

    override suspend fun invoke(scope: CoroutineScope) {
        when (type) {
            2 -> ActionRequest.executeWith(request, input)
            3 -> RequestDispatch.dispatch(input, RequestHandler(request, 1))
            else -> request.execute(input)
        }
    }
}
