/*
 * Runs the screen for adding or editing one bookmark's title, URL and folder. onViewCreated reads
 * EditParams from the arguments, fills both fields and starts a duplicate-URL check. Each later
 * edit runs the text watcher, which validates the fields and starts the check again. Only one
 * duplicate check is live at a time, held in currentJob; a new check, confirm or delete cancels
 * it. Folder choice opens BookmarkFolderFragment, whose result reaches the listener set in
 * onCreate under a request key carried in the arguments.
 */
package net.daum.android.daum.bookmark

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.text.TextWatcher
import android.text.Editable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.daum.android.daum.R
import net.daum.android.daum.bookmark.data.EditParams
import net.daum.android.daum.core.common.utils.AppContextHolder
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.core.data.bookmark.BookmarkRepository
import net.daum.android.daum.core.data.settings.SettingsRepository
import net.daum.android.daum.core.domain.bookmark.AddBookmarkUseCase
import net.daum.android.daum.core.domain.bookmark.DeleteBookmarksUseCase
import net.daum.android.daum.core.domain.bookmark.UpdateBookmarkUseCase
import net.daum.android.daum.core.model.setting.values.AppSettings
import net.daum.android.daum.core.ui.utils.InputManagerUtils
import net.daum.android.daum.core.ui.utils.performBackPressed
import net.daum.android.daum.ui.bookmark.folder.BookmarkFolderFragment
import net.daum.android.daum.util.BookmarkUtils
import net.daum.android.daum.util.ext.viewLifecycleScope

/**
 * Hilt fills the injected repositories and use cases during attach, before any of the view
 * callbacks below use them.
 */
@AndroidEntryPoint
class BookmarkEditFragment : Fragment() {

    @Inject lateinit var settingsRepository: SettingsRepository<AppSettings>
    @Inject lateinit var bookmarkRepository: BookmarkRepository
    @Inject lateinit var addBookmarkUseCase: AddBookmarkUseCase
    @Inject lateinit var updateBookmarkUseCase: UpdateBookmarkUseCase
    @Inject lateinit var deleteBookmarksUseCase: DeleteBookmarksUseCase

    private lateinit var editBookmarkTitle: EditText
    private lateinit var editBookmarkUrl: EditText

    private lateinit var buttonFolder: LinearLayout
    private lateinit var textFolder: TextView
    private lateinit var buttonClearTitle: View
    private lateinit var buttonClearUrl: View
    private lateinit var errorView: TextView
    private lateinit var buttonCancel: View
    private lateinit var buttonConfirm: View

    /**
     * Stays 0 until a folder result arrives, and is passed to BookmarkFolderFragment as the
     * current selection.
     */
    private var folderId: Long = 0
    /**
     * Holds EditParams.title; updateActionBarTitle shows it as the action bar title whenever it is
     * non-empty.
     */
    private var bookmarkId: String? = null
    /**
     * Set true in onAttach and false in onDestroyView; onPrepareOptionsMenu does nothing while it
     * is false.
     */
    private var attached = false
    private var editParams: EditParams? = null
    /**
     * Only the duplicate-check coroutine is stored here; the confirm and delete coroutines are
     * not, so nothing else cancels them.
     */
    private var currentJob: Job? = null

    /**
     * The URL from the arguments, normalized once in onViewCreated and never changed by edits, so
     * the duplicate check can tell an edited bookmark's own URL from another bookmark's.
     */
    private var normalizedUrl: String? = null
    /**
     * Stays 0 until a duplicate check in edit mode finds a bookmark whose URL equals the original
     * one; the delete action needs it above 0.
     */
    private var existingBookmarkId: Long = 0L
    private var canEditFolder = false
    private var editing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // newInstance always stores a key, so this read and the one in the folder click handler
        // return the same string, and the folder fragment's result reaches this listener.
        val requestKey = arguments?.getString(KEY_FOLDER_REQUEST) ?: UUID.randomUUID().toString()
        BookmarkFolderFragment.setFragmentResultListener(this, requestKey) { id, title ->
            folderId = id

            textFolder.text = title
            buttonFolder.contentDescription = context?.getString(R.string.bookmark_folder_button_desc, title)

            showKeyboard(false)

            g1().S()
        }
    }

    private val clickListener = View.OnClickListener {
        onButtonClick(it)
    }

    /**
     * Handles every button click by view id; all of these buttons share clickListener.
     */
    private fun onButtonClick(v: View) {
        when (v.id) {
            R.id.button_clear_title -> {
                // setText fires the text watcher, which runs validation again and hides this clear
                // button.
                editBookmarkTitle.setText("")
                editBookmarkTitle.requestFocus()
            }
            R.id.button_clear_url -> {
                editBookmarkUrl.setText("")
                editBookmarkUrl.requestFocus()
            }
            R.id.button_folder -> {
                try {
                    // 입력창 포커스 해제, 키보드 닫힘
                    view?.let { fragmentView ->
                        (fragmentView.findFocus() as? EditText)?.clearFocus()
                        InputManagerUtils.hideKeyboard(fragmentView.windowToken)
                    }

                    val requestKey = arguments?.getString(KEY_FOLDER_REQUEST) ?: UUID.randomUUID().toString()

                    val fragment = BookmarkFolderFragment.newInstance(folderId, requestKey)
                    // The folder fragment goes into this fragment's own container id and onto the
                    // back stack, so going back returns to the edit screen.
                    fragmentManager?.beginTransaction()
                        ?.setCustomAnimations(
                            R.anim.slide_from_right_to_left, R.anim.slide_out_to_left,
                            R.anim.slide_in_from_left, R.anim.slide_from_left_to_right
                        )
                        ?.add(id, fragment, null)
                        ?.addToBackStack(null)
                        ?.r(fragment)
                        ?.e()
                } catch (e: IllegalStateException) {
                    // Failures from the transaction are logged and swallowed, leaving the edit
                    // screen open.
                    LogUtils.d(null, e)
                } catch (e: NullPointerException) {
                    LogUtils.d(null, e)
                }
            }
            R.id.cancel -> {
                try {
                    activity?.run {
                        // The keyboard is hidden before the back press, so it does not stay open
                        // over the screen underneath.
                        InputManagerUtils.hideKeyboard(view?.windowToken)
                        performBackPressed(this)
                    }
                } catch (e: IllegalStateException) {
                    LogUtils.d(null, e)
                }
            }
            R.id.ok -> {
                activity?.let {
                    // Cancels any pending duplicate check, so a late result cannot change the
                    // error text or confirm button while onConfirm runs.
                    currentJob?.cancel()
                    viewLifecycleScope.launch {
                        onConfirm(it, this@BookmarkEditFragment)
                    }
                    InputManagerUtils.hideKeyboard(view?.windowToken)
                }
            }
        }
    }

    /**
     * Returns true only when the URL normalizes to a non-empty string and the title has non-blank
     * text. It only ever disables the confirm button; enabling is left to checkDuplicateBookmark.
     * For a title of "   ", the trimmed length is 0, so it returns false with the error hidden and
     * confirm disabled.
     */
    private fun validateInput(): Boolean {
        var ok = true
        // 타이틀
        if (editBookmarkTitle.text.isEmpty()) {
            buttonClearTitle.visibility = View.INVISIBLE
        } else {
            buttonClearTitle.visibility = View.VISIBLE
        }
        // 주소
        if (editBookmarkUrl.text.isEmpty()) {
            buttonClearUrl.visibility = View.INVISIBLE
        } else {
            buttonClearUrl.visibility = View.VISIBLE
        }
        // 추가 버튼
        if (BookmarkUtils.normalizeUrl(editBookmarkUrl.text.toString()).isNullOrEmpty()) {
            ok = false
            // The invalid-URL message appears only when the user typed something; an empty URL
            // field hides the error.
            if (editBookmarkUrl.text.isNotEmpty()) {
                errorView.visibility = View.VISIBLE
                errorView.setText(R.string.bookmark_url_invalid)
            } else {
                errorView.visibility = View.INVISIBLE
            }
            buttonConfirm.isEnabled = false
        } else if (TextUtils.getTrimmedLength(editBookmarkTitle.text) <= 0) {
            ok = false
            errorView.visibility = View.INVISIBLE
            buttonConfirm.isEnabled = false
        }
        return ok
    }

    /////// lifecycle..

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.view_bookmark_edit, container, false)?.apply {
        // Makes accessibility services announce the folder row and the two action views as
        // buttons.
        val buttonAccessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.className = Button::class.java.name
            }
        }

        editBookmarkTitle = findViewById<EditText>(android.R.id.text1).apply {
            // The textWatcher property is declared further down, but it is initialized during
            // construction, before onCreateView can run.
            addTextChangedListener(textWatcher)
        }
        editBookmarkUrl = findViewById<EditText>(android.R.id.text2).apply {
            addTextChangedListener(textWatcher)
        }
        buttonClearUrl = findViewById<View>(R.id.button_clear_url).apply {
            setOnClickListener(clickListener)
        }
        buttonClearTitle = findViewById<View>(R.id.button_clear_title).apply {
            setOnClickListener(clickListener)
        }
        buttonFolder = findViewById<LinearLayout>(R.id.button_folder).apply {
            setOnClickListener(clickListener)
            accessibilityDelegate = buttonAccessibilityDelegate
        }
        textFolder = findViewById(R.id.text_folder)
        errorView = findViewById(R.id.text_url_error)
        buttonCancel = findViewById<View>(R.id.cancel).apply {
            setOnClickListener(clickListener)
            accessibilityDelegate = buttonAccessibilityDelegate
        }
        buttonConfirm = findViewById<View>(R.id.ok).apply {
            setOnClickListener(clickListener)
            accessibilityDelegate = buttonAccessibilityDelegate
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here rather than on detach, so menu preparation stops once the view is gone; it
        // becomes true again only on the next onAttach.
        attached = false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first removes items already in the menu, so only the bookmark actions are
        // shown.
        menu.clear()
        // The delete item stays visible only if editing is true at the moment the menu is built.
        inflater.inflate(R.menu.bookmark_add_actions, menu)
        // 삭제
        if (editing == false) menu.findItem(R.id.action_delete).isVisible = false
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        if (attached == false) return

        updateActionBarTitle(bookmarkId, editing)
    }

    /**
     * While the menu is hidden, the whole view and its children are removed from accessibility
     * navigation.
     */
    override fun setMenuVisibility(menuVisible: Boolean) { // 메뉴가 보이지 않으면 접근성 탐색에서 제외
        view?.setImportantForAccessibility(
            if (menuVisible) View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
            else View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                performBackPressed(activity)
                true
            }
            R.id.action_delete -> {
                // Delete runs only once a duplicate check has set existingBookmarkId; otherwise
                // the tap is consumed and nothing happens.
                activity?.let {if(existingBookmarkId > 0) {
                    currentJob?.cancel()
                    viewLifecycleScope.launch {
                        onDelete(it, this@BookmarkEditFragment)
                    }
                    InputManagerUtils.hideKeyboard(view?.windowToken)
                }}
                true
            }
            else -> false
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.run {
            // BundleCompat reads the typed Parcelable in the same way on every API level.
            BundleCompat.getParcelable(this, KEY_BOOKMARK_EDIT_PARAMS, EditParams::class.java)
        }?.also {
            editParams = it
            canEditFolder = it.isFinishAfterAction
            editing = it.isEditMode // 수정중
            bookmarkId = it.title
            // 액션바 타이틀
            updateActionBarTitle(bookmarkId, editing)
            // editParams is already set, so this setText, and the URL one below, fire the text
            // watcher's validation.
            editBookmarkTitle.setText(it.bookmarkTitle)
            // Moves the cursor to the end of the prefilled title.
            editBookmarkTitle.setSelection(editBookmarkTitle.length())

            normalizedUrl = BookmarkUtils.normalizeUrl(it.bookmarkUrl)
            editBookmarkUrl.setText(normalizedUrl)
            // Enabled from the URL alone; the title check in the watcher or a later validation may
            // disable the button again.
            buttonConfirm.isEnabled = BookmarkUtils.normalizeUrl(normalizedUrl) != null
            normalizedUrl?.run {
                if(isNotEmpty()) {
                    // 중복이슈
                    checkDuplicateBookmark(this)
                    // Runs in its own coroutine outside currentJob, so later duplicate checks do
                    // not cancel it.
                    viewLifecycleScope.launch() { loadCurrentBookmark(this@BookmarkEditFragment, this@run) }
                }
            }
        }

        // Without params or a usable URL the screen cannot work, so it shows a generic error and
        // closes the activity.
        if(editParams == null || normalizedUrl.isNullOrEmpty()) {
            // 이 프래그먼트가 열릴수 없는 상태
            Toast.makeText(context, R.string.error_common_message, Toast.LENGTH_SHORT).show()
            activity?.finish()
        } else {
            // The window resizes above the keyboard instead of being covered by it.
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    companion object {
        const val KEY_BOOKMARK_EDIT_PARAMS = "bookmark.edit.params"
        const val KEY_FOLDER_REQUEST = "key_folder_request"

        /**
         * Each instance gets a fresh random request key, so folder results meant for another edit
         * screen do not reach this one.
         */
        @JvmStatic
        fun newInstance(editParams: EditParams?) = BookmarkEditFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_BOOKMARK_EDIT_PARAMS, editParams)
                putString(KEY_FOLDER_REQUEST, UUID.randomUUID().toString())
            }
        }
    }

    /**
     * Shared by the title and URL fields; only afterTextChanged does any work.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {

            // Ignores changes made before onViewCreated has loaded the params.
            editParams ?: return

            // 검증
            if (validateInput() == false) return@afterTextChanged

            if (p1() == false) return@afterTextChanged

            // 업데이트 (bookmarkTitle, bookmarkUrl(THIS), isEditMode, isFinishAfterAction, isLaunchedByOverlay
            editParams = editParams!!.run {
                // Rebuilds the params with only the URL replaced by the trimmed field text;
                // bookmarkTitle keeps the value it had before.
                EditParams(
                    title, bookmarkTitle, editBookmarkUrl.text.toString().trim(),
                    isEditMode, isFinishAfterAction, isLaunchedByOverlay
                )
            }

            // url 비교
            checkDuplicateBookmark(BookmarkUtils.normalizeUrl(editParams!!.bookmarkUrl))
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    private fun checkDuplicateBookmark(normalizedUrl: String?) {
        // url 비교
        normalizedUrl ?: return

        // Cancelling first makes only the latest text count: typing "a" then "ab" quickly leaves
        // just the check for "ab" running.
        currentJob?.cancel()
        currentJob = viewLifecycleScope.launch() {
            // 북마크 동일여부 체크해서 북마크 업데이트에 사용
            val clashedBookmark = bookmarkRepository.findBookmarkByUrl(normalizedUrl).getOrNull()
            if (clashedBookmark != null) {
                // When adding, any match is an error. When editing with original URL X, typing Y
                // that another bookmark uses shows the error; typing X again matches, so
                // existingBookmarkId is set instead.
                if(!editing || BookmarkUtils.normalizeUrl(clashedBookmark.url) != this@BookmarkEditFragment.normalizedUrl) {
                    errorView.visibility = View.VISIBLE
                    errorView.setText(R.string.bookmark_url_already_exsit)
                    buttonConfirm.isEnabled = false
                    return@launch
                } else existingBookmarkId = clashedBookmark.id
            }
            // Confirm is enabled only here, after no clash was found and the fields are still
            // valid.
            if(validateInput()) {
                errorView.visibility = View.INVISIBLE
                buttonConfirm.isEnabled = true
            }
        }
    }

    /**
     * A non-empty bookmarkId is used as the title; otherwise the title is the modify or add
     * string, chosen by editing.
     */
    private fun updateActionBarTitle(bookmarkId:String?, editing: Boolean) {
        bookmarkId.let {
            val editTitle = if(it.isNullOrEmpty()) if(editing) getString(R.string.bookmark_title_modify)
            else getString(R.string.bookmark_title_add) else it
            (activity as? AppCompatActivity)?.supportActionBar?.title = editTitle
        }
    }


    private fun showKeyboard(visible: Boolean) {
        if (visible) {
            InputManagerUtils.showKeyboard(editBookmarkTitle)
        } else {
            (AppContextHolder.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(editBookmarkTitle, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Lets onPrepareOptionsMenu update the action bar title again.
        attached = true
    }
}
