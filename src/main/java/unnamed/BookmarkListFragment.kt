package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import net.daum.android.daum.R
import net.daum.android.daum.browser.ui.fragment.NewTabBookmarkNavigation
import net.daum.android.daum.browser.ui.fragment.getAddressBarParams
import net.daum.android.daum.core.ui.app.BaseFragment
import net.daum.android.daum.core.ui.model.bookmark.ListParamsUiModel

class BookmarkListFragment : BaseFragment() {
	internal lateinit var navigation: NewTabBookmarkNavigation
	var listParams = ListParamsUiModel()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Reading the lateinit property fails fast when navigation has not been injected.
		navigation

		val switchFunction = BookmarkListResultCallback(this)
		// Child results sent under bookmark_request_key reach the listener only while this fragment is at
		// least started.
		navigation.showBookmarkList(childFragmentManager, this) { switchFunction.invoke(it) }
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return inflater.inflate(R.layout.view_single_pain_page, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		val addressBarParams = arguments?.getAddressBarParams()

		// Both branches set parentId and timestamp to 0; the menu flag is set only from address
		// bar params and otherwise keeps its current value.
		listParams = if (addressBarParams != null) {
			listParams.copy(
				parentId = 0L,
				timestamp = 0L,
				isMenuEnabled = addressBarParams.fromBrowser,
			)
		} else {
			listParams.copy(
				parentId = 0L,
				timestamp = 0L,
			)
		}

		// Same lateinit check as in onCreate, made again before the child fragment is built.
		navigation

		val bookmarkFragment = navigation.createBookmarkList(listParams)
		val transaction = childFragmentManager.beginTransaction()
		transaction.replace(R.id.page_fragment_container, bookmarkFragment, null)
		transaction.commit()
	}

}
