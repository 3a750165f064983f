/*
 * Inflates the no-camera code search layout, checks that each required child view exists, and
 * stores the kept ones in a ReportSender binding. onViewCreated then reads that binding to set the
 * toolbar, attach the two click listeners, start scan result handling and set up both result
 * views. binding is lateinit, so onCreateView must store it before onViewCreated reads it. Result
 * handling maps the view model's result flow, filters it through FlowOps.distinctValues and
 * ScanResultHandler, and hands it to LifecycleLaunch with the view lifecycle owner and STARTED.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton

import net.daum.android.daum.R
import net.daum.android.daum.view.TintedImageButton

/**
 * Code search fragment used when no camera is available.
 * Shows the barcode input, image picker and search results.
 */
class BarcodeSearchFragment2 : BaseFragment5() {

    /**
     * Assigned only after every lookup in onCreateView succeeds; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ReportSender

    /**
     * viewModel casts whatever this holder yields to BarcodeScanner, so a producer of any other
     * type fails with ClassCastException on first read.
     */
    private val viewModelHolder = LazyValue(ViewModelProducer(this, 6))

    override val viewModel: BarcodeScanner
        get() = viewModelHolder.value as BarcodeScanner

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_search_code_nocamera, container, false)
        // Id of the view that is looked up last, reported when it is missing
        var missingId = R.id.barcode_input
        // missingId is updated before each later lookup, so the error names the first view that is
        // absent; for example, a layout without loadPic fails with R.id.loadPic.
        val barcodeInput = ViewLookup.findChildViewById(R.id.barcode_input, view) as MaterialButton?
        if (barcodeInput != null) {
            missingId = R.id.cameraToolBar
            // cameraToolBar and, below, no_camera_panel are only checked for presence and are not
            // kept in the binding.
            if ((ViewLookup.findChildViewById(R.id.cameraToolBar, view) as RelativeLayout?) != null) {
                missingId = R.id.loadPic
                val loadPic = ViewLookup.findChildViewById(R.id.loadPic, view) as TintedImageButton?
                if (loadPic != null) {
                    missingId = R.id.no_camera_panel
                    if ((ViewLookup.findChildViewById(R.id.no_camera_panel, view) as RelativeLayout?) != null) {
                        missingId = android.R.id.progress
                        val progress = ViewLookup.findChildViewById(android.R.id.progress, view) as ProgressBar?
                        if (progress != null) {
                            missingId = R.id.search_book_result_view
                            val bookResultView = ViewLookup.findChildViewById(R.id.search_book_result_view, view)
                            if (bookResultView != null) {
                                // onViewCreated casts these bound sub-views back to EventContext
                                // and SearchResultBinding, so the types used here must match those
                                // casts.
                                val searchBookResultView = EventContext.bind(bookResultView)
                                missingId = R.id.search_result_view
                                val resultView = ViewLookup.findChildViewById(R.id.search_result_view, view)
                                if (resultView != null) {
                                    val searchResultView = SearchResultBinding.bind(resultView)
                                    missingId = R.id.title_layout
                                    val toolbar = ViewLookup.findChildViewById(R.id.title_layout, view) as MaterialToolbar?
                                    if (toolbar != null) {
                                        // A layout whose root is not a RelativeLayout throws
                                        // ClassCastException here.
                                        val root = view as RelativeLayout
                                        binding = ReportSender(
                                            root,
                                            barcodeInput,
                                            loadPic,
                                            progress,
                                            searchBookResultView,
                                            searchResultView,
                                            toolbar,
                                            6,
                                        )
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into its full
        // resource name for the message.
        Errors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? ActionModeOwner)?.setSupportActionBar(binding.toolbar as MaterialToolbar)

        (binding.loadPic as TintedImageButton).setOnClickListener(
            BarcodeClickListener(this, 0)
        )
        (binding.barcodeInput as MaterialButton).setOnClickListener(
            BarcodeClickListener(this, 1)
        )

        val resultFlow = scanViewModel().resultFlow
        val distinctFlow = FlowOps.distinctValues(StateFlowMapper(resultFlow, 12))
        val handler = ScanResultHandler(this, null, 2)
        val handledFlow = TransformFlow(distinctFlow, handler, 3)
        // The view lifecycle owner is used instead of the fragment, so handling is tied to the
        // view, which can be destroyed and recreated while the fragment lives.
        val viewLifecycleOwner = viewLifecycleOwner
        LifecycleLaunch.launchWhen(handledFlow, viewLifecycleOwner, LifecycleState.STARTED)

        // Both setup calls take sub-views from binding and therefore depend on onCreateView having
        // stored it.
        setupSearchResultView(binding.searchResultView as SearchResultBinding)
        setupSearchBookResultView(binding.searchBookResultView as EventContext)
    }
}
