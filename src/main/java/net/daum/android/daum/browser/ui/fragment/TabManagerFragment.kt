/*
 * Shows the browser's open tabs as a list of thumbnail cards and lets the user switch to, close,
 * restore or add a tab. The fragment registers with BrowserViewManager as a data-change listener
 * through a weak reference. TabAdapter keeps its own copy of the manager's tab list, and each add,
 * remove or undo callback edits that copy and tells TabListView which rows changed. Dismissing a
 * card destroys its tab as undoable and shows a snackbar whose action asks the manager to restore
 * it. Leaving the screen, by tapping a card or pressing back, first runs an exit animation and
 * continues only if the fragment is still started.
 */
package net.daum.android.daum.browser.ui.fragment

import android.animation.ObjectAnimator
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment

import com.bumptech.glide.signature.ObjectKey
import com.google.android.material.snackbar.Snackbar

import m3.m_2
import v3.d_2

import java.io.File
import java.lang.ref.WeakReference

import net.daum.android.daum.R
import net.daum.android.daum.app.SystemUiManager
import net.daum.android.daum.app.activity.DaumAppBaseActivity
import net.daum.android.daum.browser.AddressInputActivity
import net.daum.android.daum.browser.BrowserIntentExtras
import net.daum.android.daum.browser.BrowserViewManager
import net.daum.android.daum.browser.BrowserWebViewInfo
import net.daum.android.daum.browser.event.UiEvent
import net.daum.android.daum.browser.tab.TabListView
import net.daum.android.daum.databinding.ActivityTabswitchBinding
import net.daum.android.daum.databinding.FragmentTabThumbBinding
import net.daum.android.daum.glide.GlideApp
import net.daum.android.daum.tiara.MultiTabTiara
import net.daum.android.daum.util.BrowserUtils
import net.daum.android.daum.util.BusProvider
import net.daum.android.daum.util.SnapshotFileUtils
import net.daum.android.daum.util.ext.isStarted

/**
 * Serves as the click listener for the add and close buttons, as BrowserViewManager's data-change
 * listener, and as the activity's back-press filter, so back can be consumed while animations run.
 */
class TabManagerFragment : Fragment(), View.OnClickListener, BrowserViewManager.OnDataChangeListener, DaumAppBaseActivity.OnBackPressedFilter {

    private lateinit var viewBinding: ActivityTabswitchBinding

    /**
     * The adapter's init calls reloadTabList, so the tab list is copied from BrowserViewManager
     * when the fragment object is built, before any view exists.
     */
    @JvmField
    val adapter: TabAdapter = TabAdapter()

    /**
     * The list row is not re-added here; that happens only when onUndoTab is called with the
     * restored tab and its position.
     */
    private val undoListener = View.OnClickListener { BrowserViewManager.undoBrowserView() }
    /**
     * A swipe or timeout means the removal stands, so the pending undo info is dropped. A manual
     * dismiss from closeRecoverySnackbar matches no branch, so earlier removals stay undoable.
     */
    private val snackBarCallback = object : Snackbar.Callback() {
        override fun onDismissed(snackbar: Snackbar, event: Int) {
            when (event) {
                DISMISS_EVENT_SWIPE, DISMISS_EVENT_TIMEOUT -> {
                    BrowserViewManager.removeUndoInfo()
                    recoverySnackBar = null
                }
                // After an undo, offer the next pending undoable tab, if any.
                DISMISS_EVENT_ACTION -> {
                    val webViewInfo = BrowserViewManager.peekUndoBrowserViewInfo()
                    if (webViewInfo != null) {
                        showRecoverySnackbar(webViewInfo)
                    }
                }
            }
        }
    }

    /**
     * Kept so that onDestroyView can unregister the same WeakReference object that onViewCreated
     * registered. The manager is given only this weak reference to the fragment.
     */
    private var weakOnDataChangeListener: WeakReference<BrowserViewManager.OnDataChangeListener>? = null
    /**
     * Set by an OnBrowserRemoved event and never cleared, so from then on back skips the exit
     * animation.
     */
    private var exitNoAnimation = false
    private var recoverySnackBar: Snackbar? = null
    private var exitAnimator: ObjectAnimator? = null

    /**
     * Called when an exit animation finishes after the fragment has stopped. It stops the toolbar
     * fade, puts the toolbar back to full alpha so it is not left invisible, and resets the list's
     * own animation.
     */
    fun cancelExitAnimation() {
        if (exitAnimator?.isRunning == true) {
            exitAnimator?.cancel()
        }
        exitAnimator = null
        viewBinding.toolbar.alpha = 1f
        viewBinding.tabList.cancelExitAnimation()
    }

    /**
     * The field is cleared only when the snackbar is still showing; after a swipe or timeout the
     * callback has already cleared it.
     */
    private fun closeRecoverySnackbar() {
        recoverySnackBar?.let {
            if (it.isShown) {
                it.dismiss()
                recoverySnackBar = null
            }
        }
    }

    private fun showRecoverySnackbar(webViewInfo: BrowserWebViewInfo) {
        // A tab with a null title gives an empty message; LENGTH_LONG leaves time for the undo
        // action.
        val snackBar = Snackbar.make(viewBinding.tabList, webViewInfo.title ?: "", Snackbar.LENGTH_LONG)
        snackBar.setAction(R.string.undo, undoListener)
        snackBar.addCallback(snackBarCallback)
        recoverySnackBar = snackBar
        snackBar.show()
    }

    /**
     * The toolbar fades from its current alpha over 200 ms, so a partly faded toolbar does not
     * jump. The runnable is passed to the list, which decides when it runs.
     */
    fun startExitAnimation(view: View, runnable: Runnable) {
        exitAnimator = ObjectAnimator.ofFloat(viewBinding.toolbar, "alpha", viewBinding.toolbar.alpha, 0.0f).setDuration(200)
        exitAnimator?.start()
        viewBinding.tabList.startExitAnimation(view, runnable)
    }

    /**
     * New tabs are opened through the address input screen. The tab-count warning toast appears
     * only after that activity has been started.
     */
    private fun onNewTab() {
        val addressBarParams = AddressBarParams()
        addressBarParams.setAsNewTab(true)
        val context = context ?: return
        if (AddressInputActivity.startActivity(context, addressBarParams)) {
            if (!BrowserViewManager.canCreateNewTab()) {
                Toast.makeText(context, R.string.browser_tab_count_warning, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onAddTab(webViewInfo: BrowserWebViewInfo, i: Int) {
        adapter.reloadTabList()
    }

    /**
     * Returns true to consume back. Pending undo info is dropped first, so back commits any
     * removal still offered in the snackbar. While an animation runs, back is swallowed. Otherwise
     * the current tab's card animates out, and its runnable calls activity.onBackPressed again,
     * which passes through this filter once more. If that card's view holder is not found, false
     * lets the activity handle back.
     */
    override fun onBackPressed(): Boolean {
        BrowserViewManager.removeUndoInfo()
        if (viewBinding.tabList.isRunningAnimation) {
            return true
        }
        if (!viewBinding.tabList.isFinishedExitAnimation
                && exitNoAnimation.not()) {
            val webViewInfo = BrowserViewManager.getLastBrowserViewInfo()
            if (webViewInfo != null) {
                // Item ids are webViewId.hashCode() throughout, matching TabAdapter.getItemId.
                viewBinding.tabList.findViewHolderForItemId(webViewInfo.webViewId.hashCode())?.let {
                    startExitAnimation(it.itemView) {
                        if (!isStarted(this)) {
                            cancelExitAnimation()
                            return@startExitAnimation
                        }
                        activity?.onBackPressed()
                    }
                    return true
                }
            }
        }
        return false
    }

    override fun onClearTabs(list: List<BrowserWebViewInfo>) {
        adapter.reloadTabList()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.add_new_tab -> {
                onNewTab()
                MultiTabTiara.add.track()
            }
            R.id.close -> {
                // The manual dismiss keeps the undo info, and the back press that follows goes
                // through onBackPressed, which removes it.
                closeRecoverySnackbar()
                activity?.onBackPressed()
            }
        }
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_tabswitch, viewGroup, false, null)
        return viewBinding.root
    }

    /**
     * Undoes each registration made in onViewCreated. Removing the undo info makes any removal
     * still offered in the snackbar final.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        closeRecoverySnackbar()
        BrowserViewManager.removeDataChangeListener(weakOnDataChangeListener!!)
        BrowserViewManager.removeUndoInfo()
        DaumAppBaseActivity.removeOnBackPressedFilter(activity, this)
    }

    /**
     * All three removal callbacks drop the row; only the plain removal is tracked by
     * MultiTabTiara.
     */
    override fun onRemoveTab(webViewInfo: BrowserWebViewInfo) {
        adapter.removeTab(webViewInfo)
        MultiTabTiara.delete.track()
    }

    override fun onRemoveTabAsUndoable(webViewInfo: BrowserWebViewInfo) {
        adapter.removeTab(webViewInfo)
    }

    override fun onRemoveTabQuietly(webViewInfo: BrowserWebViewInfo) {
        adapter.removeTab(webViewInfo)
    }

    /**
     * i is the position at which the restored tab is inserted back into the list.
     */
    override fun onUndoTab(webViewInfo: BrowserWebViewInfo, i: Int) {
        adapter.undoTab(webViewInfo, i)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val context = requireActivity()
        viewBinding.tabList.setTitleBarHeight(resources.getDimensionPixelSize(R.dimen.browser_title_bar_height))
        // The system UI is hidden only when BrowserUtils.isFullScreen is set and the activity
        // implements SystemUiManager. Before Android N the multi-window check is skipped, because
        // isInMultiWindowMode does not exist there.
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.N || context.isInMultiWindowMode.not())
                && BrowserUtils.isFullScreen && context is SystemUiManager) {
            context.hideSystemUi(false)
        }
        val lastBrowserViewInfo = BrowserViewManager.getLastBrowserViewInfo()
        if (lastBrowserViewInfo != null) {
            viewBinding.tabList.setInitialTabId(lastBrowserViewInfo.webViewId.hashCode())
        }
        viewBinding.addNewTab.setOnClickListener(this)
        viewBinding.close.setOnClickListener(this)
        viewBinding.tabList.setAdapter(adapter)
        // Binds the adapter's observable list to the layout, so the layout sees changes to
        // infoList.
        viewBinding.setItems(adapter.infoList)
        viewBinding.tabList.setCallbacks(object : TabListView.Callback {

            override fun onAllTaskViewsDismissed() {
            }

            override fun onEnterAnimationStarted(duration: Int) {
                ObjectAnimator.ofFloat(viewBinding.toolbar, "alpha", 0f, 1f).setDuration(duration.toLong()).start()
            }

            // i is an item id (a webViewId hash), not a position, so it is resolved with
            // getItemById. Taps during an animation are ignored so only one switch can start. When
            // the animation ends, the runnable opens the browser at the tab's index in the manager
            // and then backs out of this screen.
            override fun onTaskViewClicked(tabListView: TabListView, view: View, i: Int) {
                if (viewBinding.tabList.isRunningAnimation) {
                    return
                }
                BrowserViewManager.removeUndoInfo()
                adapter.getItemById(i)?.let {
                    startExitAnimation(view) {
                        if (!isStarted(this@TabManagerFragment)) {
                            cancelExitAnimation()
                            return@startExitAnimation
                        }
                        val position = BrowserViewManager.getBrowserViewIndex(it.webViewId)
                        val browserIntent = BrowserUtils.getBrowserIntent(this@TabManagerFragment.context!!)
                        val extras = BrowserIntentExtras()
                        extras.setTabPosition(position)
                        BrowserUtils.startActivityAsBrowser(this@TabManagerFragment.context!!, browserIntent, extras, false)
                        context.onBackPressed()
                    }
                }
            }

            // The previous snackbar is dismissed before the new one is shown. That dismissal is
            // manual, so the earlier removal stays queued and is offered again after an undo.
            override fun onTaskViewDismissed(i: Int) {
                adapter.getItemById(i)?.let {
                    BrowserViewManager.destroyViewAsUndoable(it)
                    closeRecoverySnackbar()
                    showRecoverySnackbar(it)
                }
            }
        })
        val listener = WeakReference<BrowserViewManager.OnDataChangeListener>(this)
        weakOnDataChangeListener = listener
        BrowserViewManager.addDataChangeListener(listener)
        DaumAppBaseActivity.addOnBackPressedFilter(context, this)
        // Refreshes only the row whose thumbnail was just captured. Blank ids and tabs not in the
        // list (index -1) are ignored. Observing with viewLifecycleOwner ends the subscription
        // together with the view.
        BusProvider.observe(UiEvent.OnThumbnailCapture::class.java, viewLifecycleOwner) {
            val webViewId = it.data.id
            if (webViewId.isNotBlank()) {
                val index: Int = adapter.getPositionForItemId(webViewId.hashCode())
                if (index >= 0) {
                    adapter.notifyDataChanged(index)
                }
            }
        }

        BusProvider.observe(UiEvent.OnBrowserRemoved::class.java, viewLifecycleOwner) {
            // Only records the event; the flag is read in onBackPressed.
            exitNoAnimation = true
        }
    }

    /**
     * Wraps a copy of the manager's tab list. Lookups by id scan the list and return the first tab
     * whose webViewId hash matches.
     */
    inner class TabAdapter : TabListView.Adapter<TabViewHolder>() {

        val infoList = ObservableArrayList<BrowserWebViewInfo>()

        init {
            reloadTabList()
        }

        fun getItemById(itemId: Int): BrowserWebViewInfo? {
            infoList.forEach {
                if (itemId == it.webViewId.hashCode()) {
                    return it
                }
            }
            return null
        }

        override fun getItemCount(): Int = infoList.size
        /**
         * Positions outside the list give -1.
         */
        override fun getItemId(position: Int): Int = if (infoList.isNotEmpty() && position in infoList.indices) infoList[position].webViewId.hashCode() else -1
        override fun getPositionForItemId(itemId: Int): Int {
            if (infoList.isEmpty()) {
                return -1
            }
            for (i in 0 until itemCount) {
                if (itemId == infoList[i].webViewId.hashCode()) {
                    return i
                }
            }
            return -1
        }

        /**
         * Replaces the whole copy and redraws every row; used when a tab is added and when all
         * tabs are cleared.
         */
        fun reloadTabList() {
            infoList.clear()
            infoList.addAll(BrowserViewManager.getBrowserWebViewInfoList())
            notifyDataSetChanged()
        }

        /**
         * indexOf uses BrowserWebViewInfo's equals, and a tab that is not in the list is ignored.
         */
        fun removeTab(webViewInfo: BrowserWebViewInfo) {
            val index = infoList.indexOf(webViewInfo)
            if (index >= 0) {
                infoList.removeAt(index)
                notifyDataRemoved(index)
            }
        }

        /**
         * A null info is ignored. Otherwise i must lie in 0..size, or add throws
         * IndexOutOfBoundsException.
         */
        fun undoTab(webViewInfo: BrowserWebViewInfo?, i: Int) {
            webViewInfo?.let {
                infoList.add(i, it)
                notifyDataInserted(i)
            }
        }

        override fun onBindViewHolder(tabViewHolder: TabViewHolder, i: Int) {
            tabViewHolder.bindView(infoList[i])
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): TabViewHolder {
            return TabViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.context), R.layout.fragment_tab_thumb, viewGroup, false, null))
        }
    }

    inner class TabViewHolder(val viewBinding: FragmentTabThumbBinding) : TabListView.ViewHolder(viewBinding.root) {

        init {
            // Close goes through the list's dismissTask with this holder's current position
            // instead of calling BrowserViewManager directly.
            viewBinding.close.setOnClickListener {
                this@TabManagerFragment.viewBinding.tabList.dismissTask(position)
            }
        }

        fun bindView(webViewInfo: BrowserWebViewInfo?) {
            webViewInfo?.let {
                setDescription(it.title)
                viewBinding.favicon.setSite(it.url)
                viewBinding.title.text = it.title
                val webViewId = it.webViewId
                loadTabThumbnail(webViewId, viewBinding.tabThumb)
            }
        }

        /**
         * An in-memory cached snapshot is used first. Otherwise the file on disk is loaded through
         * Glide, keyed by the tab id plus the file's last-modified time, so a recaptured file gets
         * a new key; for example, id "a" modified at 1000 gives "a1000". If neither exists,
         * nothing is loaded.
         */
        private fun loadTabThumbnail(webViewId: String?, imageView: ImageView?) {
            if (webViewId == null) {
                return
            }
            val snapshot = SnapshotFileUtils.getCachedSnapshot(webViewId)
            if (snapshot != null) {
                imageView?.setImageBitmap(snapshot)
            } else {
                val file = SnapshotFileUtils.getPath(webViewId)
                val tabThumbFile = File(file)
                if (tabThumbFile.exists()) {
                    GlideApp.with(this@TabManagerFragment.context!!).load(file).signature(ObjectKey(webViewId + tabThumbFile.lastModified())).diskCacheStrategy(m_2.b).transition(d_2.d()).into(imageView!!)
                }
            }
        }
    }

    companion object {
        @JvmField
        val TAG: String = TabManagerFragment::class.java.simpleName

        /**
         * A plain constructor call; the fragment takes no arguments.
         */
        fun newInstance(): TabManagerFragment = TabManagerFragment()
    }
}
