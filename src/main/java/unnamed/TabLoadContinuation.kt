/*
 * Suspend task that moves a modal sheet according to variant: it hides the sheet, partially
 * expands it, or animates it to a chosen position.
 */
package unnamed

import androidx.compose.material3.internal.animateTo

class TabLoadContinuation(
    val sheetState: ModalSheetState,
    val variant: Int,
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        val expanded = SheetPosition.Expanded
        when (variant) {
            0 -> sheetState.hide()
            1 -> sheetState.partialExpand()
            2 -> sheetState.hide()
            // Targets PartiallyExpanded only if the sheet has that anchor. For example, a sheet
            // without a partial anchor animates straight to Expanded.
            3 -> {
                val anchorMap = sheetState.anchoredState.anchors.anchorMap
                val partiallyExpanded = SheetPosition.PartiallyExpanded
                val target = if (anchorMap.containsKey(partiallyExpanded)) partiallyExpanded else expanded
                sheetState.animateTo(target)
            }
            4 -> sheetState.hide()
            5 -> {
                val anchoredState = sheetState.anchoredState
                // Passes the anchored state's last velocity into the animation to Expanded.
                anchoredState.animateTo(expanded, anchoredState.lastVelocity)
            }
            6 -> sheetState.partialExpand()
            else -> sheetState.hide()
        }
    }
}
