/*
 * Shows the music search history list and opens a browser on the music search result when a row is
 * tapped. The base history fragment gets from this class its loader, row layout, row binding and
 * delete action. Each of these reads a row through
 * SearchHistoryProviderUtils.getHistoryMusicItemFromCursor, so one cursor row maps to one
 * MusicSearchHistoryItem. A tap builds a URL from the row, starts the browser, then sets RESULT_OK
 * and finishes the hosting activity.
 */
package net.daum.android.daum.specialsearch.music

import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.loader.content.Loader

import net.daum.android.daum.R
import net.daum.android.daum.browser.BrowserIntentExtras
import net.daum.android.daum.music.MusicSearchHistoryItem
import net.daum.android.daum.music.MusicSearchUrlBuilder
import net.daum.android.daum.specialsearch.SpecialSearchHistoryBaseFragment
import net.daum.android.daum.util.AppWidgetUtils
import net.daum.android.daum.util.BrowserUtils
import net.daum.android.daum.util.SearchHistoryProviderUtils

/**
 * 뮤직 히스토리 Fragment
 */
class MusicHistoryFragment : SpecialSearchHistoryBaseFragment<MusicSearchHistoryItem>() {

	override fun getLoaderId(): Int {
		return 0
	}

	override fun onCreateHistoryLoader(id: Int, args: Bundle?): Loader<Cursor> {
		val context = requireContext()
		return SearchHistoryProviderUtils.createHistoryMusicLoader(context)
	}

	override fun getItemLayoutResourceId(): Int {
		return R.layout.view_music_search_history_item
	}

	override fun getItemFromCursor(cursor: Cursor): MusicSearchHistoryItem? {
		return SearchHistoryProviderUtils.getHistoryMusicItemFromCursor(cursor)
	}

	/**
	 * Builds the whole item from the current row just to return its track title.
	 */
	override fun getItemTitle(cursor: Cursor): String {
		return SearchHistoryProviderUtils.getHistoryMusicItemFromCursor(cursor).trackTitle
	}

	override fun onDeleteItem(item: MusicSearchHistoryItem) {
		SearchHistoryProviderUtils.deleteCertainHistoryMusic(item.id)
	}

	override fun showResultPage(cursor: Cursor) {
		// Does nothing while the fragment has no activity.
		activity?.let {
			val item = SearchHistoryProviderUtils.getHistoryMusicItemFromCursor(cursor)
			val url: CharSequence = when {
				// With no stored link, a URL is built from artist, track, album and the widget
				// flag; if that build gives null or empty, a toast is shown and the method returns
				// without opening the browser or finishing.
				item.linkUrl.isNullOrEmpty() -> {
					//linkurl 이 없는 경우 직접조합
					val built = MusicSearchUrlBuilder().setArtistName(item.artist)
						.setTrackName(item.trackTitle)
						.setAlbumName(item.albumTitle)
						.setWidget(AppWidgetUtils.fromAppWidget(it.intent))
						.build()
					if (built.isNullOrEmpty()) {
						Toast.makeText(
							it,
							R.string.remove_function_message,
							Toast.LENGTH_SHORT
						)
							.show()
						return
					}
					built
				}
				else -> {
					// The suffix starts with "&", so it adds parameters to the stored link; which
					// suffix is used depends on whether the activity's intent came from the app
					// widget.
					item.linkUrl +
							if (AppWidgetUtils.fromAppWidget(it.intent)) "&nil_app=daumwidget&nil_widget=musicsearch" else "&nil_app=daumapp"
				}
			}
			// Turns every "+" in the whole URL into "%20", e.g. "a+b" becomes "a%20b".
			val refinedUrl =
				url.replace("\\+".toRegex(), "%20")
			val intent = BrowserUtils.getBrowserIntent(it)
			val extras = BrowserIntentExtras(refinedUrl).apply {
				targetBlank = true
				targetNoParent = true
			}
			BrowserUtils.startActivityAsBrowser(
				it,
				intent,
				extras,
				false
			)
			it.setResult(Activity.RESULT_OK)
			it.finish()
		}
	}

	override fun onCreateViewHolder(
		activityContext: Context,
		childView: View,
		itemLayout: ViewGroup
	): ViewHolder {
		// The icon frame is hidden in every row.
		val item = ItemViewHolder().apply {
			// 아이콘 없애기
			setChildVisible(
				childView,
				R.id.icon_frame,
				false
			)
			date = childView.findViewById(R.id.date)
			title = childView.findViewById(android.R.id.text1)
			artist = childView.findViewById(android.R.id.text2)
			album = childView.findViewById(android.R.id.summary)
			// Limit the artist text to half of the parent width
			artist?.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
				(view.parent as? ViewGroup)?.let {
					val halfParentWidth = it.width / 2
					if (view.width > halfParentWidth) {
						val textView = view as TextView
						view.post {
							textView.maxWidth = halfParentWidth
						}
					}
				}
			}
		}
		return item
	}

	override fun onBindView(
		holder: ViewHolder,
		activityContext: Context,
		cursor: Cursor
	) {
		when (holder) {
			is ItemViewHolder -> {
				val item = SearchHistoryProviderUtils.getHistoryMusicItemFromCursor(cursor)
				holder.date?.text = item.date
				holder.title?.text = item.trackTitle
				holder.artist?.text = item.artist
				holder.album?.text = item.albumTitle
				// Clears any width cap left on a reused holder from an earlier row, so the layout
				// listener measures this row afresh.
				holder.artist?.maxWidth = Integer.MAX_VALUE
			}
		}
	}

	override fun getHistoryType(): String {
		return "music"
	}

	/**
	 * Keeps the row views looked up once in onCreateViewHolder; they stay null if the layout lacks
	 * an id.
	 */
	private class ItemViewHolder : ViewHolder() {
		var date: TextView? = null
		var title: TextView? = null
		var artist: TextView? = null
		var album: TextView? = null
	}
}
