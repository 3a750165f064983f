/*
 * One collector class serves two unrelated roles, chosen by the constructor through mode and
 * replayed in emit. The fields hold untyped constructor arguments and are cast back to their real
 * types on each emission, so a mismatch surfaces only as a failed cast at emit time. Mode 0
 * forwards a recomputed settings value to another collector, and mode 1 repaints two ColorHolder
 * instances from a pair of values.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ThemeCollector : FlowCollector<Any?> {
    /**
     * 0 selects the settings branch in emit and any other value selects the colour branch, though
     * the two constructors assign only 0 and 1.
     */
    val mode: Int
    val obj1: Any?
    val obj2: Any?
    val flag: Boolean
    val fn: Any?

    // Mode 0: emits a freshly transformed settings value downstream for every upstream emission
    constructor(
        indexer: FlowCollector<Int>,
        listener: SettingsSource,
        flag: Boolean,
        function: SettingsOptions
    ) {
        this.mode = 0
        this.obj1 = indexer
        this.obj2 = listener
        this.flag = flag
        this.fn = function
    }

    // Mode 1: updates both color holders from the emitted index and offset
    constructor(
        dialogVisible: Boolean,
        pickedContent: ColorHolder,
        editorContent: ColorHolder,
        payload: PagerInfo
    ) {
        this.mode = 1
        this.flag = dialogVisible
        this.obj1 = pickedContent
        this.obj2 = editorContent
        this.fn = payload
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // The incoming value is ignored here; each emission triggers a new transform call
                // whose result goes to the collector passed as indexer.
                val flow = obj1 as FlowCollector<Any?>
                val dispatcher = obj2 as SettingsSource
                val transform = fn as SettingsOptions
                flow.emit(
                    SettingsCacheManager.transform(dispatcher, true, flag, transform)
                )
            }
            else -> {
                // Anything other than a ValuePair fails this cast; first becomes r and second
                // becomes gChannel.
                val color = value as ValuePair<Int, Float>
                val pickedContent = obj1 as ColorHolder
                val editorContent = obj2 as ColorHolder
                val r = color.first
                val gChannel = color.second
                val bChannel = fn as PagerInfo
                // Branches are checked in order: a visible dialog wins, then fewer than two pages,
                // then r. For example, with flag false and three pages, r 1 with gChannel -0.3
                // computes colours, while gChannel 0.2 or r 2 falls back to PICKED_ACCENT.
                if (flag) {
                    MiscUtils.applyColor(ColorSystem.ACCENT_BG_PALETTE.pickedColor, pickedContent)
                    MiscUtils.applyColor(ColorSystem.ACCENT_BG_PALETTE.editorColor, editorContent)
                } else if (bChannel.pageCount() < 2) {
                    MiscUtils.applyColor(ColorSystem.PICKED_ACCENT.pickedColor, pickedContent)
                    MiscUtils.applyColor(ColorSystem.PICKED_ACCENT.editorColor, editorContent)
                } else if (r != 0) {
                    // Second index: interpolate only while the offset lies in [-0.5, 0]
                    if (r == 1 && gChannel in -0.5f..0.0f) {
                        MiscUtils.applyColor(
                            ColorFactory.rgb(
                                ColorSpaceBridge.cmyToXyY(gChannel),
                                ColorSpaceBridge.xyzTristimulus(gChannel),
                                ColorSpaceBridge.cmyToXyZ(gChannel)
                            ),
                            pickedContent
                        )
                        val chromatic = ColorSpaceBridge.xyzRgbIntermediates(gChannel)
                        // The editor colour uses one computed value for all three channels.
                        MiscUtils.applyColor(
                            ColorFactory.rgb(chromatic, chromatic, chromatic),
                            editorContent
                        )
                    } else {
                        MiscUtils.applyColor(ColorSystem.PICKED_ACCENT.pickedColor, pickedContent)
                        MiscUtils.applyColor(ColorSystem.PICKED_ACCENT.editorColor, editorContent)
                    }
                } else {
                    // When r equals 0, colours are computed for any gChannel, with no range check,
                    // unlike the r 1 branch.
                    MiscUtils.applyColor(
                        ColorFactory.rgb(
                            ColorSpaceBridge.computeSpectralTriple(gChannel),
                            ColorSpaceBridge.junctionCmyk(gChannel),
                            ColorSpaceBridge.spectralAlpha(gChannel)
                        ),
                        pickedContent
                    )
                    val chromatic = ColorSpaceBridge.xyzRgbComponent(gChannel)
                    MiscUtils.applyColor(
                        ColorFactory.rgb(chromatic, chromatic, chromatic),
                        editorContent
                    )
                }
            }
        }
    }
}
