/*
 * Binds shortcut items into a RecyclerView. setFavoriteList swaps the backing list and rebinds
 * every row. Each bind wraps its item in a new FavoriteViewModel with the weakly held navigator
 * and applies it to the row binding at once. At most five rows are shown.
 */
package net.daum.android.daum.sidemenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import net.daum.android.daum.databinding.ViewSideTabFavoriteItemBinding;

public class FavoriteListAdapter extends RecyclerView.Adapter<FavoriteListAdapter.ShortcutItemViewHolder> {

    private LayoutInflater mLayoutInflater;
    private WeakReference<FavoriteNavigator> mNavigator;
    private List<FavoriteItem> mFavorites;

    public FavoriteListAdapter(Context context, FavoriteNavigator favoriteNavigator) {
        mLayoutInflater = LayoutInflater.from(context);
        mNavigator = new WeakReference<>(favoriteNavigator);
    }

    @Override public ShortcutItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShortcutItemViewHolder(ViewSideTabFavoriteItemBinding.inflate(mLayoutInflater, parent, false));
    }

    @Override public void onBindViewHolder(ShortcutItemViewHolder holder, int position) {
        // A fresh view model is made on every bind, and the navigator passed in is null once the
        // weak reference has been cleared.
        FavoriteViewModel viewModel = new FavoriteViewModel(mNavigator.get());
        viewModel.setFavorite(mFavorites.get(position));
        holder.bind(viewModel);
    }

    @Override public int getItemCount() {
        // Capped at five rows, and zero before any list is set.
        return mFavorites != null ? Math.min(5, mFavorites.size()) : 0;
    }

    void setFavoriteList(List<FavoriteItem> list) {
        // The list is kept by reference, and notifyDataSetChanged rebinds all rows.
        mFavorites = list;
        notifyDataSetChanged();
    }

    class ShortcutItemViewHolder extends RecyclerView.ViewHolder {

        ViewSideTabFavoriteItemBinding mViewBinding;

        ShortcutItemViewHolder(ViewSideTabFavoriteItemBinding viewBinding) {
            super(viewBinding.getRoot());
            mViewBinding = viewBinding;
        }

        void bind(FavoriteViewModel viewModel) {
            mViewBinding.setViewModel(viewModel);
            // Applying the binding now updates a recycled row with the new item before layout,
            // instead of on a later frame.
            mViewBinding.executePendingBindings();
        }
    }
}
