/*
 * Shows the notification list in a RecyclerView bound to NotiListViewModel, drawing dividers
 * between rows and asking the view model for more items through the adapter callback or a drag at
 * the bottom. A tapped item arrives as showNotiEvent, and its URL opens in the KakaoTV viewer or
 * the in-app browser. The click is tracked only when something was opened. The fragment registers
 * as a back-press filter with the host activity in onCreateView and unregisters in onDestroyView.
 * The settings menu item swaps in the settings fragment on the back stack.
 */
package net.daum.android.daum.presentation.notilist

import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import net.daum.android.daum.R
import net.daum.android.daum.app.activity.DaumAppBaseActivity
import net.daum.android.daum.browser.BrowserIntentExtras
import net.daum.android.daum.databinding.FragmentNotiListBinding
import net.daum.android.daum.presentation.notilist.holder.FooterNotiHolder
import net.daum.android.daum.presentation.notilist.viewmodel.NotiListViewModel
import net.daum.android.daum.presentation.notilist.viewmodel.NotiViewModel
import net.daum.android.daum.tiara.NotiListTiara
import net.daum.android.daum.util.BrowserUtils
import net.daum.android.daum.util.KakaoTVPlayerUtils

@AndroidEntryPoint
class NotiListFragment : Hilt_NotiListFragment(), DaumAppBaseActivity.OnBackPressedFilter {

    companion object {
        const val TAG = "NotiListFragment"
    }

    private lateinit var viewBinding: FragmentNotiListBinding
    private val viewModel: NotiListViewModel by viewModels()
    private lateinit var adapter: NotiListAdapter

    /**
     * Built by a function rather than at construction because init reads resources and
     * requireContext(), which need an attached fragment; it is called from onCreateView.
     */
    private fun createDecoration() = object : RecyclerView.ItemDecoration() {

        val dividerHeight: Int
        val horizontalMargin: Int
        val paint: Paint

        init {
            val resources = resources
            dividerHeight = resources.getDimensionPixelSize(R.dimen.noti_list_divider_height)
            horizontalMargin = resources.getDimensionPixelSize(R.dimen.noti_list_divider_margin)

            paint = Paint()
            paint.setColor(ContextCompat.getColor(requireContext(), R.color.notilist_item_divider_background))
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // Position 0 gets no top gap, and neither does NO_POSITION (-1). A footer gets the gap
            // only when its height is not WRAP_CONTENT, so a fixed-height footer gets
            // dividerHeight on top.
            if (position > 0) {
                val viewHolder = parent.getChildViewHolder(view)
                if (viewHolder is FooterNotiHolder) {
                    val layoulp = view.layoutParams
                    if (layoulp.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                        outRect.top = dividerHeight
                    }
                } else {
                    outRect.top = dividerHeight
                }
            }

        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val bounds = Rect()

            val childCount = parent.childCount
            // Stops at childCount - 2 so nothing is drawn under the last visible child. With 3
            // children, dividers go under children 0 and 1; with 0 or 1 children the range is
            // empty. Each bar starts at the child's bottom, filling the top offset reserved for
            // the next row.
            for (i in 0 .. (childCount - 2)) {
                val view = parent.getChildAt(i)

                bounds.left = parent.left + horizontalMargin
                bounds.top = view.bottom
                bounds.right = parent.right - horizontalMargin
                bounds.bottom = bounds.top + dividerHeight

                c.drawRect(bounds, paint)
            }
        }
    }

    private fun onShowNotiEvent(model: NotiViewModel) {
        if (openBrowser(model.url)) {
            NotiListTiara.item.newBuilder()
                .formatLayer3(model.notiKey)
                .track()
        }
    }

    /**
     * Returns true once the URL is non-empty and an activity is attached, whichever viewer handles
     * it. Returns false for a null or empty URL or a detached fragment, so onShowNotiEvent skips
     * tracking.
     */
    private fun openBrowser(url: String?): Boolean {
        var result: Boolean = false
        if (url.isNullOrEmpty()) {
            return result
        }

        // When showKakaoTvViewer returns true the URL is taken as handled. Otherwise it falls back
        // to a browser intent that asks to retain this activity.
        activity?.let { activity ->
            if (KakaoTVPlayerUtils.showKakaoTvViewer(url)) {
                // already shown by the KakaoTV viewer
            } else {
                val intent = BrowserUtils.getBrowserIntent(activity)
                val extras = BrowserIntentExtras(url).apply {
                    setRetainActivity(true)
                }

                BrowserUtils.startActivityAsBrowser(activity, intent, extras, true)
            }

            result = true
        }

        return result
    }

    /**
     * Always returns false so the back press is never consumed here. The close event is tracked
     * only while isTopLayer() reports true.
     */
    override fun onBackPressed(): Boolean {
        if (isTopLayer()) {
            NotiListTiara.close.track()
        }

        return false
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Defers notifyDataSetChanged until the list has laid out under the new configuration, so
        // rows rebind with the new sizes. The listener removes itself first, so it runs once per
        // change.
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewBinding.notiList.viewTreeObserver.removeOnGlobalLayoutListener(this)

                adapter.notifyDataSetChanged()
            }
        }

        viewBinding.notiList.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.noti_list_actions, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true)

        // The title is set only when the host is a DaumAppBaseActivity with a support action bar;
        // the back-press filter is added for any attached activity.
        activity?.let {
            ((it as? DaumAppBaseActivity)
                ?.let { activity -> activity.supportActionBar })
                ?.let { actionBar -> actionBar.setTitle(R.string.noti_list_title) }

            DaumAppBaseActivity.addOnBackPressedFilter(it, this)
        }

        viewBinding = DataBindingUtil.inflate<FragmentNotiListBinding>(inflater, R.layout.fragment_noti_list, container, false).apply {

            // Observed with the view lifecycle so events stop once the view is destroyed.
            this@NotiListFragment.viewModel.showNotiEvent.observe(viewLifecycleOwner, ::onShowNotiEvent)

            this.viewModel = this@NotiListFragment.viewModel
            this.lifecycleOwner = viewLifecycleOwner

            // The adapter's callback is one path to onLoadMore; the scroll listener below is the
            // other.
            adapter = NotiListAdapter(viewLifecycleOwner) {
                this@NotiListFragment.viewModel.onLoadMore()
            }

            notiList.run {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(createDecoration())
                adapter = this@NotiListFragment.adapter
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        // Fires when a drag starts while the list cannot scroll further down
                        // (direction 1), such as a user pulling at the end of the list.
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING && (!recyclerView.canScrollVertically(1))) {
                            this@NotiListFragment.viewModel.onLoadMore()
                        }
                    }
                })
            }
        }

        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Pairs with addOnBackPressedFilter in onCreateView so the activity stops calling
        // onBackPressed on a fragment without a view.
        DaumAppBaseActivity.removeOnBackPressedFilter(activity, this@NotiListFragment)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.noti_list_setting -> {
                // Uses replace plus addToBackStack so pressing back pops the settings fragment and
                // restores this list.
                parentFragmentManager.beginTransaction().apply {
                    replace(R.id.fragment_container, NotiSettingLayerFragment(), "NotiSettingLayerFragment")
                    addToBackStack(null)
                    commit()
                }

                NotiListTiara.setting.track()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }
}
