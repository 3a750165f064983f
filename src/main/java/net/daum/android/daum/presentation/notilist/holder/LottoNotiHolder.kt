/*
 * Shows a lotto result row: the LottoNotiViewModel goes to the data-binding layout, and each drawn
 * number picks the look of its ball through a drawable level. bind walks lottoNumbers in step with
 * seven TextViews. For each one it sets the level of the lotto_circle layer inside that view's
 * LayerDrawable background.
 */
package net.daum.android.daum.presentation.notilist.holder

import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.LevelListDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner

import net.daum.android.daum.R
import net.daum.android.daum.databinding.ViewNotiListItemLottoBinding
import net.daum.android.daum.presentation.notilist.viewmodel.LottoNotiViewModel
import net.daum.android.daum.presentation.notilist.viewmodel.NotiViewModel

class LottoNotiHolder private constructor(
    private val binding: ViewNotiListItemLottoBinding
) : BaseNotiHolder(binding) {

    /**
     * Index i here pairs with lottoNumbers[i]. There are seven views, matching LOTTO_NUMBER_COUNT,
     * so lottoNumbers must hold at most seven entries.
     */
    private val lottoNumberViews: Array<TextView> = arrayOf(
        binding.lottoNumber1,
        binding.lottoNumber2,
        binding.lottoNumber3,
        binding.lottoNumber4,
        binding.lottoNumber5,
        binding.lottoNumber6,
        binding.lottoNumber7
    )

    override fun bind(item: NotiViewModel, lifecycleOwner: LifecycleOwner) {
        if (item !is LottoNotiViewModel) return

        binding.viewModel = item
        binding.lifecycleOwner = lifecycleOwner
        // Only indexes present in the list are updated. A shorter list leaves the remaining views
        // with the levels set by an earlier bind.
        item.lottoNumbers.forEachIndexed { index, lottoNumber ->
            val lottoNumberView = lottoNumberViews[index]
            val lottoNumberViewBackground = lottoNumberView.background
            // A background that is not a LayerDrawable, or a lotto_circle layer that is not a
            // LevelListDrawable, is skipped without error.
            if (lottoNumberViewBackground is LayerDrawable) {
                val drawable = lottoNumberViewBackground.findDrawableByLayerId(R.id.lotto_circle)
                if (drawable is LevelListDrawable) {
                    // The number's integer value is the level, so "23" sets level 23 and shows the
                    // item whose level range covers 23. toInt throws on a non-numeric string.
                    drawable.level = lottoNumber.toInt()
                }
            }
        }
    }

    companion object {
        fun newInstance(inflater: LayoutInflater, parent: ViewGroup): LottoNotiHolder {
            val binding = DataBindingUtil.inflate<ViewNotiListItemLottoBinding>(
                inflater, R.layout.view_noti_list_item_lotto, parent, false
            )
            return LottoNotiHolder(binding)
        }
    }
}
