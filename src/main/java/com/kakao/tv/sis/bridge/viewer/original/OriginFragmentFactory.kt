/*
 * Fragment factory that builds CommentFragment with the shared OriginalViewPresenter passed to its
 * constructor. Every other class falls back to the default FragmentFactory instantiation. The
 * class is matched after it is loaded, not by comparing name strings.
 */
package com.kakao.tv.sis.bridge.viewer.original

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.kakao.tv.sis.bridge.viewer.original.comment.CommentFragment

internal class OriginFragmentFactory(
    private val viewPresenter: OriginalViewPresenter
) : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when (loadFragmentClass(classLoader, className)) {
            CommentFragment::class.java -> CommentFragment(viewPresenter)
            else -> super.instantiate(classLoader, className)
        }
    }
}
