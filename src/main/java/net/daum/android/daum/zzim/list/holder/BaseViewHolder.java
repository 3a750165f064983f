/*
 * Common base for the list's RecyclerView holders. Subclasses fill their views in updateItem and
 * call sendTiara to log clicks.
 */
package net.daum.android.daum.zzim.list.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.daum.tiara.AppClickLog;
import net.daum.android.daum.zzim.list.data.ZzimListItem;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Sends a click log fixed to section MAIN and page ZZIM; only the dpath varies, for example
     * "list item".
     */
    protected void sendTiara(String dpath) {
        AppClickLog.Builder.create()
                .section("MAIN")
                .page("ZZIM")
                .dpath(dpath)
                .send();
    }

    public abstract void updateItem(int itemIndex, ZzimListItem zzimListItem, @StringRes int statusTextRes);
}
