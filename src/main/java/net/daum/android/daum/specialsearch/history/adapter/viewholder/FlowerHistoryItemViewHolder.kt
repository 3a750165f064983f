package net.daum.android.daum.specialsearch.history.adapter.viewholder

import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import net.daum.android.daum.databinding.ViewFlowerSearchHistoryItemBinding
import net.daum.android.daum.specialsearch.history.SpecialSearchHistoryBaseViewModel
import net.daum.android.daum.specialsearch.history.SpecialSearchHistoryItemViewHolder
import net.daum.android.daum.specialsearch.history.SpecialSearchHistoryItemViewModel
import net.daum.android.daum.specialsearch.history.flower.FlowerHistoryItemViewModel

/**
 * Binds a flower search history row. The item's title serves as both the description text and the
 * context-menu title. Glide loads the thumbnail using the item model itself as the source. The
 * checkbox tracks the item's checked state and the screen's selection visibility through LiveData.
 * unbind clears the three text fields, and unbindClickListeners also cancels the image load.
 */
class FlowerHistoryItemViewHolder(binding: ViewFlowerSearchHistoryItemBinding): SpecialSearchHistoryItemViewHolder<ViewFlowerSearchHistoryItemBinding>(binding) {

    override fun bind(viewModel: SpecialSearchHistoryBaseViewModel, model: SpecialSearchHistoryItemViewModel) {
        // A model of any other type leaves the row unbound.
        if (model !is FlowerHistoryItemViewModel) return

        with(binding) {
            val title = model.title

            bindClickListeners(viewModel, model, title)

            // Observers are attached only when a lifecycle owner exists, and LiveData pushes the
            // current value once that owner is active.
            detachedLifecycleOwner?.let { lifecycleOwner ->
                model.checked.observe(lifecycleOwner) {
                    selectCheckBox.isChecked = it
                }

                viewModel.selectionVisibility.observe(lifecycleOwner) {
                    selectCheckBox.visibility = it
                }
            }

            // The item view model itself is the load source, so Glide needs a loader registered
            // for that type to produce the drawable.
            Glide.with(thumbnailImage.context)
                .`as`(Drawable::class.java)
                .load(model)
                .into(thumbnailImage)

            descriptionText.text = title
            dateText.text = model.subtitle
            // The model decides whether this line is shown, so rows can hide it independently of
            // its text.
            dateText.visibility = model.subtitleVisibility
            keywordText.text = model.dateText
        }
    }

    override fun unbind() {
        binding.apply {
            keywordText.text = ""
            descriptionText.text = ""
            dateText.text = ""
        }
    }

    override fun unbindClickListeners() {
        super.unbindClickListeners()

        // The thumbnail is cleared here rather than in unbind, which cancels any pending load and
        // releases the image held by this reused view.
        Glide.with(binding.thumbnailImage.context)
            .clear(binding.thumbnailImage)
    }
}
