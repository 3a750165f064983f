/*
 * Binds a barcode history row. The item's subtitle serves as both the shown title and the
 * context-menu title, and its icon resource fills the thumbnail. The checkbox follows the item's
 * checked state and the screen's selection visibility through LiveData. unbind resets the text and
 * image so the row can be reused.
 */
package net.daum.android.daum.specialsearch.history.adapter.viewholder

import net.daum.android.daum.databinding.ViewBarcodeHistoryItemBinding
import net.daum.android.daum.specialsearch.history.SpecialSearchHistoryBaseViewModel
import net.daum.android.daum.specialsearch.history.SpecialSearchHistoryItemViewHolder
import net.daum.android.daum.specialsearch.history.SpecialSearchHistoryItemViewModel
import net.daum.android.daum.specialsearch.history.barcode.BarcodeHistoryItemViewModel

class BarcodeHistoryItemViewHolder(binding: ViewBarcodeHistoryItemBinding): SpecialSearchHistoryItemViewHolder<ViewBarcodeHistoryItemBinding>(binding) {

    override fun bind(viewModel: SpecialSearchHistoryBaseViewModel, model: SpecialSearchHistoryItemViewModel) {
        // Any other model type leaves the row untouched, with no listeners, observers or text set.
        if (model !is BarcodeHistoryItemViewModel) return

        with(binding) {
            val title = model.subtitle
            // A null subtitle becomes an empty menu title here, while titleText below receives the
            // null and shows no text.
            bindClickListeners(viewModel, model, title.orEmpty())

            // With no lifecycle owner, no observers are registered, so the checkbox keeps whatever
            // state and visibility it already had.
            detachedLifecycleOwner?.let { lifecycleOwner ->
                model.checked.observe(lifecycleOwner) {
                    selectCheckBox.isChecked = it
                }

                viewModel.selectionVisibility.observe(lifecycleOwner) {
                    selectCheckBox.visibility = it
                }
            }

            thumbnailImage.setImageResource(model.iconRes)
            titleText.text = title
        }
    }

    override fun unbind() {
        binding.apply {
            titleText.text = ""
            thumbnailImage.setImageDrawable(null)
        }
    }
}
