/*
 * Turns a list of ids into a stream from the profile repository and emits all of its values into
 * the collector. Mode 1 expects a pair of user and list and passes the user's id. Any other mode
 * passes the list alone, with no user.
 */
package unnamed

internal class SuspendListLoader(
    private val mode: Int,
    private val source: ProfileViewModel,
) : suspend (ValueCollector, Any?) -> Unit {

    override suspend fun invoke(collector: ValueCollector, value: Any?) {
        val stream = when (mode) {
            1 -> {
                val pair = value as ValuePair
                val user = pair.first as UserUiModel
                val items = pair.second as List<*>
                // An empty list yields a constant EmptyContent stream without querying the
                // repository.
                if (items.isEmpty()) {
                    ConstantStream(EmptyContent.INSTANCE, 11)
                } else {
                    val repository = source.repository
                    repository.fetchByIds(user.userId, items)
                }
            }
            else -> {
                val items = value as List<*>
                if (items.isEmpty()) {
                    ConstantStream(EmptyContent.INSTANCE, 11)
                } else {
                    source.repository.fetchByIds(null, items)
                }
            }
        } as ValueStream
        StreamOps.emitAll(collector, stream)
    }
}
