/*
 * Ignores the throwable and asks each reset listener, over a snapshot copy of the list, to reset.
 */
package net.daum.android.daum.home

internal object ResetErrorHandler: ((Throwable) -> Unit) {
    override fun invoke(throwable: Throwable) {
        HomeDataManager.resetListeners.toList().forEach {
            it.onResetRequested()
        }
    }
}
