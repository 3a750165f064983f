/*
 * Shows a list of bookmark folders in a RecyclerView and connects it to a shared view model.
 * onCreateView inflates the layout and stores the root and list in binding, which onViewCreated
 * then reads, so the two calls must run in that order. onViewCreated sets up the adapter and its
 * listener, adds a menu provider, and starts work scoped to the view lifecycle, collecting a
 * transformed flow of viewModel.stateHolder while the view is at least STARTED. onCreate registers
 * a listener for results that child fragments post under folderDialogRequestKey.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import net.daum.android.daum.R

class BookmarkFolderFragment : BaseFragment() {
    companion object {
        private val durationUnits = DurationUnits(20)
    }

    /**
     * Request key that child fragments use to post results. onCreate uses it to register the
     * result listener.
     */
    private val folderDialogRequestKey: String by ItemComposables.newSection(
        "key_folder_dialog_request",
        StateFactory(12)
    )

    /**
     * Reads and writes go through the ServerResponse delegate under the key
     * "key_initial_scrolled", not through a plain backing field.
     */
    private var initialScrolled by ServerResponse(
        key = "key_initial_scrolled",
        defaultValue = StateFactory(13),
        nameTransform = EditorStateTransform(21),
        saver = HeaderCallback(20),
        maxKeyLength = 6
    )

    val viewModel: BookmarkFolderViewModel by viewModels()

    lateinit var binding: MultiRoleHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is tied to this fragment's own lifecycle, not the view's. It receives
        // results only while the fragment is at least STARTED and is removed when the fragment is
        // destroyed.
        childFragmentManager.setFragmentResultListener(
            folderDialogRequestKey,
            this,
            ConstructorCreator(ComposableContentLambda3(this, 0), 8)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflate = inflater.inflate(R.layout.fragment_bookmark_folder, container, false)
        // If the layout has no view with R.id.list, this throws with the resource name so the
        // missing ID is easy to find.
        val recyclerView = ViewLookup.findChildView(R.id.list, inflate) as RecyclerView?
        if (recyclerView == null) {
            throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(R.id.list)}")
        }
        // The layout root must be a FrameLayout, or this cast throws ClassCastException.
        val frameLayout = inflate as FrameLayout
        val vb = MultiRoleHolder(13, frameLayout, recyclerView)
        // Must be set here, because onViewCreated reads the lateinit binding.
        binding = vb
        return frameLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vb = binding
        // secondary is the RecyclerView passed to MultiRoleHolder in onCreateView.
        val recyclerView = vb.secondary as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

        val adapter = BookmarkFolderAdapter(
            MultiActionLambda(this, 14)
        )
        val listener = CameraQuirksFactory(this, 11)
        (adapter.differ.registry as ListenerRegistry).listeners.add(listener)
        recyclerView.adapter = adapter

        // The menu items appear only while the view is RESUMED, and the provider is removed when
        // the view is destroyed.
        activity?.addMenuProvider(BookmarkMenuProvider(this), viewLifecycleOwner, Lifecycle.State.RESUMED)

        val lifecycle = viewLifecycleOwner.lifecycle
        // This coroutine is cancelled when the view is destroyed, not when the fragment is.
        lifecycle.coroutineScope.launch(block = MultiStateSuspendLambda2(lifecycle, null, this))

        val flow = TransformFlow(
            FlowSource(viewModel.stateHolder, 8),
            SwitchedSuspendLambda(this, null, 14),
            3
        )
        ComposeListRenderer.collectWithLifecycle(flow, viewLifecycleOwner, Lifecycle.State.STARTED)
    }
}
