package net.daum.android.daum.features.zzim.tagedit

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import net.daum.android.daum.core.ui.app.BaseActivity
import net.daum.android.daum.core.ui.compose.setDaumThemeContent
import net.daum.android.daum.core.ui.model.screen.ScreenOrientationUiModel
import net.daum.android.daum.core.ui.utils.launchAndRepeatWhenStarted
import net.daum.android.daum.core.ui.widget.RoundedImageView
import net.daum.android.daum.features.zzim.R
import net.daum.android.daum.features.zzim.databinding.FragmentZzimTagEditBinding
import net.daum.android.daum.features.zzim.databinding.ViewZzimTagEditErrorEmptyBinding

/**
 * Hilt injects this fragment through the Hilt_ZzimTagEditFragment base, which is what backs the
 * view model obtained by viewModels() below.
 */
@AndroidEntryPoint
class ZzimTagEditFragment : Hilt_ZzimTagEditFragment() {

    companion object {
        /**
         * Passed to the tag editor: each tag holds at most 10 characters, there are at most 10
         * tags, and the whole input is capped at 150 characters.
         */
        private const val MAX_TAG_LENGTH = 10
        private const val MAX_TAG_COUNT = 10
        private const val MAX_INPUT_LENGTH = 150
    }

    private val viewModel: ZzimTagEditViewModel by viewModels()

    private lateinit var viewBinding: FragmentZzimTagEditBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_zzim_tag_edit, container, false)
        // id of the view currently being looked up, reported if it is missing
        var viewId = R.id.channel_name
        // Each lookup leaves the block at the first missing view, with viewId still naming that
        // view. onCreateView returns normally only when all views are found.
        run {
            val channelName = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run
            viewId = R.id.content_info
            val contentInfo = ViewBindings.findChildViewById<ConstraintLayout>(view, viewId) ?: return@run
            viewId = R.id.edit_description
            val editDescription = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run
            viewId = R.id.recommend_tag_list
            val recommendTagList = ViewBindings.findChildViewById<RecyclerView>(view, viewId) ?: return@run
            viewId = R.id.recommend_tag_list_empty_view
            val recommendTagListEmptyView = ViewBindings.findChildViewById<View>(view, viewId) ?: return@run
            // The empty view's root must be a LinearLayout, or this cast throws a
            // ClassCastException.
            val emptyViewBinding = ViewZzimTagEditErrorEmptyBinding(recommendTagListEmptyView as LinearLayout)
            viewId = R.id.recommend_tag_list_error_compose_view
            val recommendTagListErrorComposeView = ViewBindings.findChildViewById<ComposeView>(view, viewId) ?: return@run
            viewId = R.id.tag_editor
            val tagEditor = ViewBindings.findChildViewById<TagEditText>(view, viewId) ?: return@run
            viewId = R.id.thumbnail
            val thumbnail = ViewBindings.findChildViewById<RoundedImageView>(view, viewId) ?: return@run
            viewId = R.id.title
            val title = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run

            // The layout root must be a ScrollView for this cast to succeed.
            viewBinding = FragmentZzimTagEditBinding(
                view as ScrollView,
                channelName,
                contentInfo,
                editDescription,
                recommendTagList,
                emptyViewBinding,
                recommendTagListErrorComposeView,
                tagEditor,
                thumbnail,
                title
            )
            return viewBinding.root
        }
        // Reached only after a failed lookup, so the message names the view that is absent.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Orientations other than portrait or landscape leave the stored orientation unchanged.
        getScreenOrientation(resources.configuration.orientation)?.let {
            viewModel.uiStateFlow.update { uiState -> uiState.copy(screenOrientation = it) }
        }

        val activity = requireActivity()

        (activity as? BaseActivity)?.setTitle(getString(R.string.zzim_edit_tag))

        // These init functions use viewBinding, so they must run after onCreateView has assigned
        // it.
        initContentInfo()

        initInputTags()

        initRecommendTags()

        // Tying the provider to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not add a second done item.
        activity.addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.zzim_tag_edit, menu)
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    return when (menuItem.itemId) {
                        // Done only notifies the view model. The activity finishes later, when an
                        // OnDoneTagEdit event arrives through the state.
                        R.id.done_button -> {
                            viewModel.onEvent(ZzimTagEditUiEvent.OnDoneTagEditClick)
                            true
                        }
                        else -> false
                    }
                }
            },
            viewLifecycleOwner
        )

        // States are mapped to their event lists, and equal lists are skipped. Only the head event
        // of each list is handled.
        ZzimTagEditFragmentHandleViewModelEventsMapNotNull(
            ZzimTagEditFragmentHandleViewModelEventsMap(viewModel.uiState).distinctUntilChanged()
        ).onEach { stateEvent ->
            when (val event = stateEvent.content) {
                is ZzimTagEditEvent.OnShowToast -> {
                    Toast.makeText(activity, event.message, Toast.LENGTH_SHORT).show()
                }
                is ZzimTagEditEvent.OnDoneTagEdit -> {
                    activity.finish()
                }
            }
            // The event is reported back only after it has been acted on. peekEvent only reads the
            // head, so removing it is left to the view model.
            viewModel.consumeEvent(stateEvent)
        }.launchAndRepeatWhenStarted(viewLifecycleOwner)
    }

    override fun onStart() {
        super.onStart()

        viewBinding.tagEditor.run {
            // Puts the cursor at the end of the text on every start, so typing continues after the
            // existing tags.
            setSelection(length())
        }
    }

    /**
     * 화면 방향
     */
    private fun getScreenOrientation(orientation: Int?): ScreenOrientationUiModel? {
        // Null or any other value gives null.
        return when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> ScreenOrientationUiModel.PORTRAIT
            Configuration.ORIENTATION_LANDSCAPE -> ScreenOrientationUiModel.LANDSCAPE
            else -> null
        }
    }

    /**
     * 컨텐츠 정보 초기화
     *
     */
    private fun initContentInfo() {
        // Each field is collected on its own, so an unrelated state change neither reloads the
        // image nor resets the text. While contentInfo is null, null is passed on.
        viewModel.uiState.map { it.contentInfo?.thumbnailUrl }.distinctUntilChanged().onEach {
            viewBinding.thumbnail.load(it)
        }.launchAndRepeatWhenStarted(viewLifecycleOwner)

        viewModel.uiState.map { it.contentInfo?.title }.distinctUntilChanged().onEach {
            viewBinding.title.text = it
        }.launchAndRepeatWhenStarted(viewLifecycleOwner)

        viewModel.uiState.map { it.contentInfo?.channelName }.distinctUntilChanged().onEach {
            viewBinding.channelName.text = it
        }.launchAndRepeatWhenStarted(viewLifecycleOwner)

        // The whole content block stays hidden while contentInfo is null.
        viewModel.uiState.map { it.contentInfo != null }.distinctUntilChanged().onEach {
            viewBinding.contentInfo.isVisible = it
        }.launchAndRepeatWhenStarted(viewLifecycleOwner)
    }

    /**
     * 태그 입력
     *
     */
    private fun initInputTags() {
        viewBinding.tagEditor.run {
            setTagLengthLimit(MAX_TAG_LENGTH)
            setTagCountLimit(MAX_TAG_COUNT)
            setInputLengthLimit(MAX_INPUT_LENGTH)
            setOnDelimiterExceededStateListener(
                object : TagEditText.OnDelimiterExceededStateListener {

                    override fun onTagLengthLimitExceeded() {
                        viewModel.onEvent(ZzimTagEditUiEvent.OnTagEditTextTagLengthLimitExceeded)
                    }

                    override fun onTagCountLimitExceeded() {
                        viewModel.onEvent(ZzimTagEditUiEvent.OnTagEditTextTagCountLimitExceeded)
                    }
                }
            )
            setOnImeActionDoneClickListener(TagEditText.OnImeActionDoneClickListener {
                viewModel.onEvent(ZzimTagEditUiEvent.OnImeActionDoneClick)
            })
            setOnTagsChangedListener(
                object : TagEditText.OnTagsChangedListener {

                    // tagList may be null and is forwarded unchanged.
                    override fun onTagsChanged(tagList: List<String>?) {
                        viewModel.onEvent(ZzimTagEditUiEvent.OnTagsChanged(tagList))
                    }

                    override fun onTagInputTextChanged(tag: String) {
                        viewModel.onEvent(ZzimTagEditUiEvent.OnTagInputTextChanged(tag))
                    }
                }
            )
        }

        // distinctUntilChanged keeps an unchanged list from being written back into the editor.
        viewModel.uiState.map { it.tagList }.distinctUntilChanged().onEach {
            viewBinding.tagEditor.setTags(it)
        }.launchAndRepeatWhenStarted(viewLifecycleOwner)

        viewModel.uiState.map { it.isReadOnly }.distinctUntilChanged().onEach {
            viewBinding.tagEditor.setReadOnly(it)
        }.launchAndRepeatWhenStarted(viewLifecycleOwner)

        viewModel.uiState.map { it.hint }.distinctUntilChanged().onEach {
            viewBinding.tagEditor.setTagEditTextHint(it)
        }.launchAndRepeatWhenStarted(viewLifecycleOwner)
    }

    /**
     * 추천 태그 초기화
     *
     */
    private fun initRecommendTags() {
        // If recommendTagListErrorEmptyUiState is null, both the error and empty views are hidden.
        viewBinding.recommendTagListErrorComposeView.setDaumThemeContent {
            val uiState by viewModel.uiState.collectAsState()
            ZzimTagEditRecommendTagListScreenErrorEmptyView(
                isVisibleError = uiState.recommendTagListErrorEmptyUiState?.isVisibleError == true,
                isVisibleEmpty = uiState.recommendTagListErrorEmptyUiState?.isVisibleEmpty == true,
                onRetryClick = {
                    viewModel.onEvent(ZzimTagEditUiEvent.OnRecommendTagListRetryClick)
                }
            )
        }

        viewBinding.recommendTagList.run {
            // Tags flow left to right and wrap onto new rows.
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
            }
            adapter = RecommendTagListAdapter(
                onRecommendTagClick = {
                    viewModel.onEvent(ZzimTagEditUiEvent.OnRecommendTagClick(it))
                }
            )
        }

        // The cast holds because the adapter was set to a RecommendTagListAdapter just above.
        viewModel.uiState.map { it.recommendTagList }.distinctUntilChanged().onEach {
            (viewBinding.recommendTagList.adapter as RecommendTagListAdapter).submitList(it)
        }.launchAndRepeatWhenStarted(viewLifecycleOwner)
    }
}
