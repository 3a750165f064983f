/*
 * Binds a music search history row. The item's title serves as the context-menu title and also
 * fills albumText, while the artist, album and date properties fill the other text fields. The
 * checkbox follows the item's checked state and the screen's selection visibility through
 * LiveData. unbind blanks all four text fields before the row is reused.
 */
package net.daum.android.daum.specialsearch.history.adapter.viewholder

import net.daum.android.daum.databinding.ViewMusicSearchHistoryItemBinding
import net.daum.android.daum.specialsearch.history.SpecialSearchHistoryBaseViewModel
import net.daum.android.daum.specialsearch.history.SpecialSearchHistoryItemViewHolder
import net.daum.android.daum.specialsearch.history.SpecialSearchHistoryItemViewModel
import net.daum.android.daum.specialsearch.history.music.MusicHistoryItemViewModel

class MusicHistoryItemViewHolder(binding: ViewMusicSearchHistoryItemBinding): SpecialSearchHistoryItemViewHolder<ViewMusicSearchHistoryItemBinding>(binding) {

    override fun bind(viewModel: SpecialSearchHistoryBaseViewModel, model: SpecialSearchHistoryItemViewModel) {
        // Models of any other type are ignored, so the row keeps its previous content.
        if (model !is MusicHistoryItemViewModel) return

        with(binding) {
            val title = model.title
            bindClickListeners(viewModel, model, title)

            // Without a lifecycle owner no observers are added, and the checkbox is not updated.
            detachedLifecycleOwner?.let { lifecycleOwner ->
                model.checked.observe(lifecycleOwner) {
                    selectCheckBox.isChecked = it
                }

                viewModel.selectionVisibility.observe(lifecycleOwner) {
                    selectCheckBox.visibility = it
                }
            }

            albumText.text = title
            // This removes any maximum width on the artist text, so it is not capped by a limit
            // from the layout or an earlier bind.
            artistText.maxWidth = Int.MAX_VALUE
            artistText.text = model.artist
            titleText.text = model.album
            durationText.text = model.dateText
        }
    }

    /**
     * Only the text is reset here; the checkbox and click listeners are handled elsewhere.
     */
    override fun unbind() {
        binding.apply {
            durationText.text = ""
            albumText.text = ""
            artistText.text = ""
            titleText.text = ""
        }
    }
}
