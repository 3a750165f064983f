/*
 * Base row holder whose two bind overloads do nothing, so each subclass overrides just the form it
 * uses.
 */
package net.daum.android.daum.notilist.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.daum.notilist.data.Noti;

public abstract class BaseNotiHolder extends RecyclerView.ViewHolder {

    protected BaseNotiHolder(View itemView) {
        super(itemView);
    }

    public void bind(Noti item) {
    }

    public void bind(int notiCount) {
    }
}
