/*
 * Implements a suspend function object whose behaviour is fixed by the constructor chosen. The
 * first constructor makes it post an event through the view model's stateHolder. The second makes
 * it set the bottom padding of the activity's list from the boolean passed to invoke.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import net.daum.android.daum.ui.main.contents.edit.TabEditActivity

/**
 * Mode 0 sends a checked or unchecked event for a pair of numbers;
 * mode 1 sets the list's bottom padding from the received visibility.
 */
class EditPaddingCoroutine private constructor(
    private val mode: Int,
    private val first: Int,
    private val second: Int,
    private val checked: Boolean,
    private val target: Any,
    private val gap: Int,
) : suspend (Any?) -> Unit {

    /**
     * Selects mode 0 and stores the view model as the target; the gap is unused in this mode, so
     * it is zero.
     */
    constructor(first: Int, second: Int, checked: Boolean, viewModel: EventViewModel) :
        this(0, first, second, checked, viewModel, 0)

    /**
     * Selects mode 1; note the argument order, where gap comes before first and second, unlike the
     * private constructor.
     */
    constructor(activity: TabEditActivity, gap: Int, first: Int, second: Int) :
        this(1, first, second, false, activity, gap)

    override suspend fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // Both branches send the same formatted text, so only the event type depends on
                // checked.
                val text = NumberPair(first, second).format()
                val viewModel = target as EventViewModel
                if (checked) {
                    PostDetailArgumentsProvider.send(viewModel.stateHolder, CheckedEvent(text))
                } else {
                    PostDetailArgumentsProvider.send(viewModel.stateHolder, UncheckedEvent(text))
                }
            }
            else -> {
                // The received value must be a Boolean in this mode; any other value, including
                // null, makes the cast throw.
                val visible = value as Boolean
                val recyclerView = (target as TabEditActivity).binding.recyclerView as RecyclerView
                // With gap 8, first 16 and second 4, visible gives 8 * 2 + 16 = 32, hidden gives
                // 4; only the bottom padding changes.
                val bottom = if (visible) gap * 2 + first else second
                recyclerView.setPadding(
                    recyclerView.paddingLeft,
                    recyclerView.paddingTop,
                    recyclerView.paddingRight,
                    bottom,
                )
            }
        }
    }
}
