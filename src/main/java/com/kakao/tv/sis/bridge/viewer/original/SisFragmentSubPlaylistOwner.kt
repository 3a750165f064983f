/*
 * Lets the sub-playlist adapter reach the fragment's view model, its paginator and its last
 * feedback. Each getter reads through the fragment on every access, so the adapter always sees
 * current values.
 */
package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.tv.player.model.toros.FeedbackData
import com.kakao.tv.sis.bridge.viewer.list.original.playlist.SubPlaylistAdapter

internal class SisFragmentSubPlaylistOwner(private val fragment: SisFragment) :
    SubPlaylistAdapter.Owner {
    override val viewModel: SisViewModel get() = fragment.viewModel
    override val paginator: SisPaginator get() = fragment.viewModel.subPlaylistPaginator.value

    override val feedbackData: FeedbackData?
        get() = fragment.viewModel.lastFeedback
}
