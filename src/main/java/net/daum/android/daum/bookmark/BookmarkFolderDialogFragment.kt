/*
 * Shows a dialog for creating a new bookmark folder or renaming an existing one, and reports the
 * entered title through a fragment result. newInstance stores FolderDialogParams and a
 * caller-chosen request key in the arguments. onCreateDialog reads the params into mode, folder id
 * and initial title, builds the view and attaches the text watcher. Each edit, and the dialog's
 * first show, reruns validation. Validation blocks OK for blank titles and for the default
 * bookmark folder name, and blocks titles other folders already use, which is checked
 * asynchronously through BookmarkRepository. OK and Cancel both post a result under the request
 * key and then dismiss.
 */
package net.daum.android.daum.bookmark

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.daum.android.daum.R
import net.daum.android.daum.bookmark.data.FolderDialogParams
import net.daum.android.daum.core.data.bookmark.BookmarkRepository

@AndroidEntryPoint
class BookmarkFolderDialogFragment : Hilt_BookmarkFolderDialogFragment() {

    @Inject
    lateinit var bookmarkRepository: BookmarkRepository

    private lateinit var editFolderTitle: EditText
    private lateinit var errorView: View
    private lateinit var buttonClearTitle : View
    /**
     * This is set from the params in onCreateDialog: true means rename, false means create.
     */
    private var isEditMode: Boolean = false
    /**
     * In rename mode, this holds the title before editing; validation allows it even though a
     * folder with that title already exists.
     */
    private var initialTitle: String? = null
    /**
     * It is sent back only in rename mode and stays 0 when the params are missing.
     */
    private var folderId: Long = 0L // 폴더 ID
    /**
     * This is the latest duplicate check. It is cancelled whenever a new check starts, so only the
     * newest launch updates the buttons.
     */
    private var titleCheckJob: Job? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layout = requireActivity().layoutInflater.inflate(R.layout.view_bookmark_folder_dialog, null)

        editFolderTitle = layout.findViewById<EditText>(R.id.edit_text)
        errorView = layout.findViewById<View>(R.id.text_new_folder_error)
        buttonClearTitle = layout.findViewById(R.id.button_clear_title)

        arguments?.let {
            val params = BundleCompat.getParcelable(
                it,
                KEY_FOLDER_DIALOG_PARAMS,
                FolderDialogParams::class.java
            )
            if (params != null) {
                isEditMode = params.isEditMode
                folderId = params.folderId
                initialTitle = params.currentFolderTitle
            }
        }

        // The watcher is attached before setText below, so the prefilled rename title is validated
        // like typed input, and the cursor is then moved to its end.
        editFolderTitle.addTextChangedListener(textWatcher)

        if (isEditMode) {
            editFolderTitle.setText(initialTitle)
            editFolderTitle.setSelection(editFolderTitle.length())
        }

        buttonClearTitle.setOnClickListener {
            editFolderTitle.text.clear()
        }

        val builder = MaterialAlertDialogBuilder(requireActivity())
        val bundle = Bundle() // 결과를 전달하기 위한 번들
        if (isEditMode) {
            builder.setTitle(R.string.bookmark_folder_modify)
            bundle.putString(FOLDER_TITLE, initialTitle) // 수정에서만 제목 사용
        } else {
            builder.setTitle(R.string.bookmark_new_folder_bottom)
            bundle.putString(FOLDER_TITLE, "") // 추가에서는 제목 빈 값
        }

        builder.setView(layout)
            .setNegativeButton(R.string.cancel, dialogButtonListener)
            .setPositiveButton(R.string.ok, dialogButtonListener)

        val dialog = builder.create()
        dialog.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )
        // Taps outside the dialog do not dismiss it, so a stray tap cannot discard the typed
        // title.
        dialog.setCanceledOnTouchOutside(false)

        // While onCreateDialog runs, the fragment's dialog property is still null, so the button
        // updates made then do nothing. Rerunning validation on show applies them to the visible
        // OK button.
        dialog.setOnShowListener {
            validateFolderTitle(editFolderTitle.text.toString())
        }

        // 초기 유효성 검사 수행
        validateFolderTitle(editFolderTitle.text.toString())

        return dialog
    }

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            val context = context ?: return
            // Empty or whitespace-only input disables OK and hides both the clear button and the
            // error text, without querying the repository.
            if (TextUtils.getTrimmedLength(editFolderTitle.text) <= 0) {
                (dialog as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.isEnabled = false
                buttonClearTitle.visibility = View.GONE
                errorView.visibility = View.INVISIBLE
            } else {
                // 공백 제거한 입력값 가져오기
                val trimmedInput = editFolderTitle.text.toString().trim()

                // 공백을 제거한 입력값과 기본 폴더 이름 비교
                if (trimmedInput == context.getString(R.string.bookmark)) {
                    (dialog as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.isEnabled = false
                    // A trimmed title equal to the default folder string is rejected at once, with
                    // the error shown and no repository query.
                    buttonClearTitle.visibility = View.VISIBLE
                    errorView.visibility = View.VISIBLE
                } else {
                    // Any other non-blank input goes to the asynchronous duplicate check, which
                    // then sets the button state.
                    validateFolderTitle(editFolderTitle.text.toString())
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    /**
     * Counts folders whose title equals the trimmed text and updates OK, the clear button and the
     * error text from that count. A failed query yields 0, so it is treated as no duplicate. For
     * example, when renaming "Work", unchanged "Work" counts 1 but equals initialTitle, so OK
     * stays enabled; changing it to an existing "Trips" counts 1 and disables OK.
     */
    private fun validateFolderTitle(folderTitle: String) {
        // 폴더 제목이 비어 있지 않은 경우에만 앞뒤 공백을 제거
        val trimmedTitle = if (folderTitle.isNotEmpty()) folderTitle.trim() else folderTitle

        // 기존 작업이 있을 경우 취소
        titleCheckJob?.cancel()

        titleCheckJob = lifecycleScope.launch {
            // 공백이 제거된 폴더 이름을 중복 확인에 사용
            val existFolderTitleCount = bookmarkRepository.countFoldersWithTitle(trimmedTitle).getOrNull() ?: 0

            // If the fragment's dialog is not set when the query returns, the result is dropped
            // without touching the views.
            if (dialog == null) return@launch

            // 사용자가 에딧텍스트에 남긴 값은 공백이 있을 수 있으니 공백을 제거하고 처리
            val currentTitle = editFolderTitle.text.toString().trim()

            // The text is read again after the query, so the comparison uses what the field holds
            // now, not necessarily the title that was counted.
            if (currentTitle != initialTitle && existFolderTitleCount > 0) {
                // 공백이 제거된 후에도 중복된 이름이 있는 경우
                (dialog as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.isEnabled = false
                buttonClearTitle.visibility = View.VISIBLE
                errorView.visibility = View.VISIBLE
            } else {
                // 제목이 비어 있으면 버튼과 에러 메시지 숨김 처리
                if (TextUtils.getTrimmedLength(editFolderTitle.text) <= 0) {
                    (dialog as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.isEnabled = false
                    buttonClearTitle.visibility = View.GONE
                    errorView.visibility = View.INVISIBLE
                } else {
                    // 제목이 유효하면 버튼 활성화 및 지우기 버튼 보이기
                    (dialog as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.isEnabled = true
                    buttonClearTitle.visibility = View.VISIBLE
                    errorView.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * OK trims the text. In rename mode it sends the prior title, the new title and the folder id;
     * in create mode it sends only the new title. Cancel sends an empty bundle, which has no
     * FOLDER_TITLE.
     */
    private val dialogButtonListener = DialogInterface.OnClickListener { dialog, want ->
        when (want) {
            DialogInterface.BUTTON_NEGATIVE -> {
                // newInstance always stores the request key, so this lookup depends on the
                // fragment being created through it.
                setFragmentResult(arguments?.getString(KEY_FRAGMENT_RESULT_REQUEST)!!, Bundle.EMPTY)
                dialog.dismiss()
            }
            DialogInterface.BUTTON_POSITIVE -> {
                val bundle = Bundle()
                val title = editFolderTitle.text.toString().trim()
                if (isEditMode) {
                    bundle.putString(
                        FOLDER_PRIOR_TITLE,
                        initialTitle
                    ) // 폴더 수정 시 수정 이전 폴더 제목
                    bundle.putString(FOLDER_TITLE, title) // 폴더 수정 시 수정 된 폴더 제목
                    bundle.putLong(FOLDER_ID, folderId) // 폴더 ID를 포함
                } else {
                    bundle.putString(FOLDER_TITLE, title) // 폴더 추가 시    새 폴더 제목
                }
                setFragmentResult(arguments?.getString(KEY_FRAGMENT_RESULT_REQUEST)!!, bundle)
                dialog.dismiss()
            }
        }
    }


    /**
     * FOLDER_TITLE, FOLDER_PRIOR_TITLE and FOLDER_ID are the keys listeners read from the result
     * bundle.
     */
    companion object {
        const val FOLDER_TITLE: String = "folder_title"
        const val FOLDER_PRIOR_TITLE: String = "folder_prior_title"
        const val FOLDER_ID: String = "folder_id"
        private const val KEY_FOLDER_DIALOG_PARAMS: String = "key_folder_dialog_params"
        private const val KEY_FRAGMENT_RESULT_REQUEST: String = "key_fragment_result_request"

        @JvmStatic
        fun newInstance(
            params: FolderDialogParams,
            resultRequestKey: String
        ): BookmarkFolderDialogFragment {
            // Arguments survive recreation, so the mode, the title and the request key are read
            // back from them instead of being kept only in fields.
            return BookmarkFolderDialogFragment().apply {
                arguments = bundleOf(
                    KEY_FOLDER_DIALOG_PARAMS to params,
                    KEY_FRAGMENT_RESULT_REQUEST to resultRequestKey
                )
            }
        }
    }
}
