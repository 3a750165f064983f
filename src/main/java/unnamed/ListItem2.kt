package unnamed

// The community tab's notice pop-up as its screen shows it (EditorState.popups; CommunityPopup draws it).

/**
 * A notice pop-up: its [title], [message], [body] text and [imageUrl] (each may be missing), the option buttons [options],
 * the dismiss hint's kind [dismissType] (with [dismissDays] for a day count) and whether the user may close it ([closeable]).
 */
data class ListItem2(
    @JvmField val id: String,
    @JvmField val title: String?,
    @JvmField val message: String?,
    @JvmField val body: String?,
    @JvmField val imageUrl: String?,
    @JvmField val options: ItemList2<PopupOption>,
    @JvmField val dismissType: PopupDismissType,
    @JvmField val dismissDays: Int,
    @JvmField val closeable: Boolean,
)

/** An option button of a pop-up: a [LINK][ItemKind.LINK] option opens [url]. */
data class PopupOption(@JvmField val label: String, @JvmField val type: ItemKind, @JvmField val url: String?)

/** What a pop-up option does. */
enum class ItemKind { LINK }

/** How long a dismissed pop-up stays hidden, in the order of its hint: no hint, never again, today, [ListItem2.dismissDays] days. */
enum class PopupDismissType { NONE, NEVER, TODAY, DAYS }
