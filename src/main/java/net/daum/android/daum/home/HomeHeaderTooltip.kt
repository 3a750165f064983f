package net.daum.android.daum.home

import androidx.core.view.isVisible
import net.daum.android.daum.core.model.home.HomeTooltipModel
import net.daum.android.daum.databinding.ViewHomeTooltipBinding

/**
 * The tooltip bubble of the home header (HomeHeaderView's homeTooltip). It shows one
 * HomeTooltipModel's text; a tap hands the text and the header icon it points at to onClick.
 */
class HomeHeaderTooltip(
    private val binding: ViewHomeTooltipBinding,
    private val onClick: ((String, HomeTooltipModel.Focusing) -> Unit)?
) {
    private var shownId: String? = null

    /**
     * Returns false, and shows nothing, for a blank text or for the tooltip already on screen.
     */
    fun show(model: HomeTooltipModel): Boolean {
        if (model.text.isBlank() || (shownId == model.id && binding.root.isVisible)) {
            return false
        }
        shownId = model.id
        binding.messageText.text = model.text
        binding.root.setOnClickListener { onClick?.invoke(model.text, model.focusing) }
        binding.root.isVisible = true
        return true
    }

    fun dismiss() {
        shownId = null
        binding.root.setOnClickListener(null)
        binding.root.isVisible = false
    }
}
