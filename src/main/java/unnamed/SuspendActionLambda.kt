/*
 * A suspend action whose behaviour is chosen by variant. Variant 0 starts collecting the list
 * state when its argument is true. Variants 1 to 3 store the enabled flag as a toggle, switch or
 * push etiquette setting. Any other variant copies the selected text to the clipboard and, when
 * enabled is set, collapses the selection.
 */
package unnamed

class SuspendActionLambda(private val model: Any, private val enabled: Boolean, private val variant: Int) :
    suspend (Any?) -> Unit {

    /**
     * Builds the list-screen action: variant 0 with enabled set to false.
     */
    constructor(model: ListScreenModel) : this(model, false, 0)

    override suspend fun invoke(arg: Any?) {
        when (variant) {
            0 -> {
                val screenModel = model as ListScreenModel
                // arg must be a Boolean; a null or other value throws here. When arg is false,
                // nothing is collected.
                if (arg as Boolean) {
                    val items = (screenModel.stateStore.state as ListScreenState).items
                    val distinctItems = FlowOps.distinct(MappedFlow(items, 25))
                    // Distinct mapped items are combined with the current selection, and each
                    // combined value goes to ListStateCollector.
                    val combined = CombinedFlow(
                        MappedFlow(distinctItems, 26),
                        screenModel.selection,
                        CombineTransform(3, 5, null),
                        1
                    )
                    FlowOps.collectWith(combined, ListStateCollector(screenModel, null, 1))
                }
            }
            1 -> PreferenceStore.put((model as ToggleSettingsModel).preferences, ToggleSettingValue(enabled))
            2 -> PreferenceStore.put((model as SwitchSettingsModel).preferences, SwitchSettingValue(enabled))
            3 -> PreferenceStore.put((model as PushEtiquetteModel).preferences, PushEtiquetteValue(enabled))
            else -> {
                val manager = model as TextSelectionManager
                // Nothing to copy without a selection
                if (TextRanges.isCollapsed(manager.currentValue().selection)) {
                    return
                }
                val clipboard = manager.clipboard
                if (clipboard != null) {
                    val value = manager.currentValue()
                    val text = value.text
                    val selection = value.selection
                    (clipboard as PlatformClipboard).setEntry(
                        ClipEntries.fromText(text.subSequence(TextRanges.min(selection), TextRanges.max(selection)))
                    )
                }
                // Collapse the selection to its end after copying
                if (enabled) {
                    // This runs even when there is no clipboard. For example, a selection of 3..8
                    // becomes 8..8, and the selection handles are then hidden.
                    val cursor = TextRanges.max(manager.currentValue().selection)
                    val newValue = TextSelectionManager.createValue(
                        manager.currentValue().text,
                        TextRangeFactory.create(cursor, cursor)
                    )
                    manager.onValueChange.invoke(newValue)
                    manager.setHandleState(SelectionHandleState.None)
                }
            }
        }
    }
}
