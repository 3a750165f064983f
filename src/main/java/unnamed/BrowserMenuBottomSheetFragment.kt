/*
 * Shows the browser menu as a bottom sheet with a top grid and a bottom list, both driven by the
 * activity-scoped BrowserController. The view model's menuState pair is collected while the view
 * is started and fed into two adapters, and item clicks from both adapters go back to the same
 * view model. Cancelling the sheet is reported through onCancelRequested, and sheet state changes
 * reach a BottomSheetStateListener that is added when the dialog is built.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnAttach
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import unnamed.BottomSheetDialog
import java.util.Objects
import net.daum.android.daum.R

class BrowserMenuBottomSheetFragment: BaseBottomSheetFragment() {

    private val viewModel by activityViewModels<BrowserController>()
    /**
     * Assigned only in onCreateView, so onViewCreated depends on onCreateView having run first.
     */
    private lateinit var binding: BrowserMenuViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BrowserMenuViewBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val topMenuAdapter = BrowserMenuAdapter(
            itemClickListener = { item, isSettlement -> viewModel.onMenuItemClicked(item, isSettlement) }
        )

        val bottomMenuAdapter = BrowserMenuAdapter(
            itemClickListener = { item, isSettlement -> viewModel.onMenuItemClicked(item, isSettlement) }
        )

        // Collection is tied to viewLifecycleOwner and is active only while the view is at least
        // STARTED, so it stops with the view rather than with the fragment.
        viewModel.menuState.toFlow()
            .collectWithLifecycle(
                lifecycleOwner = viewLifecycleOwner,
                activeState = Lifecycle.State.STARTED
            ) { menuState ->
                val topMenuState = menuState.first
                val bottomMenuState = menuState.second


                // Lists change only when both halves are Visible; any other combination leaves
                // both adapters showing their previous lists.
                if (topMenuState is BrowserMenuState.Visible && bottomMenuState is BrowserMenuState.Visible) {
                    // The bottom state copies its entries into a fresh list, so each emission
                    // gives the adapter a new list instance.
                    val bottomMenuList = mutableListOf<BrowserMenuItemModel>().apply {
                        bottomMenuState.copyToMenuItemType(this@apply)
                    }

                    bottomMenuAdapter.submitList(bottomMenuList as List<BrowserMenuItemModel>?)
                    topMenuAdapter.submitList(topMenuState.items)
                }
            }

        binding.topMenu.run {
            // With nested scrolling off, the top grid's scrolling is not passed to the sheet as
            // nested scrolling.
            isNestedScrollingEnabled = false
            adapter = topMenuAdapter
            addItemDecoration(
                GridSpacingDecoration(this@BrowserMenuBottomSheetFragment.resources.getDimensionPixelSize(R.dimen.browser_menu_top_item_gap))
            )
        }

        binding.bottomMenu.run {
            adapter = bottomMenuAdapter
            addItemDecoration(DividerDecoration(Objects.requireNonNull(view.context)))
        }

        view.addOnLayoutChangeListener(this::onContentLayoutChanged)

        view.doOnAttach {
            // Consumes window insets at the root view once it is reachable
            ViewCompat.setOnApplyWindowInsetsListener(view.rootView) { _, _ -> WindowInsetsCompat.CONSUMED }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs after the base cancel handling so that the view model learns the sheet was
        // cancelled.
        viewModel.onCancelRequested()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) =
        super.onCreateDialog(savedInstanceState).also {
            // The cast throws if the base class does not build a BottomSheetDialog; when behavior
            // is null, no callback is added and the dialog is returned unchanged.
            val dialog = it as BottomSheetDialog
            dialog.behavior.apply {
                this ?: return@apply
                addBottomSheetCallback(BottomSheetStateListener(behavior = this, tap = BrowserMenuWebTap.ON_BROWSER_MENU_HIDDEN))
            }
        }
}
