/*
 * Suspends on repo.requestFlag(param); a failed result gives false.
 */
package unnamed

class FlagChecker(val repo: PermissionLaunchers) {

    suspend fun awaitFlag(param: Boolean): Boolean {
        val result = repo.requestFlag(param)
        return result.getOrDefault(false)
    }
}
