/*
 * Lets the user edit the hashtags of one saved item and send them to the server. The EditTagParams
 * argument supplies the item, whose title, channel, thumbnail and current tags fill the screen in
 * onCreateView, while a wrapping list of recommended tags is fetched separately. Tapping a
 * recommendation appends it to the tag editor's text. The editor reports length, count and
 * empty/saveable changes through the OnTagListener callbacks, which drive the warnings and the
 * confirm menu item. Confirming from the menu or the keyboard's done key parses the text into tags
 * and sends them; on success the result goes back to the hosting activity, which is then closed.
 */
package net.daum.android.daum.zzim.tag.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.daum.android.daum.R;
import net.daum.android.daum.app.activity.DaumAppBaseActivity;
import net.daum.android.daum.databinding.FragmentZzimTagEditBinding;
import net.daum.android.daum.glide.GlideApp;
import net.daum.android.daum.net.AppApiServer;
import net.daum.android.daum.zzim.ZzimTagEditActivity;
import net.daum.android.daum.zzim.ZzimUtils;
import net.daum.android.daum.zzim.data.ZzimAddTags;
import net.daum.android.daum.zzim.data.ZzimItem;
import net.daum.android.daum.zzim.data.ZzimTag;
import net.daum.android.daum.zzim.tag.data.EditTagParams;
import net.daum.android.daum.zzim.tag.data.EditTagsResult;
import net.daum.android.framework.net.URLUtils;
import net.daum.android.framework.util.LogUtils;

/**
 * Registered in onCreateView as the tag editor's listener, so the editor's limit and state events
 * arrive in the three callbacks at the end of the class.
 */
public class ZzimTagEditFragment extends Fragment implements TagEditText.OnTagListener {
    public static final String TAG = "TAG_ZZIM_TAG_EDIT";
    private static final String STRING_TAG_MARK = "#";
    /**
     * These limits are handed to the tag editor; MAX_TAG_LENGTH is applied again in setTag, where
     * longer tags are cut, and MAX_TAG_COUNT decides whether a tapped recommendation is accepted.
     */
    public static final int MAX_INPUT_LENGTH = 150;
    public static final int MAX_TAG_COUNT = 10;
    public static final int MAX_TAG_LENGTH = 10;

    private RecommendTagsAdapter tagEditAdapter;

    private EditTagParams tagEditParams;
    /**
     * True when the item already had tags on opening; updateOptionMenu then enables confirm even
     * with an empty editor, so every tag can be removed.
     */
    private boolean isEditMode;

    /**
     * Stays null until onCreateOptionsMenu runs; updateOptionMenu checks for that before touching
     * the confirm item.
     */
    private Menu optionMenu;

    private FragmentZzimTagEditBinding viewBinding;

    /**
     * Each flag makes its toast show once; shownTagCountWarning is cleared again in
     * onTagStateChanged, while the length flag stays set for the fragment's life.
     */
    boolean shownTagLengthWarning;
    boolean shownTagCountWarning;

    /**
     * The arguments key used here is read back in onCreateView and again in setTag.
     */
    public static ZzimTagEditFragment newInstance(EditTagParams editTagParams) {
        ZzimTagEditFragment f = new ZzimTagEditFragment();

        Bundle args = new Bundle();
        args.putParcelable("zzim.tag.edit.params", editTagParams);
        f.setArguments(args);

        return f;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_zzim_tag_edit, container, false);
        viewBinding.executePendingBindings();

        viewBinding.tagEditor.setMaxInputLength(MAX_INPUT_LENGTH);
        viewBinding.tagEditor.setTagCountLimit(MAX_TAG_COUNT);
        viewBinding.tagEditor.setTagLengthLimit(MAX_TAG_LENGTH);
        viewBinding.tagEditor.setTagEmptyListener(this);
        // The keyboard's done key does the same as the confirm menu item, but only while that item
        // is enabled; returning false leaves the default done handling in place.
        viewBinding.tagEditor.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                        if (optionMenu.findItem(R.id.confirm_edit_tag).isEnabled()) {
                            InputMethodManager inputManager =
                                    (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            View v = getView();
                            IBinder windowToken = v.getWindowToken();
                            inputManager.hideSoftInputFromWindow(windowToken, 0);
                            setTag();
                        }
                        break;
                }
                return false;
            }
        });

        tagEditParams = getArguments().getParcelable("zzim.tag.edit.params");
        initData(tagEditParams);
        ActionBar actionBar = ((DaumAppBaseActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(tagEditParams.getTitle());
        }

        tagEditAdapter = new RecommendTagsAdapter();
        tagEditAdapter.setTagListener(new ZzimTagListener() {
            @Override
            public void onClickTag(String tag) {
                LogUtils.debug("click tag: " + tag);
                // The editor's current tag count decides both whether the tap is accepted and
                // whether a trailing marker is added.
                int position = viewBinding.tagEditor.getTagCount();
                if (position < MAX_TAG_COUNT) {
                    if (viewBinding.tagEditor.isDuplicateTag(tag)) {
                        Toast.makeText(getContext(), R.string.zzim_tag_edit_error_duplicate, Toast.LENGTH_SHORT).show();
                    } else {
                        StringBuilder newTag = new StringBuilder(STRING_TAG_MARK);
                        newTag.append(tag);
                        // A trailing "#" is added only if another tag will still fit: with 8 tags,
                        // tapping "foo" appends "#foo#", but with 9 it appends "#foo", making the
                        // tenth tag with no open marker after it.
                        if (position < MAX_TAG_COUNT - 1) newTag.append(STRING_TAG_MARK);
                        viewBinding.tagEditor.getText().append(newTag);
                    }
                } else {
                    onTagCountExceeded(true);
                }
            }
        });
        viewBinding.tagList.setAdapter(tagEditAdapter);
        // Row direction with wrapping lets the recommended tags flow onto several lines.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        viewBinding.tagList.setLayoutManager(layoutManager);
        // Retry repeats the whole recommendation request.
        viewBinding.viewRetry.buttonRetry.setOnClickListener(v -> getRecommendTagList());
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here and in onConfigurationChanged, so the item summary is hidden in landscape from
        // the start and on every rotation.
        updateContentInfoVisibility(getResources().getConfiguration());

        setHasOptionsMenu(true);
        getRecommendTagList();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Puts the cursor at the end of the text, after the prefilled tags.
        viewBinding.tagEditor.setSelection(viewBinding.tagEditor.length());
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateContentInfoVisibility(newConfig);
    }

    void updateContentInfoVisibility(@NonNull Configuration newConfig) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            viewBinding.contentInfo.setVisibility(View.GONE);
        } else {
            viewBinding.contentInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the header and editor from the item; without params or item, nothing is shown and
     * isEditMode stays false.
     */
    private void initData(EditTagParams editTagParams) {
        if (editTagParams == null) {
            return;
        }

        ZzimItem zzimItem = editTagParams.getZzimItem();
        if (zzimItem != null) {
            // Title
            if (!TextUtils.isEmpty(zzimItem.getTitle())) {
                viewBinding.title.setText(zzimItem.getTitle());
            } else {
                // Falls back to the URL when there is no title, and the channel falls back to the
                // URL's host.
                viewBinding.title.setText(zzimItem.getUrl());
            }

            // channelName
            if (!TextUtils.isEmpty(zzimItem.getOriginService())) {
                viewBinding.channelName.setText(zzimItem.getOriginService());
            } else {
                viewBinding.channelName.setText(Uri.parse(zzimItem.getUrl()).getHost());
            }

            // thumbnail
            if (!TextUtils.isEmpty(zzimItem.getThumbnailUrl())) {
                viewBinding.thumbnail.setVisibility(View.VISIBLE);
                // The thumbnail is loaded through a resizing service, with its URL resolved
                // against the item's URL so protocol-relative addresses work.
                GlideApp.with(viewBinding.thumbnail.getContext())
                        .load("http://img.thumbnail.example/thumb/C204x124a/?fname=" + ZzimUtils.getThumbnailUrl(
                                URLUtils.getProtocolRelativeUrl(zzimItem.getUrl(), zzimItem.getThumbnailUrl()), true))
                        .placeholder(R.color.transparent)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(viewBinding.thumbnail);
            } else {
                viewBinding.thumbnail.setVisibility(View.GONE);
            }

            // Tag
            int tagSize = zzimItem.getTags() != null ? zzimItem.getTags().size() : 0;
            StringBuilder existingTags = new StringBuilder();
            existingTags.append(STRING_TAG_MARK);
            if (zzimItem.getTags() != null && tagSize > 0) {
                isEditMode = true;
                // Drops the leading "#" added above, since each tag brings its own marker.
                existingTags.setLength(0);
                for (String tag : zzimItem.getTags()) {
                    existingTags.append(STRING_TAG_MARK);
                    existingTags.append(tag);
                }
                if (tagSize < MAX_TAG_COUNT) {
                    existingTags.append(" #");
                }
            } else {
                isEditMode = false;
            }
            viewBinding.tagEditor.setText(existingTags.toString());
            // Focus is requested after layout via post so the editor can take it once attached.
            viewBinding.tagEditor.post(() -> viewBinding.tagEditor.requestFocus());
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.zzim_edit_tag_actions, menu);
        optionMenu = menu;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.confirm_edit_tag:
                InputMethodManager inputManager =
                        (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                View v = getView();
                IBinder windowToken = v.getWindowToken();
                inputManager.hideSoftInputFromWindow(windowToken, 0);
                setTag();
                break;
        }
        // The superclass call still runs after the confirm handling.
        return super.onOptionsItemSelected(item);
    }

    private enum ListStatus {
        ERROR_EMPTY,
        ERROR_RETRY,
        TAG_LIST
    }

    /**
     * A non-empty result shows the list, an empty one the empty view, and any failure the retry
     * view.
     */
    private void getRecommendTagList() {
        AppApiServer.zzimService().getRecommendTagList()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(result -> {
                    if (result.getTags().size() > 0) {
                        setListStatus(ListStatus.TAG_LIST);
                        setRecommendTags(result.getTags());
                    } else {
                        setListStatus(ListStatus.ERROR_EMPTY);
                    }
                })
                .doOnError(throwable -> setListStatus(ListStatus.ERROR_RETRY))
                .subscribe();
    }

    private void setRecommendTags(List<ZzimTag> tags) {
        if (tags != null) {
            tagEditAdapter.setTags(tags);
        } else {
            tagEditAdapter.clear();
        }
    }

    /**
     * Splits the editor text on "#", trims each piece, cuts it to MAX_TAG_LENGTH and skips
     * repeats: "#a#b #a#" splits to "", "a", "b ", "a", giving tags a and b. The set compares
     * exactly, so "A" and "a" are both kept; a 12-character tag keeps its first 10.
     */
    private void setTag() {
        final ZzimAddTags edittedTags = new ZzimAddTags();
        final Set<String> tagsSetForCaseSensitive = new HashSet<String>();
        String text = viewBinding.tagEditor.getText().toString();
        String[] tagsList = text.split(STRING_TAG_MARK);
        for (int i = 0; i < tagsList.length; i++) {
            if (!TextUtils.isEmpty(tagsList[i])) {
                String tagText = tagsList[i].trim();

                if (tagText.length() > MAX_TAG_LENGTH) {
                    tagText = tagText.substring(0, MAX_TAG_LENGTH);
                }
                
                if (!tagsSetForCaseSensitive.contains(tagText)) {
                    tagsSetForCaseSensitive.add(tagText);
                    edittedTags.add(tagText);
                }
            }
        }
        
        // The item in the arguments gets the parsed tags before the id check, so its tags change
        // even when no request is sent.
        tagEditParams = getArguments().getParcelable("zzim.tag.edit.params");
        tagEditParams.getZzimItem().setTags(edittedTags.getTags());
        String id = tagEditParams.getZzimItem().getId();
        // Without an id, there is nothing to update on the server, so no request is made.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // Confirm stays disabled while the request runs; only the error path turns it back on.
        updateOptionMenu(false, false);
        
        final ZzimItem zzimItem = tagEditParams.getZzimItem();
        final int targetIndex = tagEditParams.getTargetIndex();
        AppApiServer.zzimService().setTags(id, edittedTags.toJson())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(response -> {
                    // The result is delivered only when hosted by ZzimTagEditActivity; the index
                    // tells the caller which of its items to replace with the updated one.
                    if (getActivity() instanceof ZzimTagEditActivity) {
                        EditTagsResult r = new EditTagsResult();
                        r.setIndex(targetIndex);
                        r.setZzimItem(zzimItem);
                        Intent tagEditIntent = new Intent();
                        tagEditIntent.putExtra("zzim.tag.edit.update.params", r);
                        getActivity().setResult(Activity.RESULT_OK, tagEditIntent);
                        getActivity().onBackPressed();
                    }
                })
                .doOnError(throwable -> {
                    updateOptionMenu(false, true);
                    ZzimUtils.showSnackBar(getView(), R.string.zzim_error_add_tag);
                })
                .subscribe();
    }

    /**
     * Confirm is enabled when the editor says its tags can be saved, or when an item that had tags
     * now has none, so clearing them counts as a change.
     */
    private void updateOptionMenu(boolean isEmpty, boolean canSave) {
        if (optionMenu != null) {
            optionMenu.findItem(R.id.confirm_edit_tag).setEnabled(canSave || (isEditMode && isEmpty));
        }
    }

    @Override
    public void onTagLengthExceeded() {
        LogUtils.debug(TAG, "onTagLengthExceeded");
        if (!shownTagLengthWarning) {
            shownTagLengthWarning = true;
            Toast.makeText(getContext(), R.string.zzim_tag_edit_error_length, Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onTagCountExceeded(boolean forceToShow) {
        LogUtils.debug(TAG, "onTagCountExceeded");
        // Recommendation taps pass forceToShow, so every rejected tap warns, while the editor's
        // own overflow warns only once until the state resets.
        if (!shownTagCountWarning || forceToShow) {
            shownTagCountWarning = true;
            Toast.makeText(getContext(), R.string.zzim_tag_edit_error_count, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onTagStateChanged(boolean isEmpty, boolean canSave) {
        LogUtils.debug(TAG, String.format("onTagStateChanged isEmpty=%b canSave=%b", isEmpty, canSave));
        // Clearing the flag once the editor is empty or saveable lets the next overflow warn
        // again.
        if (isEmpty || canSave) {
            shownTagCountWarning = false;
        }
        // The hint is shown only while no tag is entered.
        viewBinding.editDescription.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        updateOptionMenu(isEmpty, canSave);
    }

    /**
     * Shows exactly one of the list, retry and empty views; INVISIBLE keeps their space so the
     * layout does not jump.
     */
    private void setListStatus(ListStatus status) {
        switch (status) {
            case TAG_LIST:
                viewBinding.viewRetry.container.setVisibility(View.INVISIBLE);
                viewBinding.viewEmpty.container.setVisibility(View.INVISIBLE);
                viewBinding.tagList.setVisibility(View.VISIBLE);
                break;
            case ERROR_RETRY:
                viewBinding.tagList.setVisibility(View.INVISIBLE);
                viewBinding.viewEmpty.container.setVisibility(View.INVISIBLE);
                viewBinding.viewRetry.container.setVisibility(View.VISIBLE);
                break;
            case ERROR_EMPTY:
                viewBinding.tagList.setVisibility(View.INVISIBLE);
                viewBinding.viewRetry.container.setVisibility(View.INVISIBLE);
                viewBinding.viewEmpty.container.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

}
