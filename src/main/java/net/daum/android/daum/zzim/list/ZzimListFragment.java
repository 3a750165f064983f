/*
 * Shows a paged list of zzim items, fetched from AppApiServer.zzimService() either unfiltered or
 * filtered by one tag, with per-item delete, a more-menu bottom sheet and a tag list screen added
 * on top. onCreateView builds the adapter and starts the first request, so every method that
 * touches zzimListAdapter or viewBinding depends on the view having been created. Each request
 * runs startProgress, then the network call, then stopProgress and setListStatus on the main
 * thread. The fields isLoading and pageInfo and the selected tag name kept in the arguments bundle
 * under "zzim.list.params" are shared by the list callbacks, the menu handler and the tag list
 * launcher.
 */
package net.daum.android.daum.zzim.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import net.daum.android.daum.R;
import net.daum.android.daum.app.LayerFragment;
import net.daum.android.daum.app.activity.DaumAppBaseActivity;
import net.daum.android.daum.databinding.FragmentZzimListBinding;
import net.daum.android.daum.net.AppApiServer;
import net.daum.android.daum.tiara.AppClickLog;
import net.daum.android.daum.zzim.ZzimUtils;
import net.daum.android.daum.zzim.data.DeleteZzimResult;
import net.daum.android.daum.zzim.data.PageInfo;
import net.daum.android.daum.zzim.data.ZzimListResult;
import net.daum.android.daum.zzim.list.data.MenuMoreParams;
import net.daum.android.daum.zzim.list.data.ZzimListItem;
import net.daum.android.daum.zzim.list.data.ZzimListParams;
import net.daum.android.daum.zzim.tag.data.EditTagsResult;
import net.daum.android.daum.zzim.tag.data.TagListParams;
import net.daum.android.daum.zzim.tag.list.ZzimTagListFragment;
import net.daum.android.framework.net.NetworkManager;

public class ZzimListFragment extends LayerFragment implements DaumAppBaseActivity.OnBackPressedFilter {
    public static final String TAG = "TAG_ZZIM_LIST";

    /**
     * Selects which of the three overlapping views setListStatus makes visible: the empty view,
     * the retry view or the list.
     */
    private enum ListStatus {
        ERROR_EMPTY,
        ERROR_RETRY,
        ZZIM_LIST
    }

    private FragmentZzimListBinding viewBinding;
    private ZzimListAdapter zzimListAdapter;

    /**
     * True from startProgress until stopProgress; it blocks retry, tag switching, showAllItems and
     * the scroll check so two page requests do not overlap.
     */
    private boolean isLoading;
    /**
     * Paging data from the most recent successful response; it stays null until the first response
     * arrives, and onLoadMore reads it without a null check.
     */
    private PageInfo pageInfo;
    /**
     * Set in onScrolled when the last row is visible and nothing is loading; read in
     * onScrollStateChanged once scrolling stops.
     */
    private boolean lastitemVisibleFlag;
    /**
     * Kept so that a new delete error cancels the toast still on screen instead of queueing
     * another one.
     */
    private Toast errorToast;

    /**
     * Shared by the adapter and by each bottom sheet, so actions from either place go through the
     * same handlers.
     */
    private ZzimItemEventListener itemEventListener = new ZzimItemEventListener() {

        @Override
        public void onOpenBrowser(String url) {
            ZzimUtils.openBrowser(getContext(), url);
        }

        @Override
        public void onDeleteItem(int index, ZzimListItem item) {
            // An item with an empty id is never sent to the server.
            if (item.getZzimItem().getId().length() <= 0) {
                return;
            }

            // The item's current deleted flag is sent with the request; only after success is the
            // flag inverted locally and the adapter told about the row at index. A failure leaves
            // the item unchanged.
            AppApiServer.zzimService().delete(item.getZzimItem().getId(), false, item.isDeleted())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(new Consumer<DeleteZzimResult>() {
                        @Override
                        public void accept(DeleteZzimResult result) throws Exception {
                            item.setDeleted((!item.isDeleted()));
                            zzimListAdapter.deleteItem(index, item);
                        }
                    })
                    .doOnError(new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            if (errorToast != null) {
                                errorToast.cancel();
                            }
                            // The error text depends on whether the device is connected at the
                            // moment the failure is handled.
                            int errorTextId = NetworkManager.isNetworkConnected() ? R.string.zzim_error_add_tag : R.string.zzim_error_disconnected_network;
                            errorToast = Toast.makeText(getContext(), errorTextId, Toast.LENGTH_SHORT);
                            errorToast.show();
                        }
                    })
                    .subscribe();
        }

        @Override
        public void onMenuMore(int index, ZzimListItem item) {
            MenuMoreParams bottomSheetParams = new MenuMoreParams(index, item);
            showBottomSheet(bottomSheetParams);
        }

        @Override
        public void onLoadMore(int page, String tagName) {
            // More is only requested when the total is larger than one default page; for example,
            // with a page size of 20 and 15 items in total, 15 - 20 is negative and nothing is
            // loaded.
            if (pageInfo.getTotalItemCount() - ZzimUtils.ZZIM_DEFAULT_PAGE_SIZE > 0) {
                // The adapter's show-all-button flag marks tag mode; getZzimListByTag sets it to
                // true and getZzimList sets it to false.
                if (zzimListAdapter.isShowAllButton()) {
                    // 태그별 더 보기
                    if (!TextUtils.isEmpty(tagName)) {
                        getZzimListByTag(page, ZzimUtils.ZZIM_DEFAULT_PAGE_SIZE, tagName);
                    }
                } else {
                    // 전체 보기의 더 보기
                    getZzimList(page, ZzimUtils.ZZIM_DEFAULT_PAGE_SIZE);
                }
            }
        }

        @Override
        public void onLoadByTag(String tagName) {
            // A tag tap during a request is ignored; the arguments are updated before loading so
            // showTagList later preselects this tag.
            if (!isLoading) {
                setSelectedTagName(tagName);
                loadByTag(tagName);
            }
        }

        @Override
        public void onShowAllItems() {
            // The stored tag is cleared even when showAllItems skips the reload because a request
            // is in flight.
            setSelectedTagName("");
            showAllItems();
        }
    };

    /**
     * The params go into the arguments bundle so that later calls can read and overwrite the
     * selected tag.
     */
    public static ZzimListFragment newInstance(ZzimListParams params) {
        ZzimListFragment fragment = new ZzimListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("zzim.list.params", params);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reuses this instance for a new request: it replaces the stored params and reloads. A null
     * params keeps the old arguments and shows all items. The tag path calls loadByTag, which has
     * no isLoading check.
     */
    public void onNewIntent(ZzimListParams params) {

        // 마치 single top된 것처럼 바꿔치기 한다.
        if (params != null) {
            getArguments().putParcelable("zzim.list.params", params);

            if (TextUtils.isEmpty(params.getTagName())) {
                showAllItems();
            } else {
                loadByTag(params.getTagName());
            }
        } else {
            showAllItems();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The adapter is created here, so the first getZzimList call at the end of this method
        // already has somewhere to put its items.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_zzim_list, container, false);

        zzimListAdapter = new ZzimListAdapter();
        zzimListAdapter.setItemEventListener(itemEventListener);
        viewBinding.zzimList.setAdapter(zzimListAdapter);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        viewBinding.zzimList.setLayoutManager(layoutManager);

        // set on scrolled listener
        viewBinding.zzimList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Paging is triggered only when scrolling has settled while the last row is
                // visible, not on every scroll event.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if(lastitemVisibleFlag) {
                        ZzimListAdapter adapter = (ZzimListAdapter) recyclerView.getAdapter();
                        adapter.requestMoreList();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Downward and zero scrolls recompute the flag; upward scrolls leave it unchanged.
                // Example: 30 rows with last visible position 29 gives 30 == 29 + 1, so the flag
                // is true unless a load is running.
                if (dy > -1) {
                    int lastVisiblePosition  = layoutManager.findLastVisibleItemPosition();
                    int totalItemCount = layoutManager.getItemCount();
                    lastitemVisibleFlag = (totalItemCount > 0) && ((totalItemCount == lastVisiblePosition + 1) && (!isLoading));
                }
            }
        });

        // error view에서 수행.
        viewBinding.viewRetry.buttonRetry.setOnClickListener(v -> {
            // Retry always reloads page 0 of the unfiltered list, even if a tag had been selected.
            if (!isLoading) {
                getZzimList(0, ZzimUtils.ZZIM_DEFAULT_PAGE_SIZE);
            }
        });

        // start request.
        getZzimList(0, ZzimUtils.ZZIM_DEFAULT_PAGE_SIZE);

        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // for actionbar menu.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.zzim_list_actions, menu);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Makes the menu visible again each time it is prepared, undoing the hide done when the
        // tag list opens.
        setMenuVisibility(true);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        final int id = item.getItemId();
        switch (id) {
            case R.id.show_tag_list:
                // 진행 중인 progress를 숨긴다
                if (viewBinding.progress.getVisibility() == View.VISIBLE) {
                    viewBinding.progress.setVisibility(View.GONE);
                }

                setMenuVisibility(false);

                // tiara
                AppClickLog.Builder.create()
                        .section("MAIN")
                        .page("ZZIM")
                        .dpath("tag_list tab")
                        .send();

                showTagList();
                return true;
            case android.R.id.home:
                // The up button is sent through the activity's back handling, which also reaches
                // onBackPressed below.
                getActivity().onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume(boolean isDoAction) {
        super.onResume(isDoAction);

        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        // Assumes the host activity is a DaumAppBaseActivity; it returns early if there is no
        // activity or no action bar.
        ActionBar actionBar = ((DaumAppBaseActivity) activity).getSupportActionBar();
        if (actionBar == null) {
            return;
        }

        actionBar.setTitle(R.string.zzim_list);

        // Index 0 of the ActionBarTheme attributes is used as the bar background; the TypedArray
        // is recycled after reading.
        TypedArray styledAttrs = activity.obtainStyledAttributes(R.styleable.ActionBarTheme);
        if (styledAttrs != null) {
            Drawable background = styledAttrs.getDrawable(0);
            if (background != null) {
                actionBar.setBackgroundDrawable(background);
            }
            styledAttrs.recycle();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registers with the activity's back-press filters; onDetach removes it again.
        DaumAppBaseActivity.addOnBackPressedFilter(getActivity(), this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the adapter's listener so the adapter no longer calls into this fragment after it
        // is detached.
        zzimListAdapter.setItemEventListener(null);
        DaumAppBaseActivity.removeOnBackPressedFilter(getActivity(), this);
    }

    @Override
    public boolean onBackPressed() {
        // When this fragment becomes the top layer again, its title and menu are restored. It
        // always returns false, so the back press is never consumed here.
        if(isTopLayer()) {
            Activity activity = getActivity();
            if (activity == null) {
                return false;
            }

            ActionBar actionBar = ((DaumAppBaseActivity) activity).getSupportActionBar();
            if(actionBar != null) {
                actionBar.setTitle(R.string.zzim_list);
                setMenuVisibility(true);
            }

        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only request code 6 with RESULT_OK, updating the tags of the row at the index
        // returned in the intent.
        if (6 == requestCode && Activity.RESULT_OK == resultCode) {
            EditTagsResult result = ZzimUtils.getUpdateTagsInfo(data);
            if (result != null) {
                zzimListAdapter.updateTags(result.getIndex(), result.getZzimItem().getTags());
            }
        }
    }

    /**
     * Loads one page of the unfiltered list; page 0 is treated as a fresh load and later pages are
     * appended.
     */
    private void getZzimList(final int page, final int size) {
        startProgress(page);

        AppApiServer.zzimService().getList(page, size)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<ZzimListResult>() {
                    @Override
                    public void accept(ZzimListResult result) throws Exception {
                        stopProgress(page, 0);
                        pageInfo = result.getPaging();

                        // An empty result shows the empty view only on page 0; an empty later page
                        // is passed to addItems. A null list also goes to the else branch.
                        if (isFirstLoading(page) && result.getZzims() != null && result.getZzims().size() <= 0) {
                            setListStatus(ListStatus.ERROR_EMPTY);
                        } else {
                            setListStatus(ListStatus.ZZIM_LIST);
                            // Marks unfiltered mode so that onLoadMore pages with getZzimList.
                            zzimListAdapter.isShowAllButton(false);
                            zzimListAdapter.addItems(result.getZzims());
                        }

                        // A fresh load scrolls back to the top because the adapter may still show
                        // the previous scroll position.
                        if(isFirstLoading(page)) {
                            viewBinding.zzimList.scrollToPosition(0);
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // A failure on page 0 swaps to the retry view; a failure on a later page
                        // keeps the list and shows a message in the adapter's progress row.
                        if (isFirstLoading(page)) {
                            stopProgress(0, 0);
                            setListStatus(ListStatus.ERROR_RETRY);
                        } else {
                            // pagination error
                            int stringId = NetworkManager.isNetworkConnected() ? R.string.zzim_progress_error_normal : R.string.zzim_progress_error_network;
                            stopProgress(page, stringId);
                        }
                    }
                })
                .subscribe();
    }

    /**
     * Same flow as getZzimList, but filtered by tagName and switching the adapter into tag mode so
     * that onLoadMore pages by tag.
     */
    private void getZzimListByTag(final int page, final int size, final String tagName) {
        startProgress(page);

        AppApiServer.zzimService().getListByTag(page, size, tagName)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<ZzimListResult>() {
                    @Override
                    public void accept(ZzimListResult result) throws Exception {
                        stopProgress(page, 0);
                        pageInfo = result.getPaging();

                        if (isFirstLoading(page) && result.getZzims() != null && result.getZzims().size() <= 0) {
                            setListStatus(ListStatus.ERROR_EMPTY);
                        } else {
                            setListStatus(ListStatus.ZZIM_LIST);
                            zzimListAdapter.isShowAllButton(true);
                            zzimListAdapter.addItems(result.getZzims());
                        }

                        if(isFirstLoading(page)) {
                            viewBinding.zzimList.scrollToPosition(0);
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (isFirstLoading(page)) {
                            stopProgress(0, 0);
                            setListStatus(ListStatus.ERROR_RETRY);
                        } else {
                            // pagination error
                            int stringId = NetworkManager.isNetworkConnected() ? R.string.zzim_progress_error_normal : R.string.zzim_progress_error_network;
                            stopProgress(page, stringId);
                        }
                    }
                })
                .subscribe();
    }

    /**
     * Page 0 shows the full-screen progress; later pages show the adapter's loading row with
     * status 0, meaning no error.
     */
    private void startProgress(int pageIndex) {
        isLoading = true;

        if (isFirstLoading(pageIndex)) {
            viewBinding.progress.setVisibility(View.VISIBLE);
        } else {
            zzimListAdapter.isLoading(true);
            zzimListAdapter.updateProgressStatus(0);
        }
    }

    /**
     * A positive errorMessageId keeps the loading row and shows the message in it; 0 hides the
     * row.
     */
    private void stopProgress(int pageIndex, int errorMessageId) {
        isLoading = false;

        if (isFirstLoading(pageIndex)) {
            viewBinding.progress.setVisibility(View.GONE);
        } else {
            if (errorMessageId > 0) {
                zzimListAdapter.updateProgressStatus(errorMessageId);
            } else {
                zzimListAdapter.isLoading(false);
            }
        }
    }

    /**
     * Writes the tag into the stored params so that showTagList can read it later; the params are
     * put back even when null.
     */
    private void setSelectedTagName(String tagName) {
        Bundle bundle = getArguments();
        ZzimListParams params = bundle.getParcelable("zzim.list.params");
        if (params != null) {
            params.setTagName(tagName);
        }
        bundle.putParcelable("zzim.list.params", params);
    }

    /**
     * Clears the list and fetches page 0 for the tag, replacing whatever was shown before.
     */
    private void loadByTag(String tag) {
        // 태그 이름 설정
        zzimListAdapter.setTagName(tag);
        zzimListAdapter.clearItems();
        getZzimListByTag(0, ZzimUtils.ZZIM_DEFAULT_PAGE_SIZE, tag);
    }

    /**
     * Skipped entirely while a request is running, so the list is neither cleared nor reloaded.
     */
    private void showAllItems() {
        if (!isLoading) {
            zzimListAdapter.setTagName("");
            zzimListAdapter.clearItems();
            getZzimList(0, ZzimUtils.ZZIM_DEFAULT_PAGE_SIZE);
        }
    }

    /**
     * The fragment tag check keeps at most one more-menu sheet open at a time.
     */
    public void showBottomSheet(MenuMoreParams params) {
        FragmentManager manager = getChildFragmentManager();

        if (manager != null && manager.findFragmentByTag("TAG_ZZIM_LIST_MENU_MORE") == null) {
            ZzimListBottomSheetFragment bottomSheet = ZzimListBottomSheetFragment.newInstance(params);
            bottomSheet.setItemEventListener(itemEventListener);
            bottomSheet.show(manager, "TAG_ZZIM_LIST_MENU_MORE");
        }
    }

    /**
     * Pending transactions run right away so that the sheet is gone by the time this method
     * returns.
     */
    public void hideBottomSheet() {
        final FragmentManager manager = getChildFragmentManager();
        if (manager != null) {
            DialogFragment dialog = (ZzimListBottomSheetFragment) manager.findFragmentByTag("TAG_ZZIM_LIST_MENU_MORE");
            if (dialog != null) {
                dialog.dismissAllowingStateLoss();
                manager.executePendingTransactions();
            }
        }
    }

    /**
     * Adds the tag list on top in the parent's fragment_container with a back stack entry,
     * preselecting the stored tag; it does nothing if a tag list is already present.
     */
    private void showTagList() {
        TagListParams params = new TagListParams();

        ZzimListParams listParams = getArguments().getParcelable("zzim.list.params");
        if (listParams != null) {
            params.setSelectedTagName(listParams.getTagName());
        }

        FragmentManager manager = getFragmentManager();

        if (manager.findFragmentByTag(ZzimTagListFragment.TAG) == null) {
            ZzimTagListFragment tagListFragment = ZzimTagListFragment.newInstance(params);
            manager.beginTransaction()
                    .add(R.id.fragment_container, tagListFragment, ZzimTagListFragment.TAG)
                    .addToBackStack(ZzimTagListFragment.TAG)
                    .commit();
        }
    }

    /**
     * INVISIBLE rather than GONE keeps each hidden view's layout space.
     */
    private void setListStatus(ListStatus type) {
        switch (type) {
            case ERROR_EMPTY:
                viewBinding.zzimList.setVisibility(View.INVISIBLE);
                viewBinding.viewRetry.container.setVisibility(View.INVISIBLE);
                viewBinding.viewEmpty.container.setVisibility(View.VISIBLE);
                break;
            case ERROR_RETRY:
                viewBinding.zzimList.setVisibility(View.INVISIBLE);
                viewBinding.viewEmpty.container.setVisibility(View.INVISIBLE);
                viewBinding.viewRetry.container.setVisibility(View.VISIBLE);
                break;
            case ZZIM_LIST:
                viewBinding.viewRetry.container.setVisibility(View.INVISIBLE);
                viewBinding.viewEmpty.container.setVisibility(View.INVISIBLE);
                viewBinding.zzimList.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Page index 0 marks a fresh load; any other index is treated as pagination.
     */
    private boolean isFirstLoading(int pageIndex) {
        return pageIndex == 0;
    }

}
