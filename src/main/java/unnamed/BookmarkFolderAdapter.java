/*
 * Adapts a paged list of bookmark folders to RecyclerView rows, each showing an icon, a title, a
 * checkbox and a click target. Item count and item lookup both go through a PagingDiffer. While
 * the differ holds a previous list snapshot, both read that snapshot; otherwise they read the
 * presenter's page store. Binding a present item fills the row and attaches a click action that
 * carries that item, while a missing item and a recycled row get the same reset to blank. The
 * constructor wires the differ to this adapter and registers the differ's internal load-state
 * listener only if none is set yet.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import net.daum.android.daum.R;
import net.daum.android.daum.core.ui.widget.FaviconView;

public final class BookmarkFolderAdapter extends RecyclerView.Adapter {
    /**
     * Receives folder clicks; it is placed into each row's click action together with that row's
     * item.
     */
    public final MultiActionLambda folderClickListener;
    /**
     * Becomes true once a caller picks a restoration policy through the override below; the
     * constructor's own PREVENT call goes to super and leaves it false.
     */
    public boolean stateRestorePolicySet;
    /**
     * Holds the paged data; every count and item read in this adapter goes through it.
     */
    public final PagingDiffer differ;

    @Override
    public final void setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy value) {
        // A null policy fails on getClass before the flag is touched.
        value.getClass();
        this.stateRestorePolicySet = true;
        super.setStateRestorationPolicy(value);
    }

    @Override
    public final int getItemCount() {
        // The snapshot takes precedence, so the count agrees with the items onBindViewHolder reads
        // at the same moment.
        PagingDiffer pagingDiffer = this.differ;
        PaddedItemList pagingData = (PaddedItemList) ((AtomicReference) pagingDiffer.previousListRef).get();
        if (pagingData != null) {
            return pagingData.getSize();
        }
        return ((PagingPresenter) pagingDiffer.presenter).pageStore.getSize();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BookmarkFolderViewHolder folderHolder = (BookmarkFolderViewHolder) holder;
        folderHolder.getClass();
        ViewBindingHolder binding = folderHolder.binding;
        PagingDiffer pagingDiffer = this.differ;
        MutableValueFlow inGetItem = (MutableValueFlow) pagingDiffer.inGetItem;
        Object item;
        try {
            // Marks the differ as busy reading an item until the lookup is done
            Object current;
            do {
                current = inGetItem.getValue();
            } while (!inGetItem.compareAndSet(current, Boolean.TRUE));
            pagingDiffer.lastAccessedIndex = position;
            PaddedItemList pagingData = (PaddedItemList) ((AtomicReference) pagingDiffer.previousListRef).get();
            // The source is chosen as in getItemCount: the snapshot first, the presenter
            // otherwise.
            if (pagingData != null) {
                if (position >= 0 && position < pagingData.getSize()) {
                    // Positions are shifted past the leading placeholders. With 3 placeholders
                    // before and dataCount 10, position 5 reads storage index 2, while position 1
                    // gives -2 and position 13 gives 10, and both of those bind as a null
                    // placeholder item.
                    int storageIndex = position - pagingData.placeholdersBefore;
                    if (storageIndex >= 0 && storageIndex < pagingData.dataCount) {
                        item = pagingData.getFromStorage(storageIndex);
                    } else {
                        item = null;
                    }
                } else {
                    // An out-of-range position is reported with an Index/Size message; if
                    // reporting returns, the row is bound as empty.
                    StringBuilder message = TextBuilders.prefixed(position, "Index: ", ", Size: ");
                    IndexErrors.reportOutOfRange(pagingData.getSize(), message);
                    item = null;
                }
            } else {
                item = ((PagingPresenter) pagingDiffer.presenter).getItem(position);
            }
        } catch (Throwable error) {
            // The busy flag is cleared before rethrowing, so a failed lookup does not leave the
            // differ marked as reading.
            Object current;
            do {
                current = inGetItem.getValue();
            } while (!inGetItem.compareAndSet(current, Boolean.FALSE));
            throw error;
        }
        // The flag is cleared on the normal path too; the loop retries until its own write of
        // FALSE lands, whatever value it finds.
        Object current;
        do {
            current = inGetItem.getValue();
        } while (!inGetItem.compareAndSet(current, Boolean.FALSE));
        BookmarkFolderItem folderItem = (BookmarkFolderItem) item;
        // A null item is a placeholder or an out-of-range position, and it falls through to the
        // reset below.
        if (folderItem != null) {
            // The listener is null-checked before any view is touched. Each bind then builds a new
            // click action holding this item, so a reused row never reports an earlier folder.
            MultiActionLambda listener = folderClickListener;
            listener.getClass();
            TextResource title = folderItem.title;
            Context context = folderHolder.itemView.getContext();
            context.getClass();
            // The title is resolved against the row's own context, and the same text feeds both
            // the icon and the label.
            String titleText = title.resolve(context);
            // Default folders get the stock icon; other folders have their icon derived from the
            // title text.
            if (folderItem.isDefaultFolder) {
                ((FaviconView) binding.secondView).showDefaultIcon();
            } else {
                ((FaviconView) binding.secondView).setFolder(titleText);
            }
            ((TextView) binding.thirdView).setText(titleText);
            ((CheckBox) binding.firstView).setChecked(folderItem.isChecked);
            ((RelativeLayout) binding.root).setOnClickListener(new ClickAction2(1, listener, folderItem));
            return;
        }
        ((FaviconView) binding.secondView).clear();
        ((TextView) binding.thirdView).setText(null);
        ((CheckBox) binding.firstView).setChecked(false);
        ((RelativeLayout) binding.root).setOnClickListener(null);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_bookmark_folder_item, parent, false);
        // missingId follows the lookup in progress, so the error names the first required view not
        // found. For example, a found checkbox but a missing icon reports R.id.icon.
        int missingId = R.id.checkbox;
        CheckBox checkBox = (CheckBox) PostUtils.findViewByIdRecursive(R.id.checkbox, inflate);
        if (checkBox != null) {
            missingId = R.id.icon;
            FaviconView faviconView = (FaviconView) PostUtils.findViewByIdRecursive(R.id.icon, inflate);
            if (faviconView != null) {
                missingId = R.id.title;
                TextView titleView = (TextView) PostUtils.findViewByIdRecursive(R.id.title, inflate);
                if (titleView != null) {
                    // The inflated root itself must be a RelativeLayout, or this cast fails.
                    RelativeLayout root = (RelativeLayout) inflate;
                    ViewBindingHolder binding = new ViewBindingHolder(root, checkBox, faviconView, titleView, 14);
                    return new BookmarkFolderViewHolder(binding);
                }
            }
        }
        // Reached when any of the three lookups returns null; the null return follows only if the
        // throw helper returns.
        MultiModeHandler.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        BookmarkFolderViewHolder folderHolder = (BookmarkFolderViewHolder) holder;
        folderHolder.getClass();
        // Clears the same four views as an empty bind and drops the click action, so the recycled
        // row keeps no reference to its old item.
        ViewBindingHolder binding = folderHolder.binding;
        ((FaviconView) binding.secondView).clear();
        ((TextView) binding.thirdView).setText(null);
        ((CheckBox) binding.firstView).setChecked(false);
        ((RelativeLayout) binding.root).setOnClickListener(null);
    }

    @Override
    public final void setHasStableIds(boolean hasStableIds) {
        // Throws for every argument, false included.
        throw new UnsupportedOperationException("Stable ids are unsupported on PagingDataAdapter.");
    }

    public BookmarkFolderAdapter(MultiActionLambda folderClickListener) {
        super();
        FolderItemDiffCallback diffCallback = new FolderItemDiffCallback(0);
        MainTaskDispatcher mainDispatcher = MainDispatcherHolder.instance;
        TaskDispatcher workerDispatcher = DefaultDispatcherHolder.instance;
        mainDispatcher.getClass();
        workerDispatcher.getClass();
        // The differ gets the folder diff callback, an update callback bound to this adapter, and
        // both dispatchers, each null-checked first.
        PagingDiffer pagingDiffer = new PagingDiffer(diffCallback, new AdapterUpdateCallback(this, 0), mainDispatcher, workerDispatcher);
        this.differ = pagingDiffer;
        // Calls super directly, so stateRestorePolicySet stays false for this default.
        super.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT);
        registerAdapterDataObserver(new AdapterChangeObserver(this, 1));
        PolicyLoadStateListener policyListener = new PolicyLoadStateListener(this);
        // The internal load state listener is registered only once
        AtomicReference listenerRef = (AtomicReference) pagingDiffer.loadStateListenerRef;
        if (listenerRef.get() == null) {
            LoadStateCallback internalListener = (LoadStateCallback) pagingDiffer.internalLoadStateListener;
            internalListener.getClass();
            listenerRef.set(internalListener);
            PagingPresenter presenter = (PagingPresenter) pagingDiffer.presenter;
            presenter.getClass();
            LoadStatesCollection loadStates = presenter.loadStatesCollection;
            loadStates.getClass();
            ((CopyOnWriteArrayList) loadStates.listeners).add(internalListener);
            // After the listener is added to the presenter's list, it is called at once with the
            // current snapshot, if there is one, so it starts from the present state instead of
            // waiting for the next change.
            LoadStatesSnapshot currentStates = (LoadStatesSnapshot) ((MutableValueFlow) loadStates.stateFlow).getValue();
            if (currentStates != null) {
                internalListener.invoke(currentStates);
            }
        }
        ((CopyOnWriteArrayList) pagingDiffer.childLoadStateListeners).add(policyListener);
        this.folderClickListener = folderClickListener;
    }
}
