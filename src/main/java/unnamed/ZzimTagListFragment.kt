/*
 * A fragment that inflates a tag list layout, checks that five child views are present and stores
 * them with the root in a CaptureSession. onViewCreated then wires the list's adapter, layout
 * manager, scroll listener and divider, and starts four collections of the view model's uiState.
 * Each collection maps one part of the state, drops repeats, hands the value to an action and runs
 * while the view lifecycle is at least STARTED. onResume sets the action bar title when the host
 * supports it.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.daum.R

internal class ZzimTagListFragment : BaseFragment() {

    private val tagListViewModel: SelectedTagViewModel by viewModels()

    /**
     * Assigned only in onCreateView after every lookup succeeds; onViewCreated reads it, so that
     * lookup must have succeeded first.
     */
    private lateinit var viewBinding: CaptureSession

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_zzim_tag_list, container, false)
        // Holds the id of the lookup in progress, so the error below names the first view not
        // found.
        var missingId = R.id.empty_error_view
        val emptyErrorView = ViewFinder.findChildViewById(R.id.empty_error_view, view) as ComposeView?
        if (emptyErrorView != null) {
            missingId = R.id.progress
            val progress = ViewFinder.findChildViewById(R.id.progress, view) as ProgressBar?
            if (progress != null) {
                missingId = R.id.tag_list
                val tagList = ViewFinder.findChildViewById(R.id.tag_list, view) as RecyclerView?
                if (tagList != null) {
                    missingId = R.id.tag_list_container
                    val tagListContainer = ViewFinder.findChildViewById(R.id.tag_list_container, view) as FrameLayout?
                    if (tagListContainer != null) {
                        missingId = R.id.tag_list_dim
                        val tagListDim = ViewFinder.findChildViewById(R.id.tag_list_dim, view)
                        if (tagListDim != null) {
                            // The cast requires the layout root to be a FrameLayout; any other
                            // root type throws here.
                            val root = view as FrameLayout
                            viewBinding = CaptureSession(
                                root,
                                emptyErrorView,
                                progress,
                                tagList,
                                tagListContainer,
                                tagListDim,
                                13,
                            )
                            return root
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; for example, if tag_list is absent, missingId was
        // set to R.id.tag_list just before its lookup, so the message names tag_list.
        Errors.raise("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onResume() {
        super.onResume()
        // If the host activity is not an ActionModeOwner, the title is left unchanged.
        val hostActivity = activity as? ActionModeOwner ?: return
        hostActivity.supportActionBar?.setTitle(R.string.zzim_tag_list)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // distinctUntilChanged on the mapped state means the action runs only when that mapped
        // value changes, not on every uiState emission.
        OnEachFlow(
            FlowOperators.distinctUntilChanged(MappedFlow(tagListViewModel.uiState, 22)),
            TagListUiAction(this, null, 1),
            3,
        ).collectWithLifecycle(
            owner = viewLifecycleOwner,
            state = LifecycleState.STARTED,
        )

        (viewBinding.emptyErrorView as ComposeView).setContentWithViewCompositionStrategy(
            content = ComposableContent(959806907, FragmentComposable(this, 16), true),
        )

        OnEachFlow(
            FlowOperators.distinctUntilChanged(MappedFlow(tagListViewModel.uiState, 21)),
            TagListUiAction(this, null, 0),
            3,
        ).collectWithLifecycle(
            owner = viewLifecycleOwner,
            state = LifecycleState.STARTED,
        )

        // Binding is copied to a local and passed to BindingUiAction below.
        val binding = viewBinding
        (binding.tagListDim as View).setOnClickListener(FragmentClickListener(this, 27))
        (binding.tagList as RecyclerView).run {
            // Header clicks and tag clicks go straight to the view model's handlers.
            adapter = ZzimTagAdapter(
                onHeaderClickListener = tagListViewModel::onTagHeaderClicked,
                onTagClickListener = tagListViewModel::onTagClicked,
            )
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

            // Reads the layoutManager assigned just above, so this call must stay after that
            // assignment or the cast fails.
            addOnScrollListener(
                LastItemScrollListener(
                    layoutManager = layoutManager as LinearLayoutManager,
                    onLastItemStoppedListener = tagListViewModel::onScrollingStoppedAtTheLastTagItem,
                )
            )

            // Passes 1 dp and 20 dp converted to pixels for this list's context.
            addItemDecoration(
                DividerDecoration(
                    this,
                    DisplayUnits.dpToPx(context, 1),
                    DividerInset(DisplayUnits.dpToPx(context, 20)),
                    null,
                    DividerCondition(23),
                )
            )
        }

        OnEachFlow(
            FlowOperators.distinctUntilChanged(MappedFlow(tagListViewModel.uiState, 23)),
            BindingUiAction(binding, this, null, 26),
            3,
        ).collectWithLifecycle(
            owner = viewLifecycleOwner,
            state = LifecycleState.STARTED,
        )

        // The state is mapped, repeats are dropped, then mapped again, so the second mapping runs
        // only when the first mapped value changes.
        OnEachFlow(
            MappedFlow(FlowOperators.distinctUntilChanged(MappedFlow(tagListViewModel.uiState, 19)), 20),
            FragmentUiAction(this, null, 4),
            3,
        ).collectWithLifecycle(
            owner = viewLifecycleOwner,
            state = LifecycleState.STARTED,
        )
    }
}
