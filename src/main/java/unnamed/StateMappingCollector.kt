/*
 * Acts as a flow collector with two modes chosen by kind. Kind 0 ignores the incoming value and
 * emits this feed's current state, paired with whether it is the selected feed. Every other kind
 * turns such a pair into the next feed state.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class StateMappingCollector(
	val downstream: FlowCollector<Any?>,
	val pageRepository: PageRepository,
	val feedId: FeedKey,
	val kind: Int,
) : FlowCollector<Any?> {
	override suspend fun emit(value: Any?) {
		when (kind) {
			0 -> {
				val tabsState = (pageRepository.tabStore as TabStateStore).stateHolder.state.value
				// Nothing is emitted when the tab state or this feed's entry is missing.
				if (tabsState != null) {
					val feedState = tabsState.feedStates[feedId]
					if (feedState != null) {
						val state =
							FeedSelection(
								feedState = feedState,
								active = tabsState.selection.selectedFeed() == feedId,
							)
						downstream.emit(value = state)
					}
				}
			}

			else -> {
				val target = value as FeedSelection
				val feedState = target.feedState
				val active = target.active

				// Becoming active reuses cached entries or creates fresh feed data. Becoming
				// inactive stamps the current time: InitialFeed becomes InactiveFeed with null
				// entries, while ActiveFeed stays active and keeps its cache.
				val selected = if (active) {
					when (feedState) {
						is InactiveFeed -> ActiveFeed(feedState.entries ?: pageRepository.createFeedData(feedId = feedId))
						is ActiveFeed -> ActiveFeed(feedState.cache ?: pageRepository.createFeedData(feedId = feedId))
						is InitialFeed -> ActiveFeed(pageRepository.createFeedData(feedId = feedId))
					}
				} else {
					when (feedState) {
						is InactiveFeed -> InactiveFeed(
							fetchedAt = System.currentTimeMillis(),
							entries = feedState.entries,
						)

						is ActiveFeed -> ActiveFeed(cache = feedState.cache)
						is InitialFeed -> InactiveFeed(
							fetchedAt = System.currentTimeMillis(),
							entries = null,
						)
					}
				}

				downstream.emit(value = selected)
			}
		}
	}
}
