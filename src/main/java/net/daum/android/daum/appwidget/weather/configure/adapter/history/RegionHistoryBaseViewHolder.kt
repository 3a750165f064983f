/*
 * Common base for the row holders; bind does nothing unless a subclass overrides it for its own
 * model type.
 */
package net.daum.android.daum.appwidget.weather.configure.adapter.history

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import net.daum.android.daum.presentation.base.BaseViewHolder

abstract class RegionHistoryBaseViewHolder<T: ViewDataBinding>(parent: ViewGroup, layout: Int) : BaseViewHolder<T>(parent, layout) {

    open fun bind(itemViewModel: RegionItemViewModel) {
    }
}
