/*
 * Binds Noti items to RecyclerView rows and picks a holder class from the ordinal of each item's
 * NotiType. General and lotto holders receive the Callback for item clicks; loading and footer
 * holders get none. setItems swaps the whole list, and notifyLoadingItemIfNeeded switches the
 * progress state of a trailing LOADING item.
 */
package net.daum.android.daum.notilist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.daum.notilist.data.Noti;
import net.daum.android.daum.notilist.holder.BaseNotiHolder;
import net.daum.android.daum.notilist.holder.FooterNotiHolder;
import net.daum.android.daum.notilist.holder.GeneralNotiHolder;
import net.daum.android.daum.notilist.holder.LoadingNotiHolder;
import net.daum.android.daum.notilist.holder.LottoNotiHolder;

public class NotiListAdapter extends RecyclerView.Adapter<BaseNotiHolder> {

    public interface Callback {
        void onNotiItemClick(Noti item);
    }

    private final Callback callback;

    /**
     * Starts as an empty list, so getItemCount is 0 and binding is safe before setItems is called.
     */
    private List<Noti> items = new ArrayList<>();

    NotiListAdapter(Callback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public BaseNotiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the NotiType ordinal produced by getItemViewType; when NotiType.get returns
        // null, the row falls back to GENERAL.
        NotiType notiType = NotiType.get(viewType);
        if (notiType == null) {
            notiType = NotiType.GENERAL;
        }

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (notiType) {
            case GENERAL:
                return GeneralNotiHolder.newInstance(inflater, parent, callback);
            case LOTTO:
                return LottoNotiHolder.newInstance(inflater, parent, callback);
            case LOADING:
                return LoadingNotiHolder.newInstance(inflater, parent);
            case FOOTER:
                return FooterNotiHolder.newInstance(inflater, parent);
        }

        // 나올일이 없지만
        return GeneralNotiHolder.newInstance(inflater, parent, callback);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseNotiHolder holder, int position) {
        // A footer is bound with the total item count instead of its own item; every other holder
        // gets the Noti at its position.
        if (holder instanceof FooterNotiHolder) {
            holder.bind(items.size());
        } else {
            holder.bind(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Noti item = items.get(position);
        // The ordinal is the view type, so it must stay consistent with how NotiType.get maps an
        // int back in onCreateViewHolder.
        return item.getNotiType().ordinal();
    }

    public void setItems(List<Noti> notiList) {
        // Keeps the caller's list by reference and rebinds every row.
        items = notiList;
        notifyDataSetChanged();
    }

    /**
     * Acts only when the last item is LOADING. For example, with 5 items it checks index 4, sets
     * its progress flag and rebinds only that row; an empty list is ignored.
     */
    public void notifyLoadingItemIfNeeded(boolean loading) {
        int itemsSize = items.size();
        if (itemsSize > 0) {
            Noti item = items.get(itemsSize - 1);
            if (item.getNotiType() == NotiType.LOADING) {
                item.setShowProgressbar(loading);
                notifyItemChanged(itemsSize - 1);
            }
        }
    }
}
