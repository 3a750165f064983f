/*
 * Hosts a bookmark list as a child fragment. In onCreate, NewTabBookmarkNavigation shows the list
 * and hands each delivered value to a BookmarkListResultCallback. In onViewCreated, root-level
 * list params are built and the list fragment is added at once into page_fragment_container.
 */
package net.daum.android.daum.browser.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commitNow
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.model.bookmark.ListParamsUiModel
import net.daum.android.daum.features.bookmark.list.BookmarkListFragment
import unnamed.BookmarkListResultCallback

@AndroidEntryPoint
class NewTabBookmarkFragment : Hilt_NewTabBookmarkFragment() {
    @Inject
    internal lateinit var navigation: NewTabBookmarkNavigation
    /**
     * Starts from defaults, and each onViewCreated copies from the current value, so fields not
     * overwritten there carry over to later views.
     */
    private var listParams = ListParamsUiModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listens in onCreate so the list's picks reach the address input from the first one on.
        val callback = BookmarkListResultCallback(this)
        navigation.showBookmarkList(childFragmentManager, this) { callback.invoke(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.view_single_pain_page, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Null when there are no arguments, which takes the else branch below.
        val addressBarParams = arguments?.getAddressBarParams()
        // A parent id of 0 selects the root level. isMenuEnabled is overridden only when
        // address bar params were passed.
        listParams =
            when {
                addressBarParams != null ->
                    listParams.copy(parentId = 0L, timestamp = 0L, isMenuEnabled = addressBarParams.fromBrowser)
                else -> listParams.copy(parentId = 0L, timestamp = 0L)
            }
        val fragment: BookmarkListFragment = navigation.createBookmarkList(listParams)
        // commitNow runs the add before returning, so the list exists once onViewCreated ends, and
        // the add is not put on the back stack.
        childFragmentManager.commitNow {
            add(R.id.page_fragment_container, fragment)
        }
    }
}
