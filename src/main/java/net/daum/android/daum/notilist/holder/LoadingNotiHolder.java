/*
 * Shows the list's loading row, which switches between a progress spinner and a text message
 * according to the item's showProgressbar flag.
 */
package net.daum.android.daum.notilist.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import net.daum.android.daum.R;
import net.daum.android.daum.databinding.ViewNotiListItemLoadingBinding;
import net.daum.android.daum.notilist.data.Noti;

public class LoadingNotiHolder extends BaseNotiHolder {

    private ViewNotiListItemLoadingBinding binding;

    public static LoadingNotiHolder newInstance(LayoutInflater inflater, ViewGroup parent) {
        ViewNotiListItemLoadingBinding binding = DataBindingUtil.bind(inflater.inflate(R.layout.view_noti_list_item_loading, parent, false));
        return new LoadingNotiHolder(binding);
    }

    private LoadingNotiHolder(ViewNotiListItemLoadingBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(Noti item) {
        // INVISIBLE rather than GONE keeps the hidden view's space, so the row height stays the
        // same when it switches.
        if (item.showProgressbar()) {
            binding.progressbar.setVisibility(View.VISIBLE);
            binding.textview.setVisibility(View.INVISIBLE);
        } else {
            binding.progressbar.setVisibility(View.INVISIBLE);
            binding.textview.setVisibility(View.VISIBLE);
        }
    }
}
