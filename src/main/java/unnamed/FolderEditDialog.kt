/*
 * Builds the dialog for editing a bookmark folder title. It inflates the layout, checks that the
 * required views exist, wraps them in a ServerResponse binding and fills the text field from the
 * view model's current state. It then starts several flows over slices of uiState, each collected
 * within this fragment's lifecycle, and wraps the view in a material alert dialog. viewBinding is
 * set only in onCreateDialog, so hideKeyboard and the collectors depend on that call having run
 * first.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import kotlin.coroutines.Continuation
import net.daum.android.daum.R

class FolderEditDialog : BaseDialogFragment() {
    /**
     * Reading this before onCreateDialog assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ServerResponse
    val viewModel: FolderEditViewModel by viewModels()

    companion object {
        @JvmStatic
        fun hideKeyboard(view: FolderEditDialog) {
            val editFolderTitle: EditText = view.viewBinding.editFolderTitle as EditText
            val applicationContext: Context = AppGlobals.getDaumApplication()
            // The token is null while the field is not attached to a window, and then nothing is
            // hidden.
            val windowToken: IBinder? = editFolderTitle.windowToken
            windowToken?.let {
                val imm = applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The hide request is sent only while the input method manager reports itself
                // active.
                if (imm.isActive)
                    imm.hideSoftInputFromWindow(it, 0)
            }
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflate = layoutInflater.inflate(R.layout.view_bookmark_folder_edit_dialog, null, false)
        val buttonClearTitle = ViewLookup.findChildViewById(R.id.button_clear_title, inflate) as ImageView?
        val editFolderTitle = ViewLookup.findChildViewById(R.id.edit_folder_title, inflate) as EditText?
        val errorView = ViewLookup.findChildViewById(R.id.error_view, inflate) as TextView?
        val linearLayout = ViewLookup.findChildViewById(R.id.title, inflate) as LinearLayout?
        if (buttonClearTitle == null || editFolderTitle == null || errorView == null || linearLayout == null) {
            // Report the first required view that is missing from the layout
            val missingId = when {
                buttonClearTitle == null -> R.id.button_clear_title
                editFolderTitle == null -> R.id.edit_folder_title
                errorView == null -> R.id.error_view
                else -> R.id.title
            }
            // getResourceName gives the full resource name, so the message names the missing view
            // rather than a bare integer.
            throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(missingId))
        }
        // The inflated root must be a RelativeLayout, or this cast throws ClassCastException.
        val serverResponse = ServerResponse(
            inflate as RelativeLayout,
            buttonClearTitle,
            editFolderTitle,
            errorView,
            14
        )
        viewBinding = serverResponse
        // The field starts from the title in the state at this moment. Moving the selection to the
        // length puts the cursor at the end, for example at 4 for "Work".
        editFolderTitle.setText(viewModel.uiState.value.title)
        editFolderTitle.setSelection(editFolderTitle.length())
        editFolderTitle.requestFocus()

        // Edits are reported through this watcher, which holds the dialog.
        editFolderTitle.addTextChangedListener(HashtagTextWatcher(this, 0))

        // This flow and the others below read different slices of the same uiState, so one state
        // change can reach several collectors.
        val flowUtils = FlowUtils.asFlow(FlowSource(viewModel.uiState, 0))
        val flow1 = FlowOperator(2, flowUtils, serverResponse)
        // Passing this as the owner ties collection to the fragment's lifecycle instead of running
        // it unbounded.
        ResultContinuation9Holder.collectInLifecycle(
            TransformFlow(flow1, MultiActionLambda(serverResponse, null as Continuation<*>?, 12), 3),
            this
        )

        // This is the same binding object just assigned to viewBinding.
        val serverResponse2 = viewBinding

        (serverResponse2.buttonClearTitle as ImageView).setOnClickListener(ViewClickListener(this, 0))
        ResultContinuation9Holder.collectInLifecycle(
            TransformFlow(
                FlowUtils.asFlow(FlowSource(viewModel.uiState, 1)),
                UiStateContinuation(serverResponse2, null as Continuation<*>?, 5),
                3
            ),
            this
        )
        ResultContinuation9Holder.collectInLifecycle(
            TransformFlow(
                FlowUtils.asFlow(KeywordItemSource(viewModel.uiState, 29)),
                FolderEditCollector(this, null as Continuation<*>?, 0),
                3
            ),
            this
        )
        ResultContinuation9Holder.collectInLifecycle(
            TransformFlow(
                FlowUtils.asFlow(FlowSource(viewModel.uiState, 2)),
                FolderEditCollector(this, null as Continuation<*>?, 1),
                3
            ),
            this
        )
        // This one differs from the others by using SwitchingFlow over the source rather than
        // FlowUtils.asFlow.
        ResultContinuation9Holder.collectInLifecycle(
            TransformFlow(
                SwitchingFlow(FlowSource(viewModel.uiState, 3), 3),
                MultiActionLambda(this, null as Continuation<*>?, 13),
                3
            ),
            this
        )
        val materialDialogBuilder =
            MaterialDialogBuilder(requireActivity(), 0)

        // The title is resolved once, when the dialog is created, so later state changes do not
        // update it through this call.
        val titledBuilder = materialDialogBuilder.titleText(
            (viewModel.uiState.value.localizedTitle).resolve(
                requireContext()
            )
        )
        val materialDialogBuilder2 = titledBuilder.setCustomView(
            viewBinding.root as RelativeLayout
        )
        // Both buttons are given null listeners here.
        val alertDialog = materialDialogBuilder2.negativeButton(R.string.cancel, null).positiveButton(
            R.string.ok,
            null
        ).create()
        // The listener receives both the dialog and this fragment, and runs when the dialog is
        // shown.
        alertDialog.setOnShowListener(AlertDialogHolder(alertDialog, this))

        val window = alertDialog.window
        // The window can be null, in which case no soft input mode is set.
        window?.setSoftInputMode(36)

        return alertDialog.apply {
            // Touching outside the dialog does not cancel it.
            setCanceledOnTouchOutside(false)
        }
    }
}
