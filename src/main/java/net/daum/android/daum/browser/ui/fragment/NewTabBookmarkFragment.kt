package net.daum.android.daum.browser.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commitNow
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.daum.android.daum.core.ui.model.bookmark.ListParamsUiModel
import net.daum.android.daum.features.bookmark.list.BookmarkListFragment
import unnamed.BookmarkNavigation
import unnamed.NavigationCallback
import unnamed.R
import unnamed.getParcelableCompat

@AndroidEntryPoint
class NewTabBookmarkFragment : Hilt_NewTabBookmarkFragment() {
    @Inject
    lateinit var navigation: BookmarkNavigation
    private var listParams = ListParamsUiModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached in onCreate so it is ready before onViewCreated builds the list through it.
        navigation.attach(
            fragmentManager = childFragmentManager,
            fragment = this,
            callback = NavigationCallback(this),
        )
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
        val addressBarParams = arguments?.getParcelableCompat("address.bar.params", AddressBarParams::class.java)
        // Folder and parent ids of 0 select the root level. isNewTab is overridden only when
        // address bar params were passed.
        listParams =
            when {
                addressBarParams != null ->
                    listParams.copy(folderId = 0L, parentId = 0L, isNewTab = addressBarParams.isNewTab)
                else -> listParams.copy(folderId = 0L, parentId = 0L)
            }
        val fragment: BookmarkListFragment = navigation.createBookmarkList(listParams)
        // commitNow adds the list synchronously, so it is in place when this method returns.
        childFragmentManager.commitNow {
            add(R.id.page_fragment_container, fragment)
        }
    }
}
