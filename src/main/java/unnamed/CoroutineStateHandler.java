/*
 * Runs one of six small coroutine bodies, chosen by caseIndex: saving a screenshot bitmap to
 * Downloads, passing a video state to a callback, submitting a list to a RecyclerView, reducing
 * tag-list actions into edit-screen state, finishing a tag-list fragment, or reducing selected-tag
 * actions into UI state. invoke asks create for a fresh instance that carries the captured
 * secondArg and the incoming value, then runs invokeSuspend on that copy. The state-reducing cases
 * read a MutableStateHolder, build a new copy of its value and retry compareAndSet until no other
 * writer has changed it in between.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.recyclerview.widget.RecyclerView;

import com.tellador.flux.player.view.VideoState;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.Continuation;

import net.daum.android.daum.core.ui.model.zzim.ZzimUiModel;

public final class CoroutineStateHandler extends SuspendLambdaBase implements BinaryInvoker {
    /**
     * Selects the body in create, invoke and invokeSuspend: 0 to 4 have their own branches, and
     * any other value runs the selected-tag reducer.
     */
    public final int caseIndex;
    /**
     * Per-run input: the first constructor sets it for cases 0 and 1, and create sets it from the
     * emitted value for cases 2 to 5.
     */
    public Object firstArg;
    /**
     * The captured owner of the work (bitmap, video state, binding, view model or fragment),
     * copied into every instance that create makes.
     */
    public final Object secondArg;

    public CoroutineStateHandler(final Object obj, final Object obj2, final Continuation continuation, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = obj;
        this.secondArg = obj2;
        super(2, continuation);
    }

    /**
     * Leaves firstArg null; create fills it in right after construction.
     */
    public CoroutineStateHandler(final Object obj, final Continuation continuation, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.secondArg = obj;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object firstArg, final Continuation continuation) {
        // Each branch builds a new instance with the same caseIndex, so a run never changes this
        // template.
        final int caseIndex = this.caseIndex;
        final Object secondArg = this.secondArg;
        switch (caseIndex) {
            case 0: {
                // Cases 0 and 1 keep the firstArg captured in this instance and ignore the value
                // passed to create.
                return new CoroutineStateHandler((Activity)this.firstArg, (Bitmap)secondArg, continuation, 0);
            }
            case 1: {
                return new CoroutineStateHandler((UnaryInvoker)this.firstArg, (VideoState)secondArg, continuation, 1);
            }
            case 2: {
                // Cases 2 to 5 take the value passed to create as their firstArg.
                final CoroutineStateHandler coroutineStateHandler = new CoroutineStateHandler((ListBinding)secondArg, continuation, 2);
                coroutineStateHandler.firstArg = firstArg;
                return coroutineStateHandler;
            }
            case 3: {
                final CoroutineStateHandler coroutineStateHandler2 = new CoroutineStateHandler((Owner2)secondArg, continuation, 3);
                coroutineStateHandler2.firstArg = firstArg;
                return coroutineStateHandler2;
            }
            case 4: {
                final CoroutineStateHandler coroutineStateHandler3 = new CoroutineStateHandler((ZzimTagListFragment)secondArg, continuation, 4);
                coroutineStateHandler3.firstArg = firstArg;
                return coroutineStateHandler3;
            }
            default: {
                // Any index other than 0 to 4 becomes 5, which matches the default branch of
                // invokeSuspend.
                final CoroutineStateHandler coroutineStateHandler4 = new CoroutineStateHandler((SelectedTagViewModel)secondArg, continuation, 5);
                coroutineStateHandler4.firstArg = firstArg;
                return coroutineStateHandler4;
            }
        }
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Every case starts a fresh copy with Unit as its resume value; only case 0 returns the
        // body's result, the saved image Uri, while the rest return Unit.
        final int caseIndex = this.caseIndex;
        final KotlinUnit instance = KotlinUnit.INSTANCE;
        switch (caseIndex) {
            default:
                ((CoroutineStateHandler)this.create(o, (Continuation)o2)).invokeSuspend(instance);
                break;
            case 2: {
                ((CoroutineStateHandler)this.create(o, (Continuation)o2)).invokeSuspend(instance);
                break;
            }
            case 1: {
                ((CoroutineStateHandler)this.create(o, (Continuation)o2)).invokeSuspend(instance);
                break;
            }
            case 0: {
                return ((CoroutineStateHandler)this.create(o, (Continuation)o2)).invokeSuspend(instance);
            }
            case 3: {
                ((CoroutineStateHandler)this.create(o, (Continuation)o2)).invokeSuspend(instance);
                break;
            }
            case 4: {
                ((CoroutineStateHandler)this.create(o, (Continuation)o2)).invokeSuspend(instance);
                break;
            }
            case 5: {
                ((CoroutineStateHandler)this.create(o, (Continuation)o2)).invokeSuspend(instance);
                break;
            }
        }
        return instance;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        final int caseIndex = this.caseIndex;
        final KotlinUnit instance = KotlinUnit.INSTANCE;
        final Object secondArg = this.secondArg;
        switch (caseIndex) {
            default: {
                // Reduces a selected-tag action into a new SelectedTagUiState for the view model.
                final SelectedTagAction selectedTagAction = (SelectedTagAction)this.firstArg;
                ResultUtils.throwOnFailure(o);
                final SelectedTagViewModel viewModel = (SelectedTagViewModel)secondArg;
                final MutableStateHolder state = viewModel.selectedTagState;
                // Compare-and-set loop: the new state is rebuilt from the latest value on every
                // retry, so an update made by another writer between getValue and compareAndSet is
                // not lost.
                while (true) {
                    o = state.getValue();
                    final SelectedTagUiState selectedTagUiState = (SelectedTagUiState)o;
                    SelectedTagUiState selectedTagUiState2;
                    if (selectedTagAction instanceof ClearTagAction) {
                        selectedTagUiState2 = SelectedTagUiState.copy$default(selectedTagUiState, true, false, false, false, null, null, 62);
                    }
                    else {
                        List items2 = EmptyListObject.INSTANCE;
                        if (selectedTagAction instanceof EmptyTagsAction) {
                            selectedTagUiState2 = SelectedTagUiState.copy$default(selectedTagUiState, false, true, false, false, items2, null, 32);
                        }
                        else {
                            // Any action other than the three known kinds is reported and ends the
                            // run with null, leaving the state unchanged.
                            if (!(selectedTagAction instanceof PipelineState)) {
                                ErrorLogger.reportUnexpectedBranch();
                                return null;
                            }
                            final PipelineState pipelineState = (PipelineState)selectedTagAction;
                            final List items = pipelineState.items;
                            // When items is empty, items2 stays the shared empty list and only the
                            // flags change.
                            final boolean empty = items.isEmpty();
                            final boolean isLoading = pipelineState.isLoading;
                            // Must be non-null, because its length and its equality with tag names
                            // decide which row is marked selected.
                            final String selectedTagValue = viewModel.selectedTagValue;
                            if (!items.isEmpty()) {
                                final ItemListBuilder build = CollectionUtils.newBuilder();
                                // The leading all-tags row is selected only when no tag is
                                // selected. For example, an empty selectedTagValue marks this row,
                                // while "travel" marks the tag named travel instead.
                                build.add(new AllTagItem(pipelineState.allTagsTitle, selectedTagValue.length() == 0));
                                final Iterable<TagItem> iterable = (Iterable<TagItem>)items;
                                final ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                                for (final TagItem tagItem : iterable) {
                                    final String name = tagItem.name;
                                    list.add(new TagItemUi(name, tagItem.count, name.equals(selectedTagValue)));
                                }
                                build.addAll(list);
                                // A trailing show-more row is added only while the pipeline
                                // reports loading.
                                if (pipelineState.isLoading) {
                                    build.add(new ShowMoreItem(pipelineState.moreLabel));
                                }
                                items2 = CollectionUtils.build(build);
                            }
                            selectedTagUiState2 = SelectedTagUiState.copy$default(selectedTagUiState, false, false, empty, isLoading, items2, null, 32);
                        }
                    }
                    if (state.compareAndSet(o, selectedTagUiState2)) {
                        return instance;
                    }
                }
            }

            case 0: {
                // Saves the bitmap as a PNG in the Downloads collection and returns its uri
                ResultUtils.throwOnFailure(o);
                // The file name is the fixed prefix plus a timestamp to the second, then .png, so
                // two saves within the same second produce the same display name here.
                final String s = "Example_Screenshot_" + new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.KOREA).format(new Date());
                final String format = String.format("%s.png", Arrays.copyOf(new Object[] { s }, 1));
                final ContentValues contentValues = new ContentValues();
                contentValues.put("_display_name", format);
                contentValues.put("datetaken", new Long(System.currentTimeMillis()));
                contentValues.put("mime_type", MimeTypeMap.getSingleton().getMimeTypeFromExtension("png"));
                // Marks the entry as pending while its bytes are written; the update at the end
                // clears the flag.
                contentValues.put("is_pending", (Integer)1);
                final ContentResolver contentResolver = ((Activity)this.firstArg).getContentResolver();
                final Uri downloadsUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
                // insert returns the new entry's Uri, which is both written to and returned.
                final Uri imageUri = contentResolver.insert(downloadsUri, contentValues);
                try {
                    final ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(imageUri, "", null);
                    final Bitmap bitmap = (Bitmap)secondArg;
                    Throwable failure = null;
                    try {
                        // Without a descriptor nothing is written, but the entry is still taken
                        // out of pending and its Uri is returned.
                        if (descriptor != null) {
                            final ParcelFileDescriptor.AutoCloseOutputStream autoCloseOutputStream = new ParcelFileDescriptor.AutoCloseOutputStream(descriptor);
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, autoCloseOutputStream);
                            // The caller's bitmap is recycled here, so it must not be drawn or
                            // reused after this run.
                            bitmap.recycle();
                        }
                    }
                    catch (final Throwable t) {
                        failure = t;
                        throw t;
                    }
                    finally {
                        // Closes the descriptor whether or not writing threw, passing any earlier
                        // failure along.
                        CloseFinallyKt.closeFinally(descriptor, failure);
                    }
                }
                catch (final IOException ex) {
                    // An IOException is only logged; the steps below still run, so the Uri is
                    // returned even when the image was not fully written.
                    BookmarkFragmentFactory.logError(null, ex);
                }
                // Clearing the values first makes the update change only is_pending, setting it to
                // 0 so the entry is no longer marked pending.
                contentValues.clear();
                contentValues.put("is_pending", (Integer)0);
                contentResolver.update(imageUri, contentValues, null, null);
                return imageUri;
            }
            case 1: {
                ResultUtils.throwOnFailure(o);
                final UnaryInvoker callback = (UnaryInvoker)this.firstArg;
                // The callback is optional; without one, the video state is dropped.
                if (callback != null) {
                    callback.invoke((VideoState)secondArg);
                }
                return instance;
            }
            case 2: {
                final List list2 = (List)this.firstArg;
                ResultUtils.throwOnFailure(o);
                final ListBinding listBinding = (ListBinding)secondArg;
                // Submits the emitted list to the binding's RecyclerView adapter and passes along
                // a DecorationRefresher built on the same binding.
                MenuComposables.submitListToAdapter((RecyclerView)listBinding.recyclerView, list2, new DecorationRefresher(listBinding, 0));
                return instance;
            }
            case 3: {
                // Reduces a tag-list action into the owner's TagEditUiState, using the same
                // compare-and-set retry as the selected-tag case.
                final Owner2 owner2 = (Owner2)secondArg;
                final MutableStateHolder state2 = owner2.state;
                final TagListAction tagListAction = (TagListAction)this.firstArg;
                ResultUtils.throwOnFailure(o);
                // Loading and empty actions only change flags; the empty action also installs the
                // shared empty list.
                if (tagListAction instanceof LoadingAction) {
                    do {
                        o = state2.getValue();
                    } while (!state2.compareAndSet(o, TagEditUiState.copy$default((TagEditUiState)o, true, false, false, false, null, false, null, null, 254)));
                    return instance;
                }
                final List emptyList = EmptyListObject.INSTANCE;
                if (tagListAction instanceof EmptyAction) {
                    do {
                        o = state2.getValue();
                    } while (!state2.compareAndSet(o, TagEditUiState.copy$default((TagEditUiState)o, false, false, false, true, emptyList, false, null, null, 194)));
                    return instance;
                }
                if (tagListAction instanceof LoadedAction) {
                    while (true) {
                        o = state2.getValue();
                        final LoadedAction loadedAction = (LoadedAction)tagListAction;
                        final LoadStatus status = loadedAction.status;
                        final List items3 = loadedAction.items;
                        final String zzimListId = loadedAction.zzimListId;
                        final List list4;
                        // With no items and no search query, the list is left empty. With a query,
                        // even zero items yield a header row: query "cafe" with no items at status
                        // ordinal 4 gives a one-row list, so the empty flag passed below is false.
                        if (items3.isEmpty() && owner2.getSearchQuery().length() == 0) {
                            list4 = emptyList;
                        }
                        else {
                            final ItemListBuilder build2 = CollectionUtils.newBuilder();
                            if (owner2.getSearchQuery().length() > 0) {
                                build2.add(new ZzimListHeaderItem(zzimListId));
                            }
                            final Iterable<ZzimModel> iterable2 = (Iterable<ZzimModel>)items3;
                            final ArrayList list5 = new ArrayList(CollectionUtils.sizeOrDefault(iterable2, 10));
                            for (final ZzimModel zzimModel : iterable2) {
                                list5.add(ZzimComposables.toZzimUiModel(zzimModel));
                            }
                            final ArrayList list6 = new ArrayList(CollectionUtils.sizeOrDefault(list5, 10));
                            // Each item becomes a group of its tags, and a tag is checked only
                            // when it equals the current search query exactly.
                            for (final ZzimUiModel zzimUiModel : (ArrayList<ZzimUiModel>)list5) {
                                final Iterable<String> iterable4 = (Iterable<String>)zzimUiModel.tags;
                                final ArrayList list7 = new ArrayList(CollectionUtils.sizeOrDefault(iterable4, 10));
                                for (final String tag : iterable4) {
                                    list7.add(new TagCheckItem(tag, owner2.getSearchQuery().equals(tag)));
                                }
                                list6.add(new ZzimItemGroup(zzimUiModel, list7));
                            }
                            build2.addAll(list6);
                            // The footer depends on the declaration order of LoadStatus: ordinals
                            // 0 and 1 show progress, 2 shows a network error, 3 an unknown error
                            // and 4 no footer. Reordering the enum's constants changes this
                            // mapping.
                            final int ordinal = status.ordinal();
                            ErrorKind errorKind;
                            if (ordinal != 0 && ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        if (ordinal != 4) {
                                            // An ordinal above 4 is reported and ends the run with
                                            // null, leaving the state unchanged.
                                            ErrorLogger.reportUnexpectedBranch();
                                            return null;
                                        }
                                        errorKind = null;
                                    }
                                    else {
                                        errorKind = ErrorKind.UNKNOWN_ERROR;
                                    }
                                }
                                else {
                                    errorKind = ErrorKind.NETWORK_ERROR;
                                }
                            }
                            else {
                                errorKind = ErrorKind.PROGRESS;
                            }
                            if (errorKind != null) {
                                build2.add(new GuideFooterItem(errorKind, zzimListId, loadedAction.updatedTime));
                            }
                            list4 = CollectionUtils.build(build2);
                        }
                        // The empty flag comes from the built list, not from the raw items, and
                        // canLoadMore comes from the status.
                        if (state2.compareAndSet(o, TagEditUiState.copy$default((TagEditUiState)o, false, false, list4.isEmpty(), false, list4, status.canLoadMore(), null, null, 194))) {
                            return instance;
                        }
                    }
                }
                // An action of an unknown kind is reported and ends the run with null.
                ErrorLogger.reportUnexpectedBranch();
                return null;
            }
            case 4: {
                final ZzimTagListFragment zzimTagListFragment = (ZzimTagListFragment)secondArg;
                final EventWrapper eventWrapper = (EventWrapper)this.firstArg;
                ResultUtils.throwOnFailure(o);
                // Reads the wrapped finish action; the wrapper itself is what gets removed from
                // the pending events afterwards.
                final FinishAction finishAction = (FinishAction)eventWrapper.value;
                if (finishAction instanceof FinishWithoutSelection) {
                    zzimTagListFragment.getParentFragmentManager().popBackStack();
                }
                else {
                    if (!(finishAction instanceof FinishWithSelectedTag)) {
                        ErrorLogger.reportUnexpectedBranch();
                        return null;
                    }
                    final ValuePair[] pairs = { new ValuePair("ARGS_SELECTED_TAG", ((FinishWithSelectedTag)finishAction).tag) };
                    // The selected tag goes into the bundle under ARGS_SELECTED_TAG and is
                    // published under the request key before the back stack is popped.
                    FragmentResultHelper.setResult(BundleUtils.bundleOf(pairs), zzimTagListFragment, "ZZIM_TAG_LIST_FRAGMENT_RESULT_REQUEST_KEY");
                    zzimTagListFragment.getParentFragmentManager().popBackStack();
                }
                final MutableStateHolder uiState = zzimTagListFragment.getTagListViewModel().selectedTagState;
                SelectedTagUiState selectedTagUiState3;
                do {
                    o = uiState.getValue();
                    selectedTagUiState3 = (SelectedTagUiState)o;
                } while (!uiState.compareAndSet(o, SelectedTagUiState.copy$default(selectedTagUiState3, false, false, false, false, null, selectedTagUiState3.pendingEvents.without(eventWrapper), 31)));
                return instance;
            }
        }
    }
}
