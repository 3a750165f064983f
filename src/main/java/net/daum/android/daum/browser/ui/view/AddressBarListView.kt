/*
 * Shows the address-bar panel: a suggestion list, a two-page pager of bookmark and history tabs
 * with a Compose tab strip, and a row offering a URL found on the clipboard. onFinishInflate finds
 * the child views by id, and setupTabs must run after it so the pager and strip exist when the
 * adapter and Compose content are installed. Pager callbacks write the selected index and the
 * fractional scroll position into two state holders that TabPager reads. Clipboard text is re-read
 * on window focus and on each primary clip change, kept only if it is a valid URL, and carried
 * across state save and restore.
 */
package net.daum.android.daum.browser.ui.view

import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.view.textclassifier.TextClassifier
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView

import androidx.compose.runtime.Composable
import androidx.compose.runtime.d
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.z
import androidx.viewpager.widget.ViewPager

import net.daum.android.daum.R
import net.daum.android.daum.browser.ui.fragment.AddressBarParams

import unnamed.UrlInputActions
import unnamed.MultiActionLambda
import unnamed.OnCopiedUrlClickListener
import unnamed.CameraQuirksFactory
import unnamed.AddressBarPagerAdapter
import unnamed.StoreCurrentTabTask
import unnamed.ClipboardAccessibilityDelegate
import unnamed.AccessibilityKeys
import unnamed.AppGlobals
import unnamed.TabItem
import net.daum.android.daum.browser.ui.fragment.NewTabBookmarkFragment
import unnamed.launch
import unnamed.NewTabHistoryFragment
import unnamed.IntStateHolder
import unnamed.MutableIntStateHolder
import unnamed.FloatStateHolder
import unnamed.MutableFloatStateHolder
import unnamed.SuggestAdapter
import unnamed.setComposeContent
import unnamed.AbstractDecoder
import unnamed.UrlUtils
import unnamed.PageChangeListener
import unnamed.ItemList2
import unnamed.ClipDescriptionUtils
import unnamed.TextFieldWithDecoration

/**
 * Listens to its own suggestion list's scrolling and to page changes, and hides the soft keyboard
 * from both.
 */
class AddressBarListView : FrameLayout, AbsListView.OnScrollListener, PageChangeListener {
    var mViewPager: ViewPager? = null
        private set
    private var tabAdapter: AddressBarPagerAdapter? = null
    var tabView: ComposeView? = null
        private set
    var suggestList: ListView? = null
        private set
    var suggestAdapter: SuggestAdapter? = null
        private set
    var addressBarParams: AddressBarParams? = null
        private set
    var clipboardLayout: View? = null
        private set
    private var urlTextView: TextView? = null
    private var copiedUrlClickListener: OnCopiedUrlClickListener? = null
    /**
     * Last URL read from the clipboard, or null when there is no clip, no usable text or no valid
     * URL; it is what the row shows and what a click passes on.
     */
    private var copiedUrl: String? = null
    /**
     * Fetched lazily by ensureClipboardManager and reused; stays null if the context yields no
     * clipboard service.
     */
    private var clipboardManager: ClipboardManager? = null

    /**
     * Index of the selected tab; it starts at tabIndexInitial, which is 0, the bookmark tab.
     */
    private val tabIndexState: IntStateHolder = d.f(tabIndexInitial)

    /**
     * Page index plus fractional swipe offset, e.g. 0.25 when a quarter of the way from tab 0 to
     * tab 1.
     */
    private val tabScrollState: FloatStateHolder = d.e(0f)
    /**
     * Kept in a field so the same instance that was added can be removed in onWindowFocusChanged.
     */
    private val clipChangedListener =
        ClipboardManager.OnPrimaryClipChangedListener { refreshCopiedUrl() }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyle,
        defStyleRes
    )

    /**
     * Any exception thrown while reading the clipboard is caught by runCatching and turned into
     * null.
     */
    private fun getCopiedUrl(): String? {
        val result = runCatching {
            ensureClipboardManager()
            val manager = clipboardManager ?: return@runCatching null

            // On API 31 and later, the clip is read only after the system classifier has finished
            // with it and ClipDescriptionUtils.urlConfidence gives a positive score.
            val extractedText: CharSequence? = if (Build.VERSION.SDK_INT >= 31) {
                val description = if (manager.hasPrimaryClip()) {
                    manager.primaryClipDescription
                } else {
                    null
                }

                // All four conditions must hold: a description exists, it is plain text or HTML,
                // classification is complete, and the confidence is above zero; otherwise the clip
                // is not read.
                val canInspectClip = description != null &&
                    (description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN) ||
                        description.hasMimeType(ClipDescription.MIMETYPE_TEXT_HTML)) &&
                    description.classificationStatus == ClipDescription.CLASSIFICATION_COMPLETE &&
                    ClipDescriptionUtils.urlConfidence(description) > 0f

                if (canInspectClip) {
                    // A clip with zero items becomes null here, so getItemAt(0) is never called on
                    // it.
                    val clip = manager.primaryClip?.takeIf { it.itemCount > 0 }
                    val item = clip?.getItemAt(0)
                    if (item != null) {
                        // Prefer the first link classified as a URL, otherwise the whole trimmed text.
                        val textLinks = item.textLinks
                        val linkText = if (textLinks != null) {
                            textLinks.links.firstOrNull { link ->
                                link.entityCount > 0 && link.getEntity(0) == TextClassifier.TYPE_URL
                            }?.let { link ->
                                textLinks.text.subSequence(link.start, link.end)
                            }
                        } else {
                            null
                        }

                        // Trimming with it <= ' ' drops spaces and control characters at both
                        // ends, e.g. "  a.com\n" becomes "a.com".
                        linkText ?: item.text.trim { it <= ' ' }
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else if (manager.hasText()) {
                // Below API 31 there is no classification step, so any text clip is trimmed and
                // sent to the URL check.
                manager.text.trim()
            } else {
                null
            }

            val url = extractedText?.toString()
            // The extracted text is returned only if UrlUtils.isValidUrl(url, false) accepts it;
            // otherwise the result is null.
            if (!UrlUtils.isValidUrl(url, false)) null else url
        }
        return result.getOrNull()
    }

    /**
     * Writes from onPageSelected and setupTabs go to tabIndexState, which TabPager reads; the
     * setter needs the holder to be a MutableIntStateHolder.
     */
    private var selectedTabIndex: Int
        get() = tabIndexState.readInt()
        private set(value) {
            (tabIndexState as MutableIntStateHolder).writeInt(value)
        }

    private var tabScrollPosition: Float
        get() = (tabScrollState as MutableFloatStateHolder).readFloat()
        private set(value) {
            (tabScrollState as MutableFloatStateHolder).writeFloat(value)
        }

    /**
     * Index and offset are summed into one float, e.g. position 0 with offset 0.6 stores 0.6.
     */
    override fun onPageScrolled(positionOffset: Float, position: Int) {
        tabScrollPosition = positionOffset + position
    }

    /**
     * Any scroll state change, including the start of a drag, hides the keyboard.
     */
    override fun onPageScrollStateChanged(state: Int) {
        hideKeyboard(windowToken)
    }

    /**
     * Page 0 is bookmarks and any other index is history, in the order setupTabs adds them. When
     * addressBarParams.fromBrowser is true, the AccessibilityKeys events are sent and the method
     * returns; otherwise, including null params, the UrlInputActions events are sent.
     */
    override fun onPageSelected(position: Int) {
        selectedTabIndex = position

        val params = addressBarParams
        if (params?.fromBrowser == true) {
            if (position == 0) {
                AccessibilityKeys.addressInputBookmarkTabKey.send()
            } else {
                AccessibilityKeys.addressInputHistoryTabKey.send()
            }
            return
        }

        if (position == 0) {
            UrlInputActions.bookmarkTabAction.send()
        } else {
            UrlInputActions.historyTabAction.send()
        }
    }

    /**
     * Uses the application context; it does nothing without a window token or while the input
     * method manager is inactive.
     */
    private fun hideKeyboard(windowToken: IBinder?) {
        val context = AppGlobals.getAppContext()
        if (windowToken != null) {
            val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (manager.isActive) {
                manager.hideSoftInputFromWindow(windowToken, 0)
            }
        }
    }

    fun ensureClipboardManager() {
        if (clipboardManager == null) {
            // A failed cast leaves the field null, so the next call tries again.
            clipboardManager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        }
    }

    /**
     * Relies on mViewPager and tabView from onFinishInflate; if either is null, the adapter or the
     * Compose content is skipped with no error. The order of addTab calls sets the page indices:
     * bookmark is 0 and history is 1.
     */
    fun setupTabs(fm: z, params: AddressBarParams) {
        addressBarParams = params

        val adapter = AddressBarPagerAdapter(context, fm)
        adapter.addTab(
            "bookmark",
            R.string.bookmark,
            NewTabBookmarkFragment::class.java,
            params
        )
        adapter.addTab(
            "history",
            R.string.history,
            NewTabHistoryFragment::class.java,
            params
        )
        tabAdapter = adapter
        mViewPager?.adapter = adapter
        // Aligns both state holders with the pager, so the strip starts on the current tab with a
        // scroll offset of zero.
        selectedTabIndex = mViewPager?.currentItem ?: tabIndexInitial
        tabScrollPosition = selectedTabIndex.toFloat()

        // One TabItem for each added tab, titled from the adapter; a null title becomes an empty
        // string.
        val tabList = List(adapter.tabs.size) { index ->
            TabItem(
                adapter.getPageTitle(index)?.toString().orEmpty()
            )
        }
        val items = ItemList2(tabList)

        tabView?.setComposeContent {
            TabPager(items, this@AddressBarListView)
        }
    }

    val currentItem: Int
        get() = mViewPager?.currentItem ?: tabIndexInitial

    /**
     * Runs when the window gains focus and on each primary clip change through
     * clipChangedListener.
     */
    fun refreshCopiedUrl() {
        copiedUrl = getCopiedUrl()
        updateCopiedUrlView()
    }

    /**
     * A null, empty or whitespace-only URL hides the row; any other URL fills the text and the
     * accessibility description and shows the row.
     */
    fun updateCopiedUrlView() {
        val url = copiedUrl
        if (url.isNullOrBlank()) {
            clipboardLayout?.visibility = GONE
            return
        }

        urlTextView?.text = copiedUrl
        clipboardLayout?.apply {
            visibility = VISIBLE
            contentDescription = context.getString(R.string.move_to_copied_url_desc, copiedUrl)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * Clears the suggestion references, then runs StoreCurrentTabTask in a scope from
     * AbstractDecoder.createDefaultScope with the current tab's name, or with null if setupTabs
     * never ran.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        suggestList = null
        suggestAdapter = null

        val adapter = tabAdapter
        val tabName = adapter?.tabs?.get(
            mViewPager?.currentItem ?: 0
        )?.name

        AbstractDecoder.createDefaultScope().launch(block = StoreCurrentTabTask(tabName, 0, null))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The list is found by the platform id android.R.id.list, gets a new SuggestAdapter, and
        // reports its scrolling to this view.
        suggestList = findViewById(android.R.id.list)
        suggestAdapter = SuggestAdapter(context).also {
            suggestList?.adapter = it
        }
        suggestList?.setOnScrollListener(this)

        tabView = findViewById(R.id.pager_sliding_tab)
        mViewPager = findViewById<ViewPager>(R.id.pager).apply {
            b(this@AddressBarListView)
        }
        clipboardLayout = findViewById<View>(R.id.clipboard_layout).apply {
            // copiedUrl is read at click time and passed to the listener most recently set; with
            // no listener, a click does nothing.
            setOnClickListener { copiedUrlClickListener?.onCopiedUrlClick(copiedUrl) }
            accessibilityDelegate = ClipboardAccessibilityDelegate(0)
        }
        urlTextView = findViewById(R.id.url_clipboard)
    }

    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        // A state of any other type is treated as null, which passes a null super state and clears
        // copiedUrl.
        val ss = parcelable as? SavedState
        super.onRestoreInstanceState(ss?.superState)
        copiedUrl = ss?.copiedUrl
        updateCopiedUrlView()
    }

    /**
     * Only copiedUrl is saved on top of the parent state; the tab selection is not saved.
     */
    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        return SavedState(superState).apply {
            copiedUrl = this@AddressBarListView.copiedUrl
        }
    }

    override fun onScroll(
        view: AbsListView,
        firstVisibleItem: Int,
        visibleItemCount: Int,
        totalItemCount: Int
    ) {
    }

    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
        // Only a touch-driven scroll hides the keyboard; fling and idle states are ignored.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
            hideKeyboard(windowToken)
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Listening follows window focus: on gain the URL is refreshed at once and the listener is
        // added, and on loss it is removed, so clip changes made while unfocused appear at the
        // next refresh.
        if (hasWindowFocus) {
            ensureClipboardManager()
            refreshCopiedUrl()
            clipboardManager?.addPrimaryClipChangedListener(clipChangedListener)
        } else {
            ensureClipboardManager()
            clipboardManager?.removePrimaryClipChangedListener(clipChangedListener)
        }
    }

    fun setOnCopiedUrlClickListener(listener: OnCopiedUrlClickListener?) {
        copiedUrlClickListener = listener
    }

    fun setOnItemClickListener(itemClickListener: AdapterView.OnItemClickListener?) {
        suggestList?.onItemClickListener = itemClickListener
    }

    /**
     * Unknown names and calls made before setupTabs are ignored; a match moves the pager to that
     * page.
     */
    fun setPosition(tabName: String) {
        val adapter = tabAdapter ?: return
        val position = adapter.tabs.indexOfFirst { tab -> tabName == tab.name }
        if (position >= 0) {
            mViewPager?.currentItem = position
        }
    }

    class SavedState : View.BaseSavedState {
        var copiedUrl: String? = null

        constructor(superState: Parcelable?) : super(superState)

        constructor(parcel: Parcel) : super(parcel)

        /**
         * copiedUrl is written after the parent state, so it must be read back in that same order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(copiedUrl)
        }

        companion object {
            /**
             * Kept as a static field because the platform looks up CREATOR on Parcelable classes.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = AddressBarListViewSavedStateCreator()
        }
    }

    companion object {
        private const val tabIndexInitial = 0

        @Composable
        fun TabPager(
            tabList: ItemList2,
            view: AddressBarListView
        ) {
            // The index comes from tabIndexState, which onPageSelected and setupTabs write.
            val selectedTabIndex = view.selectedTabIndex

            TextFieldWithDecoration(
                items = tabList,
                selectedIndex = selectedTabIndex,
                onTabSelected = remember(view) {
                    MultiActionLambda(view, 3)
                },
                scrollPosition = remember(view) {
                    CameraQuirksFactory(view, 1)
                }
            )
        }

        /**
         * The part of a swipe beyond the selected tab, e.g. scroll 1.3 with tab 1 selected gives
         * 0.3, while dragging back from tab 1 toward 0 gives 0.7 - 1 = -0.3.
         */
        fun tabScrollOffset(view: AddressBarListView): Float =
            view.tabScrollPosition - view.selectedTabIndex
    }
}
