/*
 * Shows one package's emoticon resources in a horizontal strip, with each cell sized by
 * setEmoticonSize, and keeps at most one cell selected. The first tap selects a cell: that cell
 * plays its full emoticon and the others are covered by a white overlay. The next tap on any cell
 * clears the selection. Each toggle reports to the FeaturedItemClickListener and rebinds every
 * cell. setEmoticonSize and setEmoticonResourceList need to be called before the first bind.
 */
package com.kakao.emoticon.ui.tab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.kakao.emoticon.R;
import com.kakao.emoticon.db.model.EmoticonResource;
import com.kakao.emoticon.model.EmoticonViewParam;
import com.kakao.emoticon.ui.widget.EmoticonView;
import com.kakao.emoticon.util.ActionTracker;

import java.util.List;

public class FeaturedItemResourceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<EmoticonResource> emoticonResourceList;
    /**
     * Adapter position of the selected cell, or -1 when no cell is selected.
     */
    private int selectedItemPos = -1;
    private int emoticonSizeHeight;
    private int emoticonSizeWidth;
    private FeaturedItemClickListener itemClickListener;

    public void setEmoticonResourceList(List<EmoticonResource> emoticonResourceList, FeaturedItemClickListener itemClickListener) {
        this.emoticonResourceList = emoticonResourceList;
        this.itemClickListener = itemClickListener;
    }

    public void setEmoticonSize(Context context, int rowHeight) {
        // Height always equals the row height, while width is capped at the default size
        // dimension. For example, with a row of 180 and a dimension of 120 pixels, cells are 120
        // wide and 180 high; a row of 100 gives 100 by 100.
        if (rowHeight > context.getResources().getDimension(R.dimen.emoticon_featured_default_size)) {
            emoticonSizeWidth = (int) context.getResources().getDimension(R.dimen.emoticon_featured_default_size);
        } else {
            emoticonSizeWidth = rowHeight;
        }
        emoticonSizeHeight = rowHeight;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_emoticon_featured_res, viewGroup, false);
        // Sizes are applied only when a cell is created, so setEmoticonSize must come before the
        // cells are laid out.
        view.getLayoutParams().height = emoticonSizeHeight;
        view.getLayoutParams().width = emoticonSizeWidth;
        return new FeaturedItemResHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {

        int adapterPosition = holder.getAdapterPosition();
        EmoticonResource emoticonResource = emoticonResourceList.get(adapterPosition);

        final FeaturedItemResHolder viewHolder = (FeaturedItemResHolder) holder;
        EmoticonViewParam param = EmoticonResource.convertToEmoticonParam(emoticonResource, emoticonResource.getVersion(), emoticonResource.getEmoticonType());

        viewHolder.emoticonView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Any tap while a cell is selected clears the selection, even a tap on a different
                // cell. The selected position is read from the holder when the click happens, not
                // when the cell was bound.
                if (selectedItemPos != -1) {
                    selectedItemPos = -1;
                    itemClickListener.onClickListener(false);
                } else {
                    ActionTracker.pushLog("A001", "10");
                    selectedItemPos = holder.getAdapterPosition();
                    itemClickListener.onClickListener(true);
                }

                // Rebinds every cell so each overlay and each thumbnail-or-emoticon choice matches
                // the new selection.
                notifyItemRangeChanged(0, getItemCount());
            }
        });

        // Three states are handled: with nothing selected, every cell shows a thumbnail; the
        // selected cell plays its emoticon with no overlay; every other cell shows a thumbnail
        // under the white overlay.
        if (selectedItemPos == -1) {
            viewHolder.whiteView.setVisibility(View.GONE);
            viewHolder.emoticonView.loadThumbnail(param, null);
        } else {
            if (selectedItemPos == holder.getAdapterPosition()) {
                viewHolder.whiteView.setVisibility(View.GONE);
                viewHolder.emoticonView.loadEmoticon(param, null);
            } else {
                viewHolder.whiteView.setVisibility(View.VISIBLE);
                viewHolder.emoticonView.loadThumbnail(param, null);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports one cell.
        if (emoticonResourceList != null) {
            return emoticonResourceList.size();
        } else {
            return 1;
        }
    }

    @Override
    public long getItemId(int position) {
        // Uses the resource id as the stable id, which fits the setHasStableIds(true) call made by
        // the row adapter. Out-of-range positions return 0.
        if (getItem(position) == null) {
            return 0;
        }
        return getItem(position).getResourceId();
    }

    public EmoticonResource getItem(int position) {
        if (position < 0 || emoticonResourceList == null || position > emoticonResourceList.size() - 1) {
            return null;
        }
        return emoticonResourceList.get(position);
    }

    public interface FeaturedItemClickListener {
        /**
         * Receives true when a cell has just been selected and false when the selection has been
         * cleared.
         */
        void onClickListener(boolean isPlayEmoticon);
    }

    public static class FeaturedItemResHolder extends RecyclerView.ViewHolder {

        private EmoticonView emoticonView;
        private View whiteView;

        public FeaturedItemResHolder(View view) {
            super(view);

            emoticonView = (EmoticonView) view.findViewById(R.id.ev_featured);
            // Auto sound play is turned on for each cell's EmoticonView once, when the holder is
            // created. whiteView is the overlay that dims unselected cells.
            emoticonView.enableAutoSoundPlay(true);
            whiteView = view.findViewById(R.id.v_featured_dislabe);
        }

    }
}
