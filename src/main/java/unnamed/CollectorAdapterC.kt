/*
 * Forwards each value from an upstream flow to the wrapped collector, first converting or
 * filtering it according to the integer kind fixed when the adapter is built. Each kind casts the
 * incoming value to one expected type, so a value of another type makes emit throw. The result is
 * either a single field, a mapped model, or nothing at all. Any kind not listed, including
 * negative ones, falls through to the else branch, which reads result from a Kind3.
 */
package unnamed

import android.util.Log

class CollectorAdapterC(
    private val delegate: FlowCollector3,
    private val kind: Int,
) : FlowCollector3 {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Nothing checks kind against a range; only this when decides which cast and mapping
        // apply.
        when (kind) {
            0 -> {
                val it = value as TimedRequest
                // The raw millisecond count is passed with the MILLISECONDS unit, so the Period
                // always carries the request's duration as given.
                delegate.emit(Period(toDuration(it.durationMillis, TimeUnit2.MILLISECONDS)))
            }
            // A null from current() is dropped rather than forwarded, so downstream only sees
            // present values.
            1 -> (value as Kind).detailState.current()?.let { delegate.emit(it) }
            2 -> delegate.emit((value as Kind).bottomSheetParams)
            3 -> delegate.emit((value as Kind).content)
            4 -> delegate.emit((value as Kind).tabState.isVisible)
            // Kinds 4 and 5 forward the same isVisible field.
            5 -> delegate.emit((value as Kind).tabState.isVisible)
            6 -> delegate.emit((value as Kind).tabState.isEditing)
            7 -> delegate.emit((value as Kind).tabState.isExpanded)
            8 -> (value as Kind).tabState.tabs?.let { delegate.emit(it) }
            9 -> {
                val it = value as ItemListWrapper
                // Items keep their order; each payload subtype becomes its matching badge, and
                // unparsable text colors fall back to the TextBadge defaults.
                val mapped = it.items.map { item ->
                    ItemModel(
                            KeyMapper.toUiModel(item.getKey()),
                            item.payload()?.let { payload ->
                                when (payload) {
                                    is ImagePayload -> ImageBadge(payload.url)
                                    is AnimationPayload -> AnimationBadge(payload.url)
                                    is TextPayload -> TextBadge(
                                            payload.text,
                                            payload.subText,
                                            parseColorOrNull(payload.textColor) ?: TextBadge.DEFAULT_TEXT_COLOR,
                                            parseColorOrNull(payload.backgroundColor) ?: TextBadge.DEFAULT_BACKGROUND_COLOR,
                                    )
                                }
                            },
                            item.extras()?.let { extras ->
                                ItemExtras(
                                        extras.title,
                                        extras.subtitle,
                                        extras.imageUrl,
                                        extras.linkUrl,
                                        extras.code,
                                )
                            },
                            item.label(),
                    )
                }
                // selectedIndex is forwarded unchanged, so it still indexes the mapped list.
                delegate.emit(ItemListHolder(it.selectedIndex, mapped))
            }
            10 -> {
                val it = value as ItemListWrapper
                // Values with an empty list or a negative selection, such as selectedIndex -1, are
                // not emitted.
                if (it.items.isNotEmpty() && it.selectedIndex >= 0) delegate.emit(it)
            }
            11 -> delegate.emit((value as Kind).tabState.pager)
            12 ->
                    delegate.emit(
                            (value as ItemEntity).toItemModel(LoadOptions(2, 0, null))
                    )
            13 -> (value as StateFlow15).current()?.let { delegate.emit(it) }
            14 -> {
                val tabState = (value as Kind).tabState
                val pager = tabState.pager
                // Only a page of this type maps to the selected tab's category
                val category = if (pager.type is SpecialKind) {
                    // getOrNull means a pager index past the tab list yields no category and
                    // nothing is emitted.
                    tabState.tabs?.items?.getOrNull(pager.index)?.tabKey?.category
                } else {
                    null
                }
                category?.let { delegate.emit(it) }
            }
            // The index is boxed explicitly as Integer before emitting.
            15 -> delegate.emit(Integer((value as Kind).tabState.pager.index))
            16 -> (value as StateFlow15).current()?.let { delegate.emit(it) }
            17 -> (value as StateFlow15).current()?.let { delegate.emit(it) }
            18 -> delegate.emit((value as Kind).tabState.pager)
            19 -> delegate.emit((value as Kind2).status)
            20 -> delegate.emit((value as Kind2).isEnabled)
            21 -> delegate.emit((value as View7).isChecked)
            22 -> delegate.emit((value as Kind2).isVisible)
            23 -> delegate.emit((value as Kind2).isLoading)
            24 -> delegate.emit((value as Kind2).isSelected)
            // Only true is forwarded; false is silently dropped, as in kinds 27 and 28.
            25 -> if (value as Boolean) delegate.emit(value)
            26 -> {
                val pipes = value as List<PipeEntry>
                // Entries whose identifier creation throws are logged and skipped, so the emitted
                // list can be shorter than the input.
                val identifiers = pipes.mapNotNull { entry ->
                    try {
                        CameraFactory.createIdentifier(entry.pipeId, null, null)
                    } catch (e: Exception) {
                        Log.w("PipePresenceSrc", "Failed to create CameraIdentifier for pipeId: ${entry.pipeId}", e)
                        null
                    }
                }
                // The list is emitted even when empty, for example when every entry failed.
                delegate.emit(identifiers)
            }
            27 -> if (value as Boolean) delegate.emit(value)
            28 -> if (value as Boolean) delegate.emit(value)
            else -> delegate.emit((value as Kind3).result)
        }
    }
}
