/*
 * Common base for the tag-list row holders: each subclass fills one row in updateItem, and its
 * click handlers call sendTiara to send a click log under section MAIN and page ZZIM with a path
 * for that row.
 */
package net.daum.android.daum.zzim.tag.list.holder;

import android.view.View;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.daum.tiara.AppClickLog;
import net.daum.android.daum.zzim.data.ZzimTag;
import net.daum.android.daum.zzim.tag.data.TagListParams;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Rebinds this row; each subclass reads only the arguments it needs, so the header uses
     * params, the tag row uses zzimTag and params, and the progress row uses retryStringId.
     */
    public abstract void updateItem(int index, ZzimTag zzimTag, TagListParams params, @StringRes int retryStringId);

    protected void sendTiara(String path) {

        AppClickLog.Builder.create().section("MAIN").page("ZZIM").dpath(path).send();
    }
}
