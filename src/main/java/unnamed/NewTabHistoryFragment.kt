/*
 * Inflates a layout holding a delete button, its container and a frame for a nested history
 * fragment, and throws if any of those three views is missing. onCreate registers two
 * fragment-result listeners on the child fragment manager, keyed "history_request_key" and
 * "history", each wrapping a NewTabHistoryResultHandler built with a different index.
 * onViewCreated builds HistoryExtras from the address-bar params in the arguments. It places a
 * HistoryFragment in the frame only when none is already there, then hands that child to the
 * delete button's click listener. The order matters because viewBinding is set in onCreateView and
 * onViewCreated reads it.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import net.daum.android.daum.R
import net.daum.android.daum.browser.ui.fragment.AddressBarParams
import net.daum.android.daum.history.HistoryExtras

class NewTabHistoryFragment : Fragment() {

    /**
     * Being lateinit, reading this before onCreateView has run throws instead of yielding null.
     */
    lateinit var viewBinding: PageRepository

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(
            R.layout.fragment_browser_newtab_history, container, false
        )
        // Each lookup throws through Preconditions.throwNullPointer, with the missing view's
        // resource name, so none of the three views handed to PageRepository is null.
        val delete = ViewLookup.findChildById(R.id.delete, root) as MaterialButton?
            ?: Preconditions.throwNullPointer(
                "Missing required view with ID: ${
                    root.resources.getResourceName(R.id.delete)
                }"
            )
        val deleteContainer = ViewLookup.findChildById(R.id.delete_container, root) as LinearLayout?
            ?: Preconditions.throwNullPointer(
                "Missing required view with ID: ${
                    root.resources.getResourceName(R.id.delete_container)
                }"
            )
        val historyFragment = ViewLookup.findChildById(R.id.history_fragment, root) as FrameLayout?
            ?: Preconditions.throwNullPointer(
                "Missing required view with ID: ${
                    root.resources.getResourceName(R.id.history_fragment)
                }"
            )

        // The root of the inflated layout must be a LinearLayout, or this cast throws
        // ClassCastException.
        val layout = root as LinearLayout
        viewBinding = PageRepository(
            layout, delete, deleteContainer, historyFragment, 6
        )
        return layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this fragment as lifecycle owner ties both listeners to its lifecycle, so child
        // results are delivered only while it is at least started.
        childFragmentManager.setFragmentResultListener(
            "history_request_key", this,
            FragmentResultAdapter(2, NewTabHistoryResultHandler(this, 0))
        )
        childFragmentManager.setFragmentResultListener(
            "history", this,
            HistoryResultListener(NewTabHistoryResultHandler(this, 1), 13)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When arguments are absent or lack the key, a default AddressBarParams is used, so params
        // is never null.
        val params = arguments?.getParcelableCompat(
            "address.bar.params", AddressBarParams::class.java
        ) ?: AddressBarParams(3)
        val extras = HistoryExtras(false, params.fromBrowser)
        // After recreation the fragment manager restores the child itself, so this lookup reuses
        // it instead of adding a second one; only a newly created child gets fresh extras. Either
        // way the delete button's listener receives that same instance.
        var fragment = childFragmentManager.findFragmentById(R.id.history_fragment) as? HistoryFragment
        if (fragment == null) {
            fragment = HistoryFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("key.history.extras", extras)
            }
            childFragmentManager.beginTransaction()
                .add(R.id.history_fragment, fragment)
                .commit()
        }
        (viewBinding.deleteButton as MaterialButton).setOnClickListener(
            HistoryClickListener(fragment, 17)
        )
    }
}
