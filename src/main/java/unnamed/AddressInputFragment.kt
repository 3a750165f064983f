/*
 * Runs the new-tab address input screen: an editable address bar above a bookmark/history list. It
 * turns submitted text either into an activity launch or into a URL sent back to the host as a
 * fragment result under ADDRESS_INPUT_REQUEST_KEY. onCreateView reads the parameters, binds the
 * views and wires the input bar to this fragment. Text given to submitTrimmedInput is trimmed and
 * passed on to handleAddressInput. The resultDelivered flag links deliverAddressResult and
 * onDestroy, so a cancel signal goes out only when the screen closes without a delivered result.
 */
package unnamed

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
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import net.daum.android.daum.R
import net.daum.android.daum.browser.ui.fragment.AddressBarParams
import net.daum.android.daum.browser.ui.fragment.AddressInputResult
import net.daum.android.daum.browser.ui.view.AddressBarListView
import net.daum.android.daum.browser.ui.view.AddressInputBar
import net.daum.android.daum.core.ui.model.main.MainParams
import net.daum.android.daum.ui.cs.CsActivity
import net.daum.android.daum.ui.main.MainActivity

class AddressInputFragment : BaseFragment() {
    /**
     * Assigned only in onCreateView after every required view is found; onViewCreated reads it, so
     * it relies on that binding having succeeded.
     */
    lateinit var viewBinding: PruningQueueHolder

    /**
     * Set once a URL result is posted; onDestroy reads it to skip the cancel signal.
     */
    var resultDelivered = false
    var pendingCallback: RemoteGateway? = null
    var dialogHelper: HistoryRepository4? = null
    lateinit var networkManager: ErrorMapper
    /**
     * Replaced in onCreateView by the parcelable from the arguments, falling back to defaults when
     * there is none.
     */
    var addressBarParams = AddressBarParams()
    val itemClickListener = AddressBarItemClickListener(this)

    /**
     * Marks the result as delivered before posting it, so a destroy that follows does not also
     * send a cancel.
     */
    fun deliverAddressResult(url: String) {
        resultDelivered = true
        val result = AddressInputResult(url)
        AndroidUtils.setFragmentResult(Bundle().apply {
            putParcelable("address_bar_result", result)
        }, this, "ADDRESS_INPUT_REQUEST_KEY")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaves early when a result was already sent, or when the fragment is neither being
        // removed nor its activity finishing (for example a configuration change), since the
        // screen is not really closing.
        if (resultDelivered || (!isRemoving && !requireActivity().isFinishing)) return
        // Which cancel signal goes out depends on whether the screen was opened from the browser.
        if (addressBarParams.fromBrowser) {
            AccessibilityKeys.addressInputCancelKey.send()
        } else {
            UrlInputActions.cancelAction.send()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (viewBinding.description as AddressBarListView).setupTabs(childFragmentManager, addressBarParams)
        val position = (RepositoryLocator.resolve(BrowserNewTabCurrent::class) as BrowserNewTabCurrent).value
        // A stored position is applied directly unless it is blank or equal to "secret"; those
        // cases go to the coroutine instead.
        if (!StringUtils2.isBlank(position) && position != "secret") {
            (viewBinding.description as AddressBarListView).setPosition(position)
        } else {
            lifecycleScope.launch(block = BrowserSuspendLambda(this, null, 0))
        }
    }

    fun submitTrimmedInput(input: String?) {
        if (input == null || StringUtils2.isBlank(input) || NetworkChecker.isConnected(networkManager, context)) return
        // Trims every character up to and including the space (control characters too), not only
        // whitespace.
        val trimmed = input.trim { it <= ' ' }
        handleAddressInput(trimmed, "JUA")
    }

    fun handleAddressInput(input: String?, daCode: String) {
        input ?: return
        if (StringUtils2.isBlank(input) || NetworkChecker.isConnected(networkManager, context)) return
        val activity = activity ?: return
        // The keyboard is hidden only when the decor view is attached and has a window token.
        val windowToken = activity.window.decorView.windowToken
        val context = AppGlobals.daumApplication
        if (windowToken != null) {
            with(context.getSystemService("input_method") as InputMethodManager) {
                if (isActive) hideSoftInputFromWindow(windowToken, 0)
            }
        }

        when {
            // The first three branches launch an activity and deliver no fragment result, so
            // resultDelivered stays false.
            input.isParsableUrl() -> {
                MainActivity.launch(activity, MainParams(input.ensureScheme()))
            }
            input.isDaumUrl() -> {
                MainActivity.launchHome(activity)
            }
            input.isCsScheme() -> {
                CsActivity.open(this.activity, true)
            }
            else -> {
                var resolved = if (Uri.parse(input).isAbsolute) input else "https://$input"
                if (!resolved.isValidWebUrl(false)) {
                    // Input that already has an http or https scheme but still fails validation is
                    // rejected with a toast rather than searched.
                    if (URLUtil.isNetworkUrl(input)) {
                        Toast.makeText(this.context, R.string.invalid_url, Toast.LENGTH_SHORT).show()
                        return
                    }
                    // Not a usable URL: search for the input instead
                    val searchUrl = SearchUrlBuilder()
                    searchUrl.query = input
                    // The source code is appended as a DA parameter: with "JUA" the search URL
                    // ends in "&DA=JUA".
                    resolved = searchUrl.toString() + "&DA=%s".format(daCode)
                }
                deliverAddressResult(resolved)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bookmark and history picks in the child fragments come back through these two result
        // keys, each handled by ResultCallback3 with its own index.
        childFragmentManager.setFragmentResultListener("address_input_bookmark_request_key", this, ForwardingHandler(ResultCallback3(this, 0), 29))
        childFragmentManager.setFragmentResultListener("address_input_hist_request_key", this, SwitchingCallback(ResultCallback3(this, 1), 0))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Read here rather than in onCreate, so the params are current before any view uses them.
        addressBarParams = arguments?.let {
            BundleUtils.getParcelableCompat(it, "address.bar.params", AddressBarParams::class.java)
        } ?: AddressBarParams()
        val view = inflater.inflate(R.layout.fragment_browser_newtab, container, false)
        // Updated before each lookup, so when one fails the exception names that view: if the
        // cancel view is absent, missingId is R.id.cancel.
        var missingId = R.id.address_divider
        run bind@{
            val divider = ViewFinder.findChildViewById(R.id.address_divider, view) ?: return@bind
            missingId = R.id.address_input
            val addressInput = ViewFinder.findChildViewById(R.id.address_input, view) as AddressInputBar? ?: return@bind
            missingId = R.id.browser_bookmark_history
            val bookmarkHistory = ViewFinder.findChildViewById(R.id.browser_bookmark_history, view) as AddressBarListView? ?: return@bind
            missingId = R.id.cancel
            val cancel = ViewFinder.findChildViewById(R.id.cancel, view) as TextView? ?: return@bind
            missingId = R.id.delete
            // The delete button and the list are looked up only to require that they exist;
            // neither is kept in the binding.
            ViewFinder.findChildViewById(R.id.delete, view) as AppCompatImageButton? ?: return@bind
            missingId = R.id.edit_address
            val editAddress = ViewFinder.findChildViewById(R.id.edit_address, view) as EditText? ?: return@bind
            missingId = android.R.id.list
            ViewFinder.findChildViewById(android.R.id.list, view) as ListView? ?: return@bind

            viewBinding = PruningQueueHolder(
                view as ConstraintLayout,
                divider,
                addressInput,
                bookmarkHistory,
                cancel,
                editAddress,
                11
            )
            val newTabDetailResponse = editAddress.filters
            // Every LengthFilter is dropped, so the address field has no character limit while
            // other filters stay.
            val filterList = newTabDetailResponse.filterNot { it is InputFilter.LengthFilter }
            editAddress.filters = filterList.toTypedArray()
            // Prefills the normalized browser URL, when there is a non-blank one, and puts the
            // cursor at its end.
            UrlUtils.normalizeUrl(addressBarParams.browserUrl)?.takeUnless { StringUtils2.isBlank(it) }?.let { url ->
                editAddress.setText(url)
                editAddress.setSelection(url.length)
            }
            val description = viewBinding.description as AddressBarListView
            description.setOnItemClickListener(itemClickListener)
            description.setOnCopiedUrlClickListener(TypedWrapper(this, 3))
            val showAds = viewBinding.showAds as EditText
            // Runs after 300 ms with the application context and the edit field.
            showAds.postDelayed(TaskRunnable4(9, AppGlobals.daumApplication, showAds), 300)
            (viewBinding.defaultMessage as TextView).setOnClickListener(ClickListener2(this, 4))

            // Wire the input bar to this fragment and the bookmark/history list
            val inputBar = viewBinding.status as AddressInputBar
            inputBar.listener = this
            inputBar.listView = viewBinding.description as AddressBarListView
            // Captured after the prefill, so it holds the browser URL or is empty.
            inputBar.initialText = inputBar.editAddress.text.toString()
            // The delete button starts hidden when the prefilled text is empty or only whitespace.
            if (TextUtils.getTrimmedLength(inputBar.editAddress.text) <= 0) {
                inputBar.delete.visibility = View.GONE
            }
            // The input bar handles clicks, text changes and editor actions on its own views.
            inputBar.delete.setOnClickListener(inputBar)
            inputBar.editAddress.addTextChangedListener(inputBar)
            inputBar.editAddress.setOnEditorActionListener(inputBar)
            inputBar.editAddress.setOnClickListener(inputBar)
            val actionFlags = DynamicHolder(29)
            inputBar.actionFlags = actionFlags
            actionFlags.add(1)
            inputBar.actionFlags!!.add(2)
            inputBar.actionFlags!!.add(16)
            // Returning here skips the exception below, which runs only when a lookup fails.
            return viewBinding.root as ConstraintLayout
        }
        ExceptionUtils.raise("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }
}
