/*
 * Shows the bookmark list as a fragment. It inflates the layout into a binding and wires a
 * drag-enabled RecyclerView adapter to the view model. It then renders state through many
 * collectors of uiState and extraState bound to the view's lifecycle. Folder results from the
 * parent and child fragment managers, registered in onCreate, flow back through handler lambdas.
 * Pause and resume toggle the view model's screen-active flag and hide the view from accessibility
 * while paused. Edit mode adds a menu provider and skips the scroll listener.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RelativeLayout
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.daum.R

class BookmarkListFragment2 : HiltFragment2() {

	val viewModel: BookmarkListViewModel by viewModels()

	/**
	 * Request key matched by the parent fragment manager listener registered in onCreate.
	 */
	private val folderRequestKey: String by serviceHolder(key = "key_folder_request", DefaultValueLambda(14))
	/**
	 * Request key matched by the child fragment manager listener, used for results from dialogs
	 * this fragment shows.
	 */
	private val folderDialogRequestKey: String by serviceHolder(key = "key_folder_dialog_request", DefaultValueLambda(15))

	lateinit var tracker: Tracker

	lateinit var binding: FragmentShortformBinding

	lateinit var preferences: PreferenceStore

	/**
	 * Cleared in onDestroyView so the fragment drops it once its view is gone.
	 */
	@JvmField
	var adapter: ItemAdapter? = null

	companion object {

		@JvmStatic
		fun applySortingIcon(radioButton: RadioButton) {
			// Leaves the button unchanged when the drawable cannot be loaded.
			val drawable = loadDrawable(radioButton.context, R.drawable.ico_sorting_selector) ?: return
			// Converts 16 dp to pixels; at density 2.0 this gives 32, so the icon is drawn 32 by
			// 32 px at the start of the button.
			val pxValue = (radioButton.resources.displayMetrics.density * 16.0f).toInt()
			// setCompoundDrawables uses the drawable's own bounds, so they must be set before the
			// call.
			drawable.setBounds(0, 0, pxValue, pxValue)
			radioButton.setCompoundDrawables(drawable, null, null, null)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Passing this fragment as lifecycle owner means results are delivered only while it is at
		// least started.
		parentFragmentManager.setFragmentResultListener(
			folderRequestKey,
			this,
			ForwardingHandler(
				FolderResultLambda(0, ComposeLambda7(this, 3)),
				11,
			)
		)

		childFragmentManager.setFragmentResultListener(
			folderDialogRequestKey,
			this,
			ResultContinuation9(
				ComposableContentLambda3(this, 1),
				8,
			)
		)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val view = inflater.inflate(R.layout.fragment_bookmark_list, container, false)
		// i tracks the ID currently being looked up, so the exception below can name the first
		// view that is missing.
		var i = R.id.bookmark_list
		val bookmarkList = findChildView(R.id.bookmark_list, view) as RecyclerView?
		if (bookmarkList != null) {
			i = R.id.empty_view
			val emptyView = findChildView(R.id.empty_view, view) as ComposeView?
			if (emptyView != null) {
				i = R.id.list_layout
				val listLayout = findChildView(R.id.list_layout, view) as LinearLayout?
				if (listLayout != null) {
					i = android.R.id.progress
					val progress = findChildView(android.R.id.progress, view) as ProgressBar?
					if (progress != null) {
						i = R.id.view_stub_filter
						val viewStubFilter = findChildView(R.id.view_stub_filter, view) as ViewStub?
						if (viewStubFilter != null) {
							i = R.id.view_stub_prev_list
							val viewStubPrevList = findChildView(R.id.view_stub_prev_list, view) as ViewStub?
							if (viewStubPrevList != null) {
								// The layout root is cast to RelativeLayout; another root type
								// would fail here with a cast exception.
								val root = view as RelativeLayout
								binding = FragmentShortformBinding(root, bookmarkList, emptyView, listLayout, progress, viewStubFilter, viewStubPrevList, 6)
								return root
							}
						}
					}
				}
			}
		}
		// Reached only when a lookup returned null; the message carries the resource name of that
		// ID.
		throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(i)))
	}

	override fun onDestroyView() {
		super.onDestroyView()

		adapter = null
	}

	override fun onPause() {
		super.onPause()

		viewModel.setScreenActive(false)
		// 4 is IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, which hides this view and all its
		// children from accessibility services while paused.
		view?.importantForAccessibility = 4
	}

	override fun onResume() {
		super.onResume()

		viewModel.setScreenActive(true)
		// 0 is IMPORTANT_FOR_ACCESSIBILITY_AUTO, which hands the decision back to the system on
		// resume.
		view?.importantForAccessibility = 0
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The collectors from here on are tied to this fragment's view rather than to the fragment
		// itself.
		observeWithResult(
			this,
			distinctFlow(FlowSource(viewModel.uiState, 11)),
			false,
			BookmarkListFragment2Consumer(this, 15),
		)
		launchInLifecycle(
			TransformFlow(
				distinctFlow(FlowSource(viewModel.uiState, 10)),
				BookmarkEventCollector(this, null, 1),
				3,
			),
			viewLifecycleOwner,
		)
		launchInLifecycle(
			TransformFlow(
				distinctFlow(FlowSource(viewModel.uiState, 17)),
				BookmarkEventCollector2(this, null, 1),
				3,
			),
			viewLifecycleOwner,
		)

		// The RecyclerView was passed second to the binding constructor in onCreateView.
		val bookmarkList = binding.second as RecyclerView
		// The drag helper gets the view model's drop callback and is also handed to the adapter,
		// so list items can start drags through it.
		val itemTouchHelper = ItemDragHelper(
			DualBindingProperty(viewModel::onItemDrop, null)
		)
		itemTouchHelper.attach(bookmarkList)
		bookmarkList.layoutManager = LinearLayoutManager(bookmarkList.context)
		bookmarkList.adapter = BookmarkAdapter(
			viewModel::onItemClicked,
			LambdaDispatcher2(15, this, itemTouchHelper),
		)
		(bookmarkList.itemAnimator as? ChangeItemAnimator)?.supportsChangeAnimations = false
		// Scroll handling is attached only outside edit mode.
		if (!viewModel.params.editMode) {
			bookmarkList.addOnScrollListener(ScrollListener(this, 0))
		}
		// Unlike most collectors here, this one reads uiState without distinctFlow, so it sees
		// every emission.
		launchInLifecycle(
			TransformFlow(
				FlowSource(viewModel.uiState, 12),
				BookmarkEventCollector(this, null, 2),
				3,
			),
			viewLifecycleOwner,
		)

		(binding.seventh as ViewStub).setOnInflateListener(ViewStubListener(this, 0))

		launchInLifecycle(
			TransformFlow(
				distinctFlow(FlowSource(viewModel.uiState, 21)),
				BookmarkEventCollector2(this, null, 3),
				3,
			),
			viewLifecycleOwner,
		)

		(binding.sixth as ViewStub).setOnInflateListener(ViewStubListener(this, 1))

		launchInLifecycle(
			TransformFlow(
				distinctFlow(FlowSource(viewModel.uiState, 13)),
				BookmarkEventCollector2(this, null, 0),
				3,
			),
			viewLifecycleOwner,
		)

		// The menu appears only while the view lifecycle is RESUMED and is removed when the view
		// is destroyed.
		if (viewModel.params.editMode) {
			activity?.addMenuProvider(
				BookmarkFragmentFactory(this),
				viewLifecycleOwner,
				Lifecycle.State.RESUMED,
			)
		}

		val emptyView = binding.third as ComposeView
		// The empty view gets fixed Compose content; its visibility is left to the state
		// collectors.
		setComposeContent(emptyView, null, ComposableLambdas.emptyViewContent, 3)

		launchInLifecycle(
			TransformFlow(
				distinctFlow(FlowSource(viewModel.uiState, 20)),
				BookmarkEventCollector2(this, null, 2),
				3,
			),
			viewLifecycleOwner,
		)

		launchInLifecycle(
			TransformFlow(
				distinctFlow(FlowSource(viewModel.uiState, 22)),
				BookmarkEventCollector2(this, null, 4),
				3,
			),
			viewLifecycleOwner,
		)

		launchInLifecycle(
			TransformFlow(
				distinctFlow(FlowSource(viewModel.uiState, 24)),
				BookmarkEventCollector2(this, null, 5),
				3,
			),
			viewLifecycleOwner,
		)

		launchInLifecycle(
			TransformFlow(
				FlowSource(distinctFlow(FlowSource(viewModel.uiState, 19)), 18),
				FragmentEventCollector(this, null, 6),
				3,
			),
			viewLifecycleOwner,
		)

		// extraState is likewise collected without distinctFlow.
		launchInLifecycle(
			TransformFlow(
				FlowSource(viewModel.extraState, 9),
				BookmarkEventCollector(this, null, 0),
				3,
			),
			viewLifecycleOwner,
		)
	}
}
