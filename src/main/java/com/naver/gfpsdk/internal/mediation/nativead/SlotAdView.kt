/*
 * Contract for a slot-based ad view: it exposes its slot type, config state, pixel dimensions and
 * size, inflates itself into a parent returning its config, and declares equals and hashCode.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.util.SizeF
import android.view.ViewGroup
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot.SlotViewType
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot.TemplateSlotView

internal interface SlotAdView : NativeAssetSource {

    val slotType: SlotViewType
    val slotState: TemplateSlotView.SlotConfig
    val slotWidth: Int
    val slotHeight: Int
    val size: SizeF

    fun inflateSlot(parent: ViewGroup): TemplateSlotView.SlotConfig
    fun setSlotState(slotState: TemplateSlotView.SlotConfig)
    fun setSize(size: SizeF)

    override fun equals(other: Any?): Boolean
    override fun hashCode(): Int
}
