/*
 * Hosts a HistoryPageFragment as the history tab of the address-entry screen and relays what
 * happens in it. A URL picked in the page arrives as a HistoryResult under "history_request_key".
 * It is re-sent under "address_input_hist_request_key" to the parent fragment manager, where
 * AddressInputFragment listens for it. The page also reports its edit mode under "history", which
 * shows or hides the delete button. A click on that button is passed back to the page's onClick.
 */
package net.daum.android.daum.browser.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.setFragmentResult
import com.google.android.material.button.MaterialButton
import net.daum.android.daum.history.HistoryExtras
import net.daum.android.daum.history.HistoryPageFragment
import unnamed.FragmentBrowserNewtabHistoryBinding
import unnamed.ParcelableReader
import unnamed.R
import unnamed.ViewFinder

class NewTabHistoryFragment : Fragment() {

    private lateinit var viewBinding: FragmentBrowserNewtabHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        childFragmentManager.setFragmentResultListener(
            "history_request_key",
            this
        ) { _, bundle ->
            bundle.getParcelable<HistoryResult>(HISTORY_RESULT_BUNDLE_KEY)?.let { result ->
                setFragmentResult(
                    "address_input_hist_request_key",
                    Bundle().apply {
                        // The same HistoryResult object is forwarded unchanged, only under the key
                        // the address screen reads.
                        putParcelable(ADDRESS_INPUT_HIST_RESULT_BUNDLE_KEY, result)
                    }
                )
            }
        }

        childFragmentManager.setFragmentResultListener(
            "history",
            this
        ) { _, bundle ->
            val isEditMode = bundle.getBoolean(RESULT_KEY_IS_EDIT_MODE)
            // Results tied to this lifecycle arrive only once it is started, which is after
            // onCreateView has set viewBinding.
            viewBinding.delete.isVisible = isEditMode
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_browser_newtab_history, container, false)
        // missingId tracks the id being looked up, so the exception names the first absent view.
        var missingId = R.id.delete
        val delete = ViewFinder.findChildViewById(missingId, rootView) as MaterialButton?
        if (delete != null) {
            missingId = R.id.delete_container
            val deleteContainer = ViewFinder.findChildViewById(missingId, rootView) as LinearLayout?
            if (deleteContainer != null) {
                missingId = R.id.history_fragment
                val historyFragment = ViewFinder.findChildViewById(missingId, rootView) as FrameLayout?
                if (historyFragment != null) {
                    val root = rootView as LinearLayout
                    viewBinding = FragmentBrowserNewtabHistoryBinding(root, delete, deleteContainer, historyFragment)
                    return root
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Secret mode from the shared address-bar arguments is passed into HistoryExtras; missing
        // arguments fall back to AddressBarParams().
        val params = arguments?.let {
            ParcelableReader.getParcelable(it, "address.bar.params", AddressBarParams::class.java)
        } ?: AddressBarParams()
        val historyExtras = HistoryExtras(false, params.isSecretMode)
        // After recreation, the fragment manager has already restored the page in the container,
        // so that page is reused. A new one is created and committed only when none is there,
        // which avoids stacking a second copy.
        val fragment = childFragmentManager.findFragmentById(R.id.history_fragment) as? HistoryPageFragment
            ?: HistoryPageFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key.history.extras", historyExtras)
                }
                this@NewTabHistoryFragment.childFragmentManager.commit {
                    replace(R.id.history_fragment, this@apply)
                }
            }
        // The button lives in this fragment's layout but deleting is the page's job, so the
        // clicked view is forwarded to the page's onClick.
        viewBinding.delete.setOnClickListener {
            fragment.onClick(it)
        }
    }
}
