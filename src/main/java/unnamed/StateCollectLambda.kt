package unnamed

import androidx.compose.runtime.snapshotFlow

public class StateCollectLambda(
	val state: CollectorState, val mode: Int
) {
	/**
	 * Collects snapshots of [state]. For modes other than 0 the snapshots pass through [v71] first.
	 */
	public suspend operator fun invoke() {
		// snapshotFlow skips values equal to the previous one. Every non-zero mode behaves like
		// mode 1.
		when (this.mode) {
			0 -> snapshotFlow(
				StateReader(
					this.state, 0
				)
			)
				.collect(collector = StateCollector(this.state, 0))
			else -> v71(
				snapshotFlow(
					StateReader(
						this.state, 1
					)
				), 4
			)
				.collect(
					StateCollector(
						this.state,
						1
					)
				)
		}
	}
}
