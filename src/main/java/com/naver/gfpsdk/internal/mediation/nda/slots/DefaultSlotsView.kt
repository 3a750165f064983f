/*
 * Inflates the default slots layout and hands its recycler and grid children to BaseSlotsView; the
 * nested Factory builds the view from just a context and a theme.
 */
package com.naver.gfpsdk.internal.mediation.nda.slots

import android.content.Context
import android.util.AttributeSet
import android.widget.GridLayout
import com.naver.gfpsdk.mediation.nda.R
import unnamed.AdTheme2

class DefaultSlotsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    resolvedTheme: AdTheme2 = AdTheme2.SYSTEM
) : BaseSlotsView(context, attrs, defStyleAttr, resolvedTheme) {
    init {
        inflate(context, R.layout.gfp__ad__slots_view, this)
    }

    /**
     * Kotlin runs initializers in declaration order, so the init block above has already inflated
     * the layout when these lookups run; moving them above it would find nothing.
     */
    override val recyclerView: SlotRecyclerView = findViewById(R.id.recycler_view)

    override val gridView: GridLayout = findViewById(R.id.gfp_ad__ad_slot_grid_view)

    class Factory : BaseSlotsView.SlotsViewCreator {
        override fun create(
            context: Context,
            resolvedTheme: AdTheme2
        ): BaseSlotsView {
            return DefaultSlotsView(context, resolvedTheme = resolvedTheme)
        }
    }

}
