package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import net.daum.android.daum.R
import net.daum.android.daum.browser.ui.fragment.AddressBarParams
import net.daum.android.daum.core.ui.model.bookmark.ListParamsUiModel

class BookmarkListFragment : BaseFragment() {
	lateinit var navigation: Navigator
	var listParams = ListParamsUiModel()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Reading the lateinit property fails fast when navigation has not been injected.
		navigation

		val switchFunction = SwitchFunction(this, 9)
		// Child results sent under this key reach the listener only while this fragment is at
		// least started.
		childFragmentManager.setFragmentResultListener("bookmark_request_key", this, ResultListenerAdapter(0, switchFunction))
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return inflater.inflate(R.layout.view_single_pain_page, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		val addressBarParams = arguments?.let {
			CommentEditorUi.getParcelableCompat(it, "address.bar.params", AddressBarParams::class.java)
		}

		// Both branches set parentId and selectedId to 0; the menu flag is set only from address
		// bar params and otherwise keeps its current value.
		listParams = if (addressBarParams != null) {
			listParams.copy(
				parentId = 0L,
				selectedId = 0L,
				isMenuEnabled = addressBarParams.fromBrowser,
			)
		} else {
			listParams.copy(
				parentId = 0L,
				selectedId = 0L,
			)
		}

		// Same lateinit check as in onCreate, made again before the child fragment is built.
		navigation

		val bookmarkFragment = BookmarkFragmentFactory.create(listParams)
		val transaction = androidx.fragment.app.a(childFragmentManager)
		transaction.e(R.id.page_fragment_container, bookmarkFragment, null)
		transaction.h()
	}

}
