/*
 * Shows the browser's address-entry screen, an editable address bar above a bookmark and history
 * tab pager, and turns what the user picks into a navigation. List clicks, copied-URL clicks and
 * fragment results from the bookmark and history tabs all go to openAddress. openAddress either
 * launches an activity directly for special app URLs, or packs an AddressInputResult and sends it
 * under ADDRESS_INPUT_REQUEST_KEY. onCreateView must run before onViewCreated, because it reads
 * addressBarParams from the arguments and builds viewBinding, and onViewCreated uses both. When
 * the screen is really closed, an exit log is sent to the secret or the normal log set.
 */
package net.daum.android.daum.browser.ui.fragment

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.EditText
import android.widget.ListView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.daum.android.daum.browser.ui.view.AddressBarListView
import net.daum.android.daum.browser.ui.view.AddressInputBar
import net.daum.android.daum.core.ui.model.main.MainParams
import net.daum.android.daum.ui.cs.CsActivity
import net.daum.android.daum.ui.main.MainActivity
import unnamed.AddressBarLogs
import unnamed.AddressBarTabListener
import unnamed.AddressUrls
import unnamed.AppHolder
import unnamed.BookmarkRepository
import unnamed.BrowserHistoryRepository
import unnamed.BrowserViewState
import unnamed.CsUrlMatcher
import unnamed.FlagSet
import unnamed.FragmentBrowserNewtabBinding
import unnamed.FragmentResultSender
import unnamed.MainUrlMatcher
import unnamed.NetworkAlert
import unnamed.NetworkManager
import unnamed.ParcelableReader
import unnamed.R
import unnamed.SearchUrl
import unnamed.SecretAddressBarLogs
import unnamed.ServiceLocator
import unnamed.ViewFinder

class AddressInputFragment : Hilt_AddressInputFragment() {

    /**
     * Assigned only in onCreateView once every required view is found; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: FragmentBrowserNewtabBinding

    @Inject
    lateinit var bookmarkRepository: BookmarkRepository

    @Inject
    lateinit var browserHistoryRepository: BrowserHistoryRepository

    /**
     * Checked by submitInput and openAddress so that nothing is opened while disconnected.
     */
    @Inject
    lateinit var networkManager: NetworkManager

    /**
     * Starts as defaults and is replaced in onCreateView from the "address.bar.params" argument;
     * its secret-mode flag picks which log set is used for clicks and exit.
     */
    private var addressBarParams: AddressBarParams = AddressBarParams()

    /**
     * Only the url of the clicked row is used, and it goes through submitInput just like copied
     * URLs do.
     */
    private val itemClickListener = AddressBarListView.ItemClickListener { _, url, _, _ ->
        submitInput(url)
    }

    /**
     * 입력값의 앞뒤 공백을 제거하여 전달한다.
     */
    private fun submitInput(url: String?) {
        // Blank input, or a disconnected state reported by NetworkAlert, ends here without opening
        // anything.
        if (url.isNullOrBlank() || NetworkAlert.showIfDisconnected(networkManager, context)) {
            return
        }
        // Trimming with it <= ' ' drops spaces and control characters at both ends, e.g. "
        // example.com\n" becomes "example.com"; "JUA" is the access key appended if the text ends
        // up as a search.
        openAddress(url.trim { it <= ' ' }, "JUA")
    }

    private fun openAddress(inputAddress: String?, accessKey: String) {
        if (inputAddress.isNullOrBlank() || NetworkAlert.showIfDisconnected(networkManager, context)) {
            return
        }
        // A detached fragment has no activity to launch from, so nothing happens.
        val activity = activity ?: return
        val windowToken = activity.window.decorView.windowToken
        val appContext = AppHolder.getApplication()
        // The keyboard is hidden before navigating; it is skipped without a window token or when
        // the input manager is inactive.
        if (windowToken != null) {
            val manager = appContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (manager.isActive) {
                manager.hideSoftInputFromWindow(windowToken, 0)
            }
        }
        // Special app URLs are checked before generic URL handling, in this order: a main-screen
        // destination, then the main launch URL, then the customer-service page. Each one opens an
        // activity directly and sends no result.
        if (MainUrlMatcher.matchesDestination(inputAddress)) {
            MainActivity.start(activity, MainParams(AddressUrls.toDestination(inputAddress)))
            return
        }
        if (MainUrlMatcher.matchesLaunch(inputAddress)) {
            MainActivity.startDefault(activity)
            return
        }
        if (CsUrlMatcher.matches(inputAddress)) {
            CsActivity.start(activity, true)
            return
        }
        val addressUrl = if (Uri.parse(inputAddress).isAbsolute) inputAddress else "https://$inputAddress"
        // If AddressUrls.isValid accepts the URL, it is used as is. An explicit http or https
        // address that it rejects only shows an invalid-URL toast. Any other rejected text becomes
        // a search query.
        val result = if (AddressUrls.isValid(addressUrl, false)) {
            AddressInputResult(addressUrl)
        } else if (URLUtil.isNetworkUrl(inputAddress)) {
            Toast.makeText(context, R.string.invalid_url, Toast.LENGTH_SHORT).show()
            return
        } else {
            val suggestion = SearchUrl().apply { query = inputAddress }
            // The access key is appended as a DA parameter, e.g. with accessKey "BMT" the search
            // URL ends in "&DA=BMT".
            val url = suggestion.toString() + String.format("&DA=%s", accessKey)
            AddressInputResult(url)
        }
        // The host registered for ADDRESS_INPUT_REQUEST_KEY reads the result back from the bundle
        // under "address_bar_result".
        val bundle = Bundle().apply {
            putParcelable("address_bar_result", result)
        }
        FragmentResultSender.send(bundle, this, "ADDRESS_INPUT_REQUEST_KEY")
    }

    private fun closeAddressInput() {
        // Exit is logged only when the fragment is being removed or its activity is finishing, not
        // when it is destroyed and recreated for a configuration change.
        if (!isRemoving && !requireActivity().isFinishing) {
            return
        }
        if (addressBarParams.isSecretMode) {
            SecretAddressBarLogs.exit.send()
        } else {
            AddressBarLogs.exit.send()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The bookmark and history tabs are child fragments, so their results arrive on
        // childFragmentManager. Listeners tied to this lifecycle deliver results only while it is
        // started. Each picked URL opens with its own access key, "BMT" or "HIS".
        childFragmentManager.setFragmentResultListener(
            "address_input_bookmark_request_key",
            this
        ) { _, bundle ->
            bundle.getParcelable<BookmarkResult>(ADDRESS_INPUT_BOOKMARK_RESULT_BUNDLE_KEY)?.let {
                openAddress(it.url, "BMT")
            }
        }

        childFragmentManager.setFragmentResultListener(
            "address_input_hist_request_key",
            this
        ) { _, bundle ->
            bundle.getParcelable<HistoryResult>(ADDRESS_INPUT_HIST_RESULT_BUNDLE_KEY)?.let {
                openAddress(it.url, "HIS")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Arguments are read here, before onViewCreated hands the params to the list and the tabs;
        // missing arguments fall back to AddressBarParams().
        addressBarParams = arguments?.let {
            ParcelableReader.getParcelable(it, "address.bar.params", AddressBarParams::class.java)
        } ?: AddressBarParams()
        val rootView = inflater.inflate(R.layout.fragment_browser_newtab, container, false)
        // missingId always holds the id being looked up, so the exception below names the first
        // required view that is absent. Every lookup must succeed, including the delete button and
        // the android list view.
        var missingId = R.id.address_divider
        val addressDivider = ViewFinder.findChildViewById(missingId, rootView) as View?
        if (addressDivider != null) {
            missingId = R.id.address_input
            val addressInput = ViewFinder.findChildViewById(missingId, rootView) as AddressInputBar?
            if (addressInput != null) {
                missingId = R.id.browser_bookmark_history
                val browserBookmarkHistory = ViewFinder.findChildViewById(missingId, rootView) as AddressBarListView?
                if (browserBookmarkHistory != null) {
                    missingId = R.id.delete
                    if (ViewFinder.findChildViewById(missingId, rootView) as AppCompatImageButton? != null) {
                        missingId = R.id.edit_address
                        val editAddress = ViewFinder.findChildViewById(missingId, rootView) as EditText?
                        if (editAddress != null) {
                            missingId = android.R.id.list
                            if (ViewFinder.findChildViewById(android.R.id.list, rootView) as ListView? != null) {
                                viewBinding = FragmentBrowserNewtabBinding(
                                    rootView as ConstraintLayout,
                                    addressDivider,
                                    addressInput,
                                    browserBookmarkHistory,
                                    editAddress
                                )
                                viewBinding.apply {
                                    // LengthFilter 를 해제한다.
                                    editAddress.filters = editAddress.filters
                                        .filter { it !is InputFilter.LengthFilter }
                                        .toTypedArray()

                                    // The current page URL is shown in its input form with the
                                    // cursor at the end, so typing appends to it; a blank result
                                    // leaves the field empty.
                                    val inputText = AddressUrls.toInputText(addressBarParams.currentUrl)
                                    if (!inputText.isNullOrBlank()) {
                                        editAddress.setText(inputText)
                                        editAddress.setSelection(inputText.length)
                                    }

                                    browserBookmarkHistory.apply {
                                        setOnItemClickListener(itemClickListener)
                                        // Copied-URL clicks are logged to the secret or the normal
                                        // log set depending on addressBarParams, then opened like
                                        // any list click.
                                        setOnCopiedUrlClickListener { url ->
                                            if (addressBarParams.isSecretMode) {
                                                SecretAddressBarLogs.copiedUrlClick.send()
                                            } else {
                                                AddressBarLogs.copiedUrlClick.send()
                                            }
                                            submitInput(url)
                                        }
                                    }

                                    val application = AppHolder.getApplication()
                                    // The keyboard is requested through a 300 ms delayed post on
                                    // the field rather than directly, so it runs after this method
                                    // has returned the view.
                                    editAddress.postDelayed(
                                        Runnable {
                                            val manager = application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                            manager.showSoftInput(editAddress, 0)
                                        },
                                        300L
                                    )

                                    // AddressInputBar is the listener for the delete button, text
                                    // changes, editor actions and field clicks, and it gets this
                                    // fragment and the list view to act on. The delete button
                                    // starts hidden when the text trims to nothing.
                                    addressInput.fragment = this@AddressInputFragment
                                    addressInput.listView = browserBookmarkHistory
                                    addressInput.inputText = addressInput.editAddress.text.toString()
                                    if (TextUtils.getTrimmedLength(addressInput.editAddress.text) <= 0) {
                                        addressInput.delete.visibility = View.GONE
                                    }
                                    addressInput.delete.setOnClickListener(addressInput)
                                    addressInput.editAddress.addTextChangedListener(addressInput)
                                    addressInput.editAddress.setOnEditorActionListener(addressInput)
                                    addressInput.editAddress.setOnClickListener(addressInput)
                                    val flags = FlagSet()
                                    addressInput.flags = flags
                                    flags.add(1)
                                    flags.add(2)
                                    flags.add(16)
                                }
                                return viewBinding.root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; getResourceName turns missingId into a
        // readable name for the message.
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called on every destroy; closeAddressInput itself ignores destroys that are not real
        // exits.
        closeAddressInput()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same params go to the list view and to both tab fragments, so secret mode reaches
        // all of them.
        val listView = viewBinding.browserBookmarkHistory
        val params = addressBarParams
        listView.params = params
        val pagerAdapter = AddressBarListView.PagerAdapter(listView.context, childFragmentManager)
        pagerAdapter.addTab("bookmark", R.string.bookmark, NewTabBookmarkFragment::class.java, params)
        pagerAdapter.addTab("history", R.string.history, NewTabHistoryFragment::class.java, params)
        listView.pagerAdapter = pagerAdapter
        // viewPager and tabLayout are nullable, and each wiring step is skipped when its view is
        // absent.
        listView.viewPager?.adapter = pagerAdapter
        listView.tabLayout?.setupWithViewPager(listView.viewPager)
        listView.tabLayout?.addOnTabSelectedListener(AddressBarTabListener(listView))

        // A non-blank view type other than "secret" from BrowserViewState is restored as the
        // selected tab, and the count-based choice below is skipped.
        val currentViewType = (ServiceLocator.get(BrowserViewState::class) as BrowserViewState).viewType
        if (currentViewType.isNotBlank() && currentViewType != "secret") {
            viewBinding.browserBookmarkHistory.setPosition(currentViewType)
            return
        }

        // 북마크가 없고 방문 기록만 있으면 기록 탭을 연다.
        lifecycleScope.launch {
            // A failed count query counts as zero. For example, 0 bookmarks and 5 history entries
            // open "history", while 3 and 5, 0 and 0, or a failed history query all open
            // "bookmark".
            val bookmarkCount = bookmarkRepository.getBookmarkCount().getOrNull() ?: 0
            val historyCount = browserHistoryRepository.getHistoryCount().getOrNull() ?: 0
            val defaultTab = if (bookmarkCount == 0 && historyCount > 0) {
                "history"
            } else {
                "bookmark"
            }
            viewBinding.browserBookmarkHistory.setPosition(defaultTab)
        }
    }

}
