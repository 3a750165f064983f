/*
 * Builds a bookmark edit screen backed by BookmarkEditViewModel. onCreate registers for the folder
 * picker's result, and onCreateView binds the inflated layout by hand into viewBinding.
 * onViewCreated then attaches input listeners and state collectors that read that binding, so
 * viewBinding must be set before it runs. Edits leave through text watchers and click listeners,
 * and each part of the screen is redrawn from its own slice of uiStateFlow.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import net.daum.android.daum.R

class BookmarkEditFragment : HiltFragment() {
    /**
     * Obtained through the viewModels delegate, so it is scoped to this fragment and survives
     * configuration changes.
     */
    private val viewModel: BookmarkEditViewModel by viewModels()

    lateinit var viewBinding: FragmentVoiceRecogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The folder screen must send its result under this same key. The key comes from the
        // KEY_FOLDER_REQUEST argument or, when that is absent, from MiscUtils.createRequestKey.
        val requestKey = arguments?.getString("KEY_FOLDER_REQUEST") ?: MiscUtils.createRequestKey()
        // Receives the folder chosen in the folder selection screen
        val folderCallback = FolderSelectCallback(this, 2)
        val resultHandler = FolderResultHandler(0, folderCallback)
        // With this fragment as lifecycle owner, the listener is removed when the fragment is
        // destroyed, and a result is delivered only while the fragment is at least STARTED.
        // Results pass through ResultListenerAdapter and FolderResultHandler to
        // FolderSelectCallback.
        parentFragmentManager.setFragmentResultListener(
            requestKey,
            this,
            ResultListenerAdapter(resultHandler, 11),
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = layoutInflater.inflate(R.layout.view_bookmark_edit, container, false)
        // missingId is moved to each ID just before its lookup, so after an early exit it names
        // the absent view. For example, a layout without button_clear_url leaves it at
        // R.id.button_clear_url.
        var missingId = R.id.button_cancel
        run bind@{
            val cancelBtn = PostUtils.findChildViewById(R.id.button_cancel, view) as Button? ?: return@bind
            missingId = R.id.button_clear_title
            val clearTitle = PostUtils.findChildViewById(R.id.button_clear_title, view) as ImageView? ?: return@bind
            missingId = R.id.button_clear_url
            val clearUrl = PostUtils.findChildViewById(R.id.button_clear_url, view) as ImageView? ?: return@bind
            missingId = R.id.button_confirm
            val confirmBtn = PostUtils.findChildViewById(R.id.button_confirm, view) as Button? ?: return@bind
            missingId = R.id.button_folder
            val buttonFolder = PostUtils.findChildViewById(R.id.button_folder, view) as LinearLayout? ?: return@bind
            missingId = R.id.edit_bookmark_title
            val etTitle = PostUtils.findChildViewById(R.id.edit_bookmark_title, view) as EditText? ?: return@bind
            missingId = R.id.edit_bookmark_url
            val etUrl = PostUtils.findChildViewById(R.id.edit_bookmark_url, view) as EditText? ?: return@bind
            missingId = R.id.error_view
            val errorView = PostUtils.findChildViewById(R.id.error_view, view) as TextView? ?: return@bind
            missingId = R.id.layout_folder
            // layout_folder, title and url are only checked for presence; they are not passed to
            // the binding.
            PostUtils.findChildViewById(R.id.layout_folder, view) as LinearLayout? ?: return@bind
            missingId = R.id.text_folder
            val textFolder = PostUtils.findChildViewById(R.id.text_folder, view) as TextView? ?: return@bind
            missingId = R.id.title
            PostUtils.findChildViewById(R.id.title, view) as LinearLayout? ?: return@bind
            missingId = R.id.url
            PostUtils.findChildViewById(R.id.url, view) as LinearLayout? ?: return@bind
            // Reached only when all twelve lookups succeed. The root is cast to LinearLayout, so a
            // layout with another root type fails here with ClassCastException.
            val root = view as LinearLayout
            viewBinding = FragmentVoiceRecogBinding(
                root, cancelBtn, clearTitle, clearUrl, confirmBtn, buttonFolder, etTitle, etUrl, errorView, textFolder, 6,
            )
            return root
        }
        // The message carries the resource name of missingId; return null is reached only if
        // throwNullPointer returns.
        Exceptions.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onPrimaryNavigationFragmentChanged(hasWindowFocus: Boolean) {
        super.onPrimaryNavigationFragmentChanged(hasWindowFocus)
        // 0 is IMPORTANT_FOR_ACCESSIBILITY_AUTO and 4 is
        // IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS. The whole view tree is therefore hidden
        // from accessibility services whenever this is not the primary navigation fragment.
        view?.setImportantForAccessibility(if (hasWindowFocus) 0 else 4)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The menu is removed with the view lifecycle and is shown only while that lifecycle is at
        // least RESUMED.
        requireActivity().addMenuProvider(
            BookmarkAddMenuProvider(this),
            viewLifecycleOwner,
            Lifecycle.State.RESUMED,
        )

        // Title input
        (viewBinding.titleEdit as EditText).addTextChangedListener(InputTextWatcher(this, 0))
        // Each pipeline uses MappedFlow to pick one value out of uiStateFlow by index, and
        // distinctUntilChanged keeps unrelated state changes from rerunning the collector. The
        // title, URL and folder pipelines also pass through BindingFilterFlow with this fragment
        // before being collected with viewLifecycleOwner.
        OnEachFlow(
            BindingFilterFlow(MappedFlow(viewModel.uiStateFlow, 20).distinctUntilChanged(), this, 2),
            flowCollectorBottomSheet(this, null, 2),
            3,
        ).launchCollectIn(viewLifecycleOwner)

        (viewBinding.clearTitleButton as ImageView).setOnClickListener(EditorClickListener(this, 3))
        OnEachFlow(
            MappedFlow(viewModel.uiStateFlow, 21).distinctUntilChanged(),
            viewStateContinuation(this, null, 2),
            3,
        ).launchCollectIn(viewLifecycleOwner)

        // URL input
        (viewBinding.urlEdit as EditText).addTextChangedListener(InputTextWatcher(this, 1))
        OnEachFlow(
            BindingFilterFlow(MappedFlow(viewModel.uiStateFlow, 22).distinctUntilChanged(), this, 3),
            flowCollectorBottomSheet(this, null, 3),
            3,
        ).launchCollectIn(viewLifecycleOwner)

        (viewBinding.clearUrlButton as ImageView).setOnClickListener(EditorClickListener(this, 2))
        OnEachFlow(
            MappedFlow(viewModel.uiStateFlow, 23).distinctUntilChanged(),
            viewStateContinuation(this, null, 3),
            3,
        ).launchCollectIn(viewLifecycleOwner)

        // Folder selection
        val folderButton = viewBinding.folderButton as LinearLayout
        ViewUtils.applyPressedEffect(folderButton)
        folderButton.setOnClickListener(EditorClickListener(this, 4))
        OnEachFlow(
            BindingFilterFlow(MappedFlow(viewModel.uiStateFlow, 17).distinctUntilChanged(), this, 0),
            flowCollectorBottomSheet(this, null, 0),
            3,
        ).launchCollectIn(viewLifecycleOwner)
        OnEachFlow(
            MappedFlow(viewModel.uiStateFlow, 24).distinctUntilChanged(),
            flowCollectorBottomSheet(this, null, 4),
            3,
        ).launchCollectIn(viewLifecycleOwner)
        OnEachFlow(
            MappedFlow(viewModel.uiStateFlow, 16).distinctUntilChanged(),
            viewStateContinuation(this, null, 1),
            3,
        ).launchCollectIn(viewLifecycleOwner)

        val cancelButton = viewBinding.cancelButton as Button
        ViewUtils.applyPressedEffect(cancelButton)
        cancelButton.setOnClickListener(EditorClickListener(this, 1))
        val confirmButton = viewBinding.confirmButton as Button
        ViewUtils.applyPressedEffect(confirmButton)
        confirmButton.setOnClickListener(EditorClickListener(this, 0))
        OnEachFlow(
            MappedFlow(viewModel.uiStateFlow, 15).distinctUntilChanged(),
            viewStateContinuation(this, null, 0),
            3,
        ).launchCollectIn(viewLifecycleOwner)

        // This pipeline runs in the fragment's lifecycleScope rather than the view's.
        // distinctUntilChanged sits between the two mappings, so the index-26 mapping sees a value
        // only when the index-25 value changes.
        OnEachFlow(
            MappedFlow(MappedFlow(viewModel.uiStateFlow, 25).distinctUntilChanged(), 26),
            flowCollectorBottomSheet(this, null, 5),
            3,
        ).launchIn(lifecycleScope)
    }
}
