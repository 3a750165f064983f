/*
 * Shows the home tab menu as a vertical list that the user reorders by dragging each row's handle,
 * and saves the new order on back press. Row touches call onStartDragListener, which starts an
 * ItemTouchHelper drag. Each move rewrites the view model's tab list and records an announcement,
 * which is spoken and shown as a toast once the drag ends. Two flows from the view model's state
 * refresh the adapter and empty-state view and pass menu updates on. The back-press callback turns
 * the edited tab list into HomeDataCategory entries and restarts home, or reloads it when the app
 * is not active.
 */
package net.daum.android.daum.home

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import net.daum.android.daum.AppManager
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.utils.AccessibilityUtils
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.core.ui.utils.addFragmentBackPressedCallback
import net.daum.android.daum.core.ui.utils.launchAndRepeatWhenStarted
import net.daum.android.daum.core.ui.utils.setA11yButton
import net.daum.android.daum.core.ui.utils.setTextViewDescription
import net.daum.android.daum.databinding.FragmentHomeMenuBinding
import net.daum.android.daum.glide.GlideApp
import net.daum.android.daum.home.model.HomeDataCategory
import net.daum.android.daum.ui.home.HomeTabUiModel
import net.daum.android.daum.util.HomeUtils
import net.daum.android.daum.util.ext.viewLifecycleScope

class HomeMenuFragment : Fragment() {
    /**
     * Assigned in onCreateView, so it must not be read before that call, including from
     * onViewCreated's setup.
     */
    lateinit var viewBinding: FragmentHomeMenuBinding

    private val viewModel by viewModels<HomeMenuViewModel>()

    /**
     * Created in onViewCreated; the state flow copies the tab list into it, and onMove notifies it
     * of moves.
     */
    var listAdapter: HomeMenuListAdapter? = null
    /**
     * Built in onViewCreated before the list is attached; until then onStartDragListener's
     * startDrag call is a no-op.
     */
    var itemTouchHelper: ItemTouchHelper? = null

    /**
     * Kept so a visible toast can be reused for the next message and cancelled when the view is
     * destroyed.
     */
    var toast: Toast? = null
    /**
     * Last action state passed to onSelectedChanged; the idle branch there is what publishes the
     * pending move announcement.
     */
    var actionState: Int = 0

    override fun onDestroyView() {
        super.onDestroyView()
        toast?.cancel()
    }

    /**
     * Called by the adapter when a drag handle gets ACTION_DOWN; it starts the drag and tells
     * accessibility users that reordering has begun.
     */
    val onStartDragListener = object : HomeMenuListAdapter.OnStartDragListener {
        override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
            itemTouchHelper?.startDrag(viewHolder)
            context?.let {
                val message = it.getString(R.string.home_menu_edit_order_start)
                AccessibilityUtils.sendAccessibilityAnnouncement(it, message)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val ctx = requireContext()

        listAdapter = HomeMenuListAdapter(onStartDragListener)

        // Holds the row being dragged so the idle state can hide its mask and name it in the
        // toast.
        var selectedViewHolder: ItemViewHolder? = null // only use actionState == ACTION_STATE_DRAG

        // Drag is limited to up and down, and swipe directions are 0, so rows can be reordered but
        // never swiped away.
        itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            // Long press is off, so a drag only starts through the handle's touch listener in the
            // adapter.
            override fun isLongPressDragEnabled(): Boolean {
                return false
            }

            override fun isItemViewSwipeEnabled(): Boolean {
                return false
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Returning false rejects the move and leaves the state unchanged; the adapter has
                // no getItemViewType override, so its rows all share one view type.
                if (viewHolder.itemViewType != target.itemViewType) return false
                val fromPosition = viewHolder.bindingAdapterPosition
                val toPosition = target.bindingAdapterPosition
                viewModel._uiState.update { state ->
                    // the tab list is reordered in place
                    val tabList = state.tabList
                    // Remove then insert shifts the rows in between: moving from 3 to 1 puts that
                    // tab at index 1, and the old rows 1 and 2 become 2 and 3.
                    tabList.add(toPosition, tabList.removeAt(fromPosition))
                    // byReset is cleared so the back-press handler saves this order, and
                    // lastMovePosition records the latest drop index for that save.
                    state.copy(
                        tabList = tabList,
                        isModified = true,
                        byReset = false,
                        lastMovePosition = toPosition,
                        accessibilityMessage = if (fromPosition > toPosition) {
                            DaumString.ResourceFormat(
                                R.string.home_menu_move_to_above,
                                tabList[toPosition].name,
                                tabList.size,
                                toPosition + 1
                            )
                        } else {
                            DaumString.ResourceFormat(
                                R.string.home_menu_move_to_below,
                                tabList[toPosition].name,
                                tabList.size,
                                toPosition + 1
                            )
                        }
                    )
                }
                // Tells the adapter about this one move, so only the two affected rows animate.
                listAdapter?.notifyItemMoved(fromPosition, toPosition)
                return true
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolder, actionState)
                // Copies the callback's parameter into the fragment field of the same name.
                this@HomeMenuFragment.actionState = actionState
                when (actionState) {
                    ItemTouchHelper.ACTION_STATE_DRAG -> {
                        (viewHolder as? ItemViewHolder)?.let {
                            it.mask.visibility = View.VISIBLE
                            selectedViewHolder = it
                        }
                    }

                    ItemTouchHelper.ACTION_STATE_IDLE -> {
                        // A message exists only when at least one onMove ran during this drag, so
                        // a drag that moved nothing announces nothing.
                        viewModel.uiState.value.accessibilityMessage?.let { message ->
                            AccessibilityUtils.sendAccessibilityAnnouncement(ctx, message.resolve(ctx))
                            // The toast names the dragged row by reading its title view's current
                            // text.
                            val message = "${ selectedViewHolder?.title?.text?.toString() } 메뉴 노출 순서가 변경되었습니다."
                            context?.let {
                                // A toast still on screen gets the new text, so moving again
                                // quickly does not stack toasts.
                                if (toast?.view?.isShown == true) {
                                    toast?.setText(message)
                                } else {
                                    toast = Toast.makeText(it, message, Toast.LENGTH_SHORT)
                                }
                                toast?.show()
                            }
                            // Clearing the message means the next idle state does not repeat this
                            // announcement.
                            viewModel._uiState.update {
                                it.copy(
                                    accessibilityMessage = null
                                )
                            }
                        }
                        // 이전에 선택된 항목을 초기화해야 합니다.
                        selectedViewHolder?.let {
                            it.mask.visibility = View.GONE
                        }
                        selectedViewHolder = null
                    }
                }
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }
        })

        // Fixed size, linear layout, dividers, then the helper is attached, which makes drag
        // handling start working on this list.
        with(viewBinding.menuList) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(ctx)
            addItemDecoration(DividerItemDecoration(ctx))
            adapter = listAdapter
            itemTouchHelper?.attachToRecyclerView(this)
        }

        // Only a modified list that was not reset is saved; when modified, all activities are
        // finished and home restarts as if from the home button.
        addFragmentBackPressedCallback {
            val isModified = viewModel.uiState.value.isModified
            if (isModified) {
                if (!viewModel.uiState.value.byReset) {
                    val homeList: MutableList<HomeDataCategory> = mutableListOf()

                    viewModel.uiState.value.tabList.forEach {
                        homeList += HomeDataCategory(
                            id = it.id,
                            name = it.name,
                            url = it.url,
                            new = it.isNew,
                            iconUrl = it.iconUrl,
                            subtitle = it.badge?.text
                        )
                    }

                    // Passes the whole edited order plus the last drop index collected from
                    // onMove.
                    HomeDataManager.updateVisibleCategoryList(
                        homeList, viewModel.uiState.value.lastMovePosition
                    )
                }
                AppManager.getInstance().finishAllActivities()

                val intent = HomeUtils.createHomeIntent(ctx)
                HomeUtils.startHomeActivity(ctx, intent, HomeIntentExtras(byHomeButton = true))
            } else {
                // Unmodified list: home is started with a reload request only when the app is not
                // active, otherwise the activity just closes.
                if (!AppManager.getInstance().isActive) {
                    val intent = HomeUtils.createHomeIntent(ctx)
                    HomeUtils.startHomeActivity(
                        ctx, intent, HomeIntentExtras(reloadHome = true)
                    )
                }
            }

            // The hosting activity closes on every back press, whichever branch ran.
            requireActivity().finish()
        }

        viewBinding.closeButton.setOnClickListener {
            viewModel.onCloseButtonClick()
        }
        viewBinding.titleText.setTextViewDescription()
        viewBinding.homeMenuReset.setOnClickListener {
            viewModel.onResetButtonClick()
        }
        viewBinding.homeMenuReset.setA11yButton()
        // distinctUntilChanged skips equal lists, and the adapter gets its own ArrayList copy
        // rather than the state's list.
        viewModel.uiState.map {
            it.tabList
        }.distinctUntilChanged().onEach {
            listAdapter?.let { listAdapter ->
                if (listAdapter.items != it) {
                    listAdapter.items = ArrayList(it)
                    listAdapter.notifyDataSetChanged()
                }
            }
            val container = viewBinding.homeMenuErrorState
            // An empty list hides the reset button and shows the animated error container in its
            // place.
            if (it.isEmpty()) {
                viewBinding.homeMenuReset.isVisible = false
                container.isVisible = true
                viewLifecycleScope.launch {
                    animateErrorState(container)
                }
            } else {
                viewBinding.homeMenuReset.isVisible = true
                container.isVisible = false
            }
        }.launchAndRepeatWhenStarted(viewLifecycleOwner)

        // Null updates are filtered out, so handleHomeMenuUpdate runs only when the state carries
        // one.
        viewModel.uiState.map {
            it.homeMenuUpdate
        }.filterNotNull().onEach {
            handleHomeMenuUpdate(ctx, this@HomeMenuFragment, it)
        }.launchAndRepeatWhenStarted(viewLifecycleOwner)
    }

    class DividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
        private val dividerHeight: Int

        private val dividerPaint: Paint

        init {
            // Converts 1dp to pixels and rounds it; at a density of 2.625 this is 2.625, drawn as
            // 3px.
            dividerHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics
            ).roundToInt()
            dividerPaint = Paint().apply {
                color = ContextCompat.getColor(
                    context, R.color.home_menu_list_divider_background
                )
                style = Paint.Style.FILL
            }
        }

        override fun onDraw(
            c: Canvas, parent: RecyclerView, state: RecyclerView.State
        ) {
            // Read on each draw from resources; the divider is inset by this margin on both sides.
            val horizontalMargin = parent.context.resources.getDimensionPixelSize(
                R.dimen.home_menu_item_horizontal_margin
            )
            for (i in 0 until parent.childCount) {
                val view = parent.getChildAt(i)
                val layoutParams = view.layoutParams as RecyclerView.LayoutParams
                // Each divider starts just below the child's bottom margin and is dividerHeight
                // tall, so it is drawn in the gap under that row.
                val top = view.bottom + layoutParams.bottomMargin
                val bottom = top + dividerHeight
                c.drawRect(
                    horizontalMargin.toFloat(),
                    top.toFloat(),
                    (parent.width - horizontalMargin).toFloat(),
                    bottom.toFloat(),
                    dividerPaint
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container; the binding is created from that root and
        // kept in viewBinding.
        val rootView = inflater.inflate(R.layout.fragment_home_menu, container, false)
        viewBinding = FragmentHomeMenuBinding.bind(rootView)
        return viewBinding.root
    }

    class HomeMenuListAdapter(
        private val onStartDragListener: OnStartDragListener
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Replaced as a whole by the fragment's tab-list flow; positions used by getItem index
         * into this list.
         */
        var items: ArrayList<HomeTabUiModel> = arrayListOf()

        private fun getItem(position: Int) = items[position]

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as ItemViewHolder
            val item = getItem(position)

            val imageView = viewHolder.icon
            val context = imageView.context
            // The icon bitmap is loaded asynchronously into iconLoadTarget for this holder.
            GlideApp.getRequestManager(context).asBitmap().load(item.iconUrl).into(
                iconLoadTarget(viewHolder, context, imageView)
            )
            viewHolder.title.text = item.name
            // The listener is set again on each bind, so the handle always refers to the holder's
            // current item.
            viewHolder.dragHandle.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    onStartDragListener.onStartDrag(viewHolder)
                    viewHolder.dragHandle.performAccessibilityAction(
                        AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null
                    )
                }
                // Returning false leaves the touch unconsumed, so the handle still gets normal
                // touch handling after the drag starts.
                false
            }
            // The description includes the item name, so screen readers say which tab the handle
            // reorders.
            viewHolder.dragHandle.contentDescription =
                viewHolder.dragHandle.context.getString(R.string.home_menu_edit_order_button_desc, item.name)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ) = ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.view_home_menu_list_item, parent, false
            )
        )

        interface OnStartDragListener {
            fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
        }
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView
        val title: TextView
        val dragHandle: ImageView
        val mask: View

        /**
         * Looks up the row's views once per holder, so binding does not repeat findViewById.
         */
        init {
            with(view) {
                icon = findViewById(R.id.id_home_menu_item_image)
                title = findViewById(R.id.id_home_menu_item_text)
                dragHandle = findViewById(R.id.id_home_menu_drag)
                mask = findViewById(R.id.id_home_menu_mask)
            }
            // Gives the drag handle its own accessibility delegate for its accessibility
            // behaviour.
            dragHandle.accessibilityDelegate = ItemViewHolderDragHandleDelegate()
        }
    }
}
