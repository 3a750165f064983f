/*
 * Wraps one stored music history row for the list, turning null fields into empty strings and
 * keying it by row id and timestamp.
 */
package net.daum.android.daum.specialsearch.history.music

import net.daum.android.daum.data.dto.local.history.MusicHistory
import net.daum.android.daum.presentation.base.BaseItemViewModel
import net.daum.android.daum.specialsearch.history.SpecialSearchHistoryItemViewModel
import net.daum.android.daum.util.DateUtils

class MusicHistoryItemViewModel(
	musicHistory: MusicHistory,
	searchWindow: Boolean,
	timestamp: Long,
): SpecialSearchHistoryItemViewModel(
	musicHistory.id,
	musicHistory.timestamp.orEmpty(),
	searchWindow,
	object: BaseItemViewModel.Key {
		private val timestampKey = "music&" + musicHistory.id
		/**
		 * For example, a stored timestamp "123" with argument 1000 gives the id "music&123&1000".
		 * The name depends only on the row id, so id 7 gives "music&7".
		 */
		private val key = "music&" + musicHistory.timestamp + "&" + timestamp

		override fun getId(): String {
			return key
		}

		override fun getName(): String {
			return timestampKey
		}
	}) {

	val album = musicHistory.albumTitle.orEmpty()
	val title = musicHistory.trackTitle.orEmpty()
	val artist = musicHistory.artist.orEmpty()
	val url = musicHistory.url.orEmpty()
	// A blank query skips the formatter and gives an empty text.
	val dateText = if (query.isNotBlank()) DateUtils.formatTimestamp(query) else ""

}
