/*
 * Chooses a path by kind: kind 0 collects the store with a ResumableTaskLambda bound to the same
 * owner and store, and any other kind reloads the owner's items with true.
 */
package unnamed

public class AdLoadLambda(
    private val owner: EventViewModel,
    private val kind: Int,
) {

    suspend operator fun invoke(store: SchemeStore) {
        when (kind) {
            0 -> store.collectWith(
                ResumableTaskLambda(
                    owner = owner,
                    store = store,
                    key = null,
                    actions = 29,
                ),
            )
            else -> {
                owner.reloadItems(store, true)
            }
        }
    }
}
