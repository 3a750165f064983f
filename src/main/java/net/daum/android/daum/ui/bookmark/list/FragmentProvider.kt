package net.daum.android.daum.ui.bookmark.list

import androidx.fragment.app.Fragment

/**
 * [BookmarkListFragment]를 viewModels 위임에서 사용하기 위한 provider
 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        // Always returns the same fragment instance that was passed in.
        return fragment
    }
}
