/*
 * Builds the view binding for the barcode search screen that has no camera, then wires the screen
 * up. onCreateView inflates the layout and looks up each required child in a fixed order. It
 * creates the binding only when every one of them is present. onViewCreated then installs the
 * toolbar and two click listeners, collects the search UI state while the view is at least
 * STARTED, and sets up both result panels. Every step of onViewCreated reads binding, so it
 * depends on onCreateView having stored it.
 */
package net.daum.android.daum.specialsearch.code

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import com.google.android.material.button.MaterialButton
import net.daum.android.daum.view.TintedImageButton
import unnamed.BarcodeInputClickListener
import unnamed.BarcodeViewModel
import unnamed.BarcodeViewModelInitializer
import net.daum.android.daum.databinding.FragmentSearchCodeNocameraBinding
import unnamed.LifecycleCollector
import unnamed.LoadPicClickListener
import unnamed.NullValueGuard
import net.daum.android.daum.R
import unnamed.SearchBookResultViewBinding
import unnamed.SearchResultViewBinding
import unnamed.SearchStateAction
import unnamed.SearchStateFlow
import unnamed.ViewBindingLookup
import unnamed.kg8
import unnamed.mcl
import unnamed.vh8

class BarcodeSearchNoCameraFragment : Hilt_BarcodeSearchNoCameraFragment() {
    /**
     * The view model comes from a Lazy built with BarcodeViewModelInitializer for this fragment.
     * The getter below reads that Lazy's value on each access and keeps no copy of its own.
     */
    private val viewModelLazy: Lazy<BarcodeViewModel> = mcl(
        BarcodeViewModelInitializer(this)
    )
    override val viewModel: BarcodeViewModel
        get() = viewModelLazy.value

    /**
     * This is set only in onCreateView, and only when every required view is found. Reading it
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentSearchCodeNocameraBinding

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without attaching it to container, because the fragment framework
        // adds the returned view itself.
        val rootView = layoutInflater.inflate(R.layout.fragment_search_code_nocamera, container, false)
        // Tracks the id being looked up so a missing view can be reported by name.
        var i = R.id.barcode_input
        // Each lookup sets i before its check, so when a check fails, i still holds that view's
        // id. For example, if loadPic is absent, i equals R.id.loadPic when control falls through
        // to the error report.
        val barcodeInput = ViewBindingLookup.findChildViewById(i, rootView) as MaterialButton?
        if (barcodeInput != null) {
            i = R.id.cameraToolBar
            // The camera toolbar and the no-camera panel are only checked for presence; neither is
            // stored in the binding.
            if ((ViewBindingLookup.findChildViewById(i, rootView) as RelativeLayout?) != null) {
                i = R.id.loadPic
                val loadPic = ViewBindingLookup.findChildViewById(i, rootView) as TintedImageButton?
                if (loadPic != null) {
                    i = R.id.no_camera_panel
                    if ((ViewBindingLookup.findChildViewById(i, rootView) as RelativeLayout?) != null) {
                        i = android.R.id.progress
                        val progress = ViewBindingLookup.findChildViewById(i, rootView) as ProgressBar?
                        if (progress != null) {
                            i = R.id.search_book_result_view
                            val searchBookResultView = ViewBindingLookup.findChildViewById(i, rootView)
                            if (searchBookResultView != null) {
                                // The included result layouts get their own nested bindings, built
                                // from the views that were found.
                                val searchBookResultBinding = SearchBookResultViewBinding.bind(searchBookResultView)
                                i = R.id.search_result_view
                                val searchResultView = ViewBindingLookup.findChildViewById(i, rootView)
                                if (searchResultView != null) {
                                    val searchResultBinding = SearchResultViewBinding.bind(searchResultView)
                                    i = R.id.title_layout
                                    val titleLayout = ViewBindingLookup.findChildViewById(i, rootView) as Toolbar?
                                    if (titleLayout != null) {
                                        // This assumes the layout's root is a RelativeLayout; any
                                        // other root type makes the cast throw.
                                        val layout = rootView as RelativeLayout
                                        this.binding = FragmentSearchCodeNocameraBinding(
                                            layout,
                                            barcodeInput,
                                            loadPic,
                                            progress,
                                            searchBookResultBinding,
                                            searchResultBinding,
                                            titleLayout
                                        )
                                        return layout
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Control reaches here only after a failed lookup. The missing id's resource name goes to
        // NullValueGuard.fail, and no view is returned.
        val missingId = rootView.resources.getResourceName(i)
        NullValueGuard.fail("Missing required view with ID: $missingId")
        return null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val fragmentActivity = this.activity
        // The toolbar becomes the support action bar only when the host is an AppCompatActivity.
        // Under any other activity the safe cast gives null and this step is skipped.
        val appCompatActivity = fragmentActivity as? AppCompatActivity
        appCompatActivity?.setSupportActionBar(binding.titleLayout)
        binding.loadPic.setOnClickListener(LoadPicClickListener(this, 0))
        binding.barcodeInput.setOnClickListener(BarcodeInputClickListener(this))
        // The UI state is wrapped in SearchStateFlow and paired with a SearchStateAction for this
        // fragment. It is then handed to LifecycleCollector with the view lifecycle owner and
        // STARTED, so collection is bound to the view rather than to the fragment.
        val uiState = searchViewModel.uiState
        val stateFlow = kg8.k(SearchStateFlow(uiState))
        val stateAction = SearchStateAction(this, null)
        val onEachFlow = vh8(stateFlow, stateAction)
        LifecycleCollector.collect(onEachFlow, viewLifecycleOwner, Lifecycle.State.STARTED)
        // Both result panels are set up from the nested bindings made in onCreateView.
        setUpBarcodeResultView(binding.searchResultView)
        setUpSearchBookResultView(binding.searchBookResultView)
    }
}
