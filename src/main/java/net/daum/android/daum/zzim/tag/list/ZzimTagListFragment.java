/*
 * Shows a panel of zzim tags that slides down over a dimmed backdrop, loading tags page by page
 * from the app API server and passing the chosen tag to the parent ZzimLayerFragment. onCreateView
 * wires the adapter and a scroll listener that asks for the next page when the last row is reached
 * at rest, then requests the first page. getTagList brackets each request with startProgress and
 * stopProgress. On the first page it also picks the list, empty or retry view and plays the entry
 * animation. Picking a tag or the all entry writes the selection into the TagListParams from the
 * arguments, tells the parent to show that list, and closes through a back press that runs the
 * exit animation.
 */
package net.daum.android.daum.zzim.tag.list;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import net.daum.android.daum.R;
import net.daum.android.daum.app.LayerFragment;
import net.daum.android.daum.app.activity.DaumAppBaseActivity;
import net.daum.android.daum.databinding.FragmentZzimTagListBinding;
import net.daum.android.daum.net.AppApiServer;
import net.daum.android.daum.zzim.ZzimLayerFragment;
import net.daum.android.daum.zzim.ZzimUtils;
import net.daum.android.daum.zzim.data.PageInfo;
import net.daum.android.daum.zzim.data.TagListResult;
import net.daum.android.daum.zzim.tag.data.TagListParams;
import net.daum.android.framework.net.NetworkManager;

public class ZzimTagListFragment extends LayerFragment implements DaumAppBaseActivity.OnBackPressedFilter {
    public static String TAG = "TAG_ZZIM_TAG_LIST";
    /**
     * Skip offset of the first page; isFirstLoading compares against it to choose full-screen or
     * in-list progress.
     */
    public static int START_INDEX = 0;
    /**
     * Durations in milliseconds for the backdrop fade and the panel slide.
     */
    public static final long ANIMATION_DURATION_DIM = 300;
    public static final long ANIMATION_DURATION_TRANSLATION = 400;
    /**
     * Which of the three mutually exclusive views setListStatus makes visible.
     */
    private enum TagListStatus {
        ERROR_EMPTY, ERROR_RETRY, TAG_LIST
    }

    private FragmentZzimTagListBinding viewBinding;
    private ObjectAnimator dimAnimator;
    private ObjectAnimator positionAnimator;
    private TagListParams tagListInfo;
    private ZzimTagListAdapter tagListAdapter;
    private PageInfo pageInfo;
    /**
     * Set by onScrolled when the final row is visible and no request is running, read when
     * scrolling comes to rest.
     */
    private boolean lastitemVisibleFlag;
    /**
     * True between startProgress and stopProgress; it keeps lastitemVisibleFlag false, so a
     * running request blocks a further one.
     */
    private boolean isLoading;
    private ZzimTagEventListener tagEventListener = new ZzimTagEventListener() {
        @Override
        public void onSearchZzim(String tagName) {
            // The name must be stored first, because loadByTag reads it from tagListInfo; the back
            // press then closes this panel.
            setSelectedTagName(tagName);
            loadByTag();
            getActivity().onBackPressed();
        }

        @Override
        public void onLoadMore(int skipCount) {
            // Fetches only when the server total exceeds one page. With a page size of 20, a total
            // of 20 gives 0 and nothing is fetched, while a total of 45 gives 25 and a page is
            // requested at skipCount.
            int totalCount = pageInfo.getTotalItemCount() - ZzimUtils.ZZIM_DEFAULT_PAGE_SIZE;
            if(totalCount > 0)
                getTagList(skipCount, ZzimUtils.ZZIM_DEFAULT_PAGE_SIZE);
        }

        @Override
        public void onShowZzimListAll() {
            // Clears the selected tag name to empty, then loads and closes the same way as picking
            // a tag.
            setSelectedTagName("");
            loadByTag();
            getActivity().onBackPressed();
        }
    };

    public static ZzimTagListFragment newInstance(TagListParams tagListParams) {
        ZzimTagListFragment fragment = new ZzimTagListFragment();
        Bundle args = new Bundle();
        // The key must match the one read in onCreateView.
        args.putParcelable("zzim.tag.list.params", tagListParams);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_zzim_tag_list, container, false);
        viewBinding.setZzimTagList(this);

        tagListAdapter = new ZzimTagListAdapter();
        tagListAdapter.setZzimTagEventListener(tagEventListener);
        viewBinding.tagList.setAdapter(tagListAdapter);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        viewBinding.tagList.setLayoutManager(layoutManager);
        viewBinding.tagList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Requests only when scrolling stops with the last row in view, not on every
                // scroll frame.
                if(newState == RecyclerView.SCROLL_STATE_IDLE && lastitemVisibleFlag) {
                    tagListAdapter.requestMoreList();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Upward scrolls (negative dy) leave the flag unchanged. A header and 20 tags give
                // 21 rows, so the flag is set when position 20 is the last one visible and nothing
                // is loading.
                if(dy > -1) {
                    int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    int totalCount = layoutManager.getItemCount();
                    lastitemVisibleFlag = (totalCount > 0 && totalCount == (lastVisiblePosition + 1) && !isLoading);
                }
            }
        });
        // Retry restarts at skip 0, so it is handled as a first load, with full-screen progress
        // and the entry animation.
        viewBinding.viewRetry.buttonRetry.setOnClickListener(view -> getTagList(0, ZzimUtils.ZZIM_DEFAULT_PAGE_SIZE));
        // The backdrop starts transparent; startingAnimation fades it in.
        viewBinding.tagListDim.setAlpha(0.0f);

        if (tagListInfo == null)
            tagListInfo = new TagListParams();

        // Params come from the arguments set by newInstance, and the selection callbacks write
        // into this same object.
        tagListInfo = getArguments().getParcelable("zzim.tag.list.params");
        getTagList(0, ZzimUtils.ZZIM_DEFAULT_PAGE_SIZE);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the adapter's listener so holders created afterwards do not call back into a
        // detached fragment.
        if (tagListAdapter != null)
            tagListAdapter.setZzimTagEventListener(null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }

        getActivity().onBackPressed();
        return true;
    }

    @Override
    public void onResume(boolean isOnTop) {
        super.onResume(isOnTop);
        Activity activity = getActivity();
        if(activity != null) {
            ActionBar actionBar = ((DaumAppBaseActivity) activity).getSupportActionBar();
            if(actionBar != null) {
                actionBar.setTitle(R.string.zzim_tag_list);

                // Reads the action bar background from the ActionBarTheme styleable; the
                // TypedArray is recycled after use.
                TypedArray attributes = activity.obtainStyledAttributes(R.styleable.ActionBarTheme);
                if (attributes != null) {
                    final Drawable actionBarBackground = attributes.getDrawable(0);
                    if (actionBarBackground != null) {
                        actionBar.setBackgroundDrawable(actionBarBackground);
                    }
                    attributes.recycle();
                }
            }
        }
    }

    private void getTagList(int skipCount, int pageSize) {
        // Progress starts before the request is issued, so isLoading is already true if a scroll
        // event arrives meanwhile.
        startProgress(skipCount);
        // Results are observed on the main thread because both callbacks touch views and the
        // adapter; all handling sits in doOnSuccess and doOnError.
        AppApiServer.zzimService().getTagList(skipCount, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<TagListResult>() {
                    @Override
                    public void accept(TagListResult result) throws Exception {
                        // Progress stops before tags are added, so the last row is a tag row again
                        // when the list refreshes.
                        stopProgress(skipCount, 0);
                        pageInfo = result.getPaging();
                        if(isFirstLoading(skipCount)) {
                            if(result.getTags().size() > 0) {
                                setListStatus(TagListStatus.TAG_LIST);
                                pageInfo = result.getPaging();
                                // The total count goes into the params before the tags are added,
                                // because addTagList refreshes every row, including the header
                                // that receives these params.
                                tagListInfo.setTotalCount(pageInfo.getTotalItemCount());
                                tagListAdapter.setTagListInfo(tagListInfo);
                                tagListAdapter.addTagList(result.getTags());
                                startingAnimation(TagListStatus.TAG_LIST);
                            } else {
                                setListStatus(TagListStatus.ERROR_EMPTY);
                                startingAnimation(TagListStatus.ERROR_EMPTY);
                            }
                        } else {
                            // An empty later page changes nothing, and the list already shown
                            // stays.
                            if(result.getTags().size() > 0) {
                                setListStatus(TagListStatus.TAG_LIST);
                                tagListAdapter.addTagList(result.getTags());
                            }
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        // A failed first page replaces the panel with the retry view; a failed
                        // later page keeps the list and only ends the in-list progress.
                        if(isFirstLoading(skipCount)) {
                            stopProgress(0, 0);
                            setListStatus(TagListStatus.ERROR_RETRY);
                            startingAnimation(TagListStatus.ERROR_RETRY);
                        }
                        else {
                            // The message resource depends on whether the network is connected and
                            // is passed to stopProgress.
                            int messageResId = R.string.zzim_progress_error_normal;
                            if (!NetworkManager.isNetworkConnected()) {
                                messageResId = R.string.zzim_progress_error_network;
                            }
                            stopProgress(skipCount, messageResId);
                        }
                    }
                })
                .subscribe();
    }

    /**
     * Takes a skip offset, not a page number, and is true only for the first-page request or a
     * retry.
     */
    private boolean isFirstLoading(int currentPage) {
        return currentPage == START_INDEX;
    }

    private void loadByTag() {
        // Without params there is no selection to pass on, and only a ZzimLayerFragment parent is
        // told to show the list.
        if (tagListInfo == null) return;

        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof ZzimLayerFragment) {
            ((ZzimLayerFragment) parentFragment).showZzimList(false, tagListInfo.getSelectedTagName());
        }
    }

    private void setSelectedTagName(String tagName) {
        tagListInfo.setSelectedTagName(tagName);
    }

    /**
     * Exactly one of the list, empty view and retry view ends up visible; the others are
     * INVISIBLE, so they keep their layout space.
     */
    private void setListStatus(TagListStatus status) {
        switch(status) {
            case ERROR_EMPTY:
                viewBinding.tagList.setVisibility(View.INVISIBLE);
                viewBinding.viewRetry.container.setVisibility(View.INVISIBLE);
                viewBinding.viewEmpty.container.setVisibility(View.VISIBLE);
                break;
            case ERROR_RETRY:
                viewBinding.tagList.setVisibility(View.INVISIBLE);
                viewBinding.viewEmpty.container.setVisibility(View.INVISIBLE);
                viewBinding.viewRetry.container.setVisibility(View.VISIBLE);
                break;
            case TAG_LIST:
                viewBinding.viewRetry.container.setVisibility(View.INVISIBLE);
                viewBinding.viewEmpty.container.setVisibility(View.INVISIBLE);
                viewBinding.tagList.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void startingAnimation(TagListStatus status) {
        // Fades the backdrop from clear to opaque while the panel slides down from one panel
        // height above its resting spot.
        dimAnimator = ObjectAnimator.ofFloat(viewBinding.tagListDim, "alpha", 0.0f, 1.0f);
        dimAnimator.setDuration(ANIMATION_DURATION_DIM);
        dimAnimator.start();

        viewBinding.tagListContainer.setTranslationY(-viewBinding.tagListContainer.getHeight());
        positionAnimator = ObjectAnimator.ofFloat(viewBinding.tagListContainer, "translationY", -viewBinding.tagListContainer.getHeight(), 0);
        positionAnimator.setDuration(ANIMATION_DURATION_TRANSLATION);
        positionAnimator.start();
    }

    private void endingAnimation() {
        // Fades the backdrop out and slides the panel up by its own height; the back press goes to
        // the activity only after the slide ends.
        dimAnimator = ObjectAnimator.ofFloat(viewBinding.tagListDim, "alpha", 0.7f, 0.0f);
        dimAnimator.setDuration(ANIMATION_DURATION_DIM);
        dimAnimator.start();

        positionAnimator = ObjectAnimator.ofFloat(viewBinding.tagListContainer, "translationY", 0, -viewBinding.tagListContainer.getHeight());
        positionAnimator.setDuration(ANIMATION_DURATION_TRANSLATION);
        positionAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                getActivity().onBackPressed();
            }
        });
        positionAnimator.start();
    }

    @Override
    public boolean onBackPressed() {
        // positionAnimator is not created yet while the first page is still loading
        if(positionAnimator != null && (positionAnimator.isStarted() || positionAnimator.isRunning())) return false;

        // While an animation is running the press is not consumed here. Otherwise this drops the
        // fragment's options menu and starts the exit slide, whose end sends a new back press to
        // the activity.
        setHasOptionsMenu(false);
        endingAnimation();
        return true;
    }

    /**
     * Tapping the dim backdrop closes the panel the same way as back.
     */
    public void onClickDimView(View view) {
        getActivity().onBackPressed();
    }

    private void startProgress(int skipCount) {
        // The first page shows the full-screen spinner; later pages switch the adapter's last row
        // to progress and reset its status resource to 0.
        isLoading = true;
        if(isFirstLoading(skipCount)) {
            viewBinding.progress.setVisibility(View.VISIBLE);
        } else {
            tagListAdapter.isLoading(true);
            tagListAdapter.updateProgressStatus(0);
        }
    }

    private void stopProgress(int skipCount, int errorMessageResId) {
        // Reverses startProgress for the same skip offset.
        isLoading = false;
        if(isFirstLoading(skipCount)) {
            viewBinding.progress.setVisibility(View.GONE);
        } else {
            tagListAdapter.isLoading(false);
        }
    }
}
