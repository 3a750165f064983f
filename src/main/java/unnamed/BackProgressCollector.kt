/*
 * Snaps the owner to the back event's progress after passing it through a shared easing.
 */
package unnamed

import android.window.BackEvent

private class BackProgressCollector(
	private val owner: CoroutineOwner2,
	private val backEvent: BackEvent,
) {
	suspend fun run() {
		val backProgress = backEvent.progress
		val event = CoroutineOwner2Progress.easing.transform(backProgress)

		owner.snapTo(event)
	}
}
