/*
 * Opens a browser tab for a tapped music history entry, then closes the host activity with
 * RESULT_OK. The view model is scoped to the activity and handed to the base fragment, which calls
 * showResultPage2 with the tapped item. A stored address is used as is; otherwise one is built
 * from the entry's fields.
 */
package net.daum.android.daum.specialsearch.history.music

import android.app.Activity
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder
import net.daum.android.daum.R
import net.daum.android.daum.browser.BrowserActivity
import net.daum.android.daum.browser.BrowserRequest
import net.daum.android.daum.music.MusicSearchUrlBuilder
import net.daum.android.daum.specialsearch.history.SpecialSearchHistoryBaseFragment
import net.daum.android.daum.specialsearch.history.SpecialSearchHistoryBaseViewModel
import net.daum.android.daum.specialsearch.history.SpecialSearchHistoryItemViewModel

@AndroidEntryPoint
class MusicHistoryFragment: SpecialSearchHistoryBaseFragment() {

	private val viewModel by activityViewModels<MusicHistoryViewModel>()

	override fun getViewModel(): SpecialSearchHistoryBaseViewModel {
		return viewModel
	}

	override fun getSearchType(): SpecialSearchType {
		return SpecialSearchType.Music
	}

	override fun showResultPage2(itemViewModel: SpecialSearchHistoryItemViewModel) {
		// Items of any other type, or a fragment with no activity, end the call without doing
		// anything.
		val viewModel = itemViewModel as? MusicHistoryItemViewModel ?: return
		val activity = activity ?: return
		var url: String? = viewModel.url
		if (url.isNullOrEmpty()) {
			val param = MusicSearchUrlBuilder().apply {
				songTitle = viewModel.artist
				artistName = viewModel.title
				albumName = viewModel.album
			}
			val uriBuilder = Uri.Builder()
				.scheme("http")
				.authority("obj.search.daum.net")
				.path("music")
				.appendQueryParameter("f", "androidapp")
			var artist: String?
			var song: String?
			var album: String?
			if (param.songTitle == null && param.artistName == null && param.albumName == null) {
				song = ""
				artist = ""
				album = ""
				uriBuilder.appendQueryParameter("at", song)
				uriBuilder.appendQueryParameter("st", artist)
				uriBuilder.appendQueryParameter("alt", album)
				uriBuilder.appendQueryParameter("q", "")
				url = runCatching {
					String.format(
						"http://track.tiara.daum.net/queen/footsteps?url=%s",
						URLEncoder.encode(uriBuilder.build().toString(), "utf-8"),
					)
				}.getOrNull()
				if (url.isNullOrEmpty()) {
					Toast.makeText(activity, R.string.remove_function_message, Toast.LENGTH_SHORT)
						.show()
					return
				}
			} else {
				// Otherwise each field goes through stripDecorations, and q joins the two values
				// with a space. For example, "A" and "B" give "A B".
				song = MusicSearchUrlBuilder.stripDecorations(param.songTitle)
				artist = MusicSearchUrlBuilder.stripDecorations(param.artistName)
				album = MusicSearchUrlBuilder.stripDecorations(param.albumName)
				uriBuilder.appendQueryParameter("at", song)
					.appendQueryParameter("st", artist)
					.appendQueryParameter("alt", album)
					.appendQueryParameter("q", "$artist $song")
					.appendQueryParameter("enc_all", "utf8")
				url = uriBuilder.build().toString()
			}
		}
		// URLEncoder writes spaces as plus signs, so each + becomes %20. For example, "a+b"
		// becomes "a%20b". A literal + in a stored address is changed as well.
		val convertedUrl = url.replace("\\+".toRegex(), "%20")
		val request = BrowserRequest.OpenUrlAsNewTab(convertedUrl, null, true)
		BrowserActivity.startBrowser(activity, request)
		activity.setResult(Activity.RESULT_OK)
		activity.finish()
	}

}
