/*
 * Builds this screen's view binding by hand and then binds each part of the screen to the view
 * model's uiState. onCreateView looks up every required child view and throws as soon as one is
 * missing. onViewCreated records the current orientation in mutableUiState and adds the menu. It
 * then starts one collector per state slice, each dropping repeated values, and wires the tag
 * editor callbacks and recommended-tag clicks to helper objects that take this fragment. A
 * separate pipeline passes the head event of the events list to a handler that also gets the
 * activity, and onStart moves the tag cursor to the end.
 */
package net.daum.android.daum.features.zzim.tagedit

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import net.daum.android.daum.core.ui.compose.setDaumThemeContent
import net.daum.android.daum.core.ui.model.screen.ScreenOrientationUiModel
import net.daum.android.daum.core.ui.utils.launchAndRepeatWhenStarted
import net.daum.android.daum.core.ui.widget.RoundedImageView
import net.daum.android.daum.features.zzim.R
import net.daum.android.daum.features.zzim.databinding.FragmentZzimTagEditBinding
import net.daum.android.daum.features.zzim.databinding.ViewZzimTagEditErrorEmptyBinding

/**
 * Edits the tags of one zzim item: the item's summary, the tag editor and the recommended tags.
 * Each part of the screen follows its own slice of the view model's state.
 */
@AndroidEntryPoint
class ZzimTagEditFragment : Hilt_ZzimTagEditFragment() {

    /**
     * Scoped to this fragment through viewModels(), so it outlives configuration changes; its
     * uiState feeds every collector started in onViewCreated.
     */
    internal val viewModel: ZzimTagEditViewModel by viewModels()

    /**
     * Assigned in onCreateView before the view is returned, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewBinding: FragmentZzimTagEditBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_zzim_tag_edit, container, false)
        // id of the view currently being looked up, reported if it is missing
        var viewId = R.id.content_description
        // Each lookup leaves run as soon as a view is missing, with viewId still holding that
        // view's id. If content_title were absent, viewId would be R.id.content_title when the
        // error below is built.
        run {
            val contentDescription = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run
            viewId = R.id.content_info
            val contentInfo = ViewBindings.findChildViewById<ConstraintLayout>(view, viewId) ?: return@run
            viewId = R.id.content_title
            val contentTitle = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run
            viewId = R.id.edit_description
            val editDescription = ViewBindings.findChildViewById<TextView>(view, viewId) ?: return@run
            viewId = R.id.recommend_tag_list_empty_view
            val recommendTagListEmptyView = ViewBindings.findChildViewById<View>(view, viewId) ?: return@run
            // The empty-view include is cast to LinearLayout and wrapped in its own binding; a
            // different root type fails here with ClassCastException rather than the missing-view
            // error.
            val emptyViewBinding = ViewZzimTagEditErrorEmptyBinding(recommendTagListEmptyView as LinearLayout)
            viewId = R.id.recommend_tag_list_error_compose_view
            val recommendTagListErrorComposeView = ViewBindings.findChildViewById<ComposeView>(view, viewId) ?: return@run
            viewId = R.id.recycler_view
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, viewId) ?: return@run
            viewId = R.id.thumbnail
            val thumbnail = ViewBindings.findChildViewById<RoundedImageView>(view, viewId) ?: return@run
            viewId = R.id.zzim_tag_edit_tags
            val zzimTagEditTags = ViewBindings.findChildViewById<TagEditText>(view, viewId) ?: return@run

            // The root cast requires the layout's top view to be a ScrollView.
            viewBinding = FragmentZzimTagEditBinding(
                view as ScrollView,
                contentDescription,
                contentInfo,
                contentTitle,
                editDescription,
                emptyViewBinding,
                recommendTagListErrorComposeView,
                recyclerView,
                thumbnail,
                zzimTagEditTags,
            )
            // Returning here skips the throw below, which is reached only when a lookup returned
            // null.
            return viewBinding.root
        }
        // getResourceName turns the numeric id into its package, type and entry name for the
        // message.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so a recreated view records the orientation it now has; any
        // value other than portrait or landscape gives null and leaves the state as it was.
        getScreenOrientation(resources.configuration.orientation)?.let {
            viewModel.mutableUiState.update { uiState -> uiState.copy(screenOrientation = it) }
        }

        val activity = requireActivity()
        activity.setTitle(R.string.zzim_edit_tag)
        // Tying the provider to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not add a second confirm item.
        activity.addMenuProvider(ZzimTagEditMenuProvider(this), viewLifecycleOwner, Lifecycle.State.RESUMED)

        // 컨텐츠 정보
        InitContentInfoImagePathFlow(viewModel.uiState).collectDistinct(InitContentInfoImageLambda(this))
        // Title and subtitle come from separate slices, so a change to one does not set the other
        // again.
        InitContentInfoTitleFlow(viewModel.uiState).collectDistinct(ContentInfoTitleSetter(this)::setTitle)
        InitContentInfoSubtitleFlow(viewModel.uiState).collectDistinct(ContentInfoDescriptionSetter(this)::setDescription)
        // The item summary is shown in portrait only.
        InitContentInfoPortraitFlow(viewModel.uiState).collectDistinct(InitContentInfoVisibilityLambda(this))

        // 태그 입력
        viewBinding.zzimTagEditTags.apply {
            // Each helper receives the fragment, which gives it access to the internal viewModel
            // and viewBinding.
            onTagsChangedListener = TagsUpdater(this@ZzimTagEditFragment)
            onDelimiterExceededStateListener = DelimiterOverUpdater(this@ZzimTagEditFragment)
            onImeActionDoneClickListener = InputDoneAction(this@ZzimTagEditFragment)
        }
        // The tags slice flows back into the same editor that reports changes;
        // distinctUntilChanged keeps an equal list from being set twice in a row.
        InputTagsFlow(viewModel.uiState).collectDistinct(TagsSetter(this)::setTags)
        InputEnabledFlow(viewModel.uiState).collectDistinct(InputEnabledSetter(this)::setEnabled)
        TagEmptyFlow(viewModel.uiState).collectDistinct(EditDescriptionVisibility(this)::invoke)

        // 추천 태그
        viewBinding.recyclerView.run {
            // A row direction with wrapping lays tags out left to right and starts a new line when
            // the next tag no longer fits.
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
            }
            adapter = RecommendTagListAdapter(RecommendTagClick(this@ZzimTagEditFragment))
        }
        // Created once here, so every recomposition of the error view calls the same instance.
        val errorRetry = RecommendTagsErrorRetry(this)
        viewBinding.recommendTagListErrorComposeView.setDaumThemeContent { errorRetry() }
        RecommendTagsFlow(viewModel.uiState).collectDistinct(RecommendTagsRenderer(this)::invoke)

        // Only the head event of each list is handled; handling it removes it from the state.
        ZzimTagEditFragmentHandleViewModelEventsMapNotNull(
            ZzimTagEditFragmentHandleViewModelEventsMap(viewModel.uiState).distinctUntilChanged()
        ).onEach(HandleViewModelEventsLambda(activity, this))
            .launchAndRepeatWhenStarted(viewLifecycleOwner)
    }

    /**
     * Runs each time the fragment becomes visible again, not only after the view is created.
     */
    override fun onStart() {
        super.onStart()

        viewBinding.zzimTagEditTags.run {
            // Puts the cursor after the last character so typing appends; with 12 characters the
            // selection becomes 12.
            setSelection(length())
        }
    }

    /**
     * Applies the same pattern to every state slice: equal consecutive values are dropped, and
     * collection is launched against viewLifecycleOwner rather than the fragment itself.
     */
    private fun <T> Flow<T>.collectDistinct(action: suspend (T) -> Unit) {
        distinctUntilChanged().onEach(action).launchAndRepeatWhenStarted(viewLifecycleOwner)
    }

    /**
     * 화면 방향
     */
    private fun getScreenOrientation(orientation: Int?): ScreenOrientationUiModel? {
        // Only the two constants are mapped; ORIENTATION_UNDEFINED, any other value or null
        // returns null.
        return when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> ScreenOrientationUiModel.PORTRAIT
            Configuration.ORIENTATION_LANDSCAPE -> ScreenOrientationUiModel.LANDSCAPE
            else -> null
        }
    }
}
