/*
 * Fills a vertical list of featured emoticon packages. In portrait, position 0 is a keyword header
 * and position p maps to list index p-1. In landscape there is no header and positions map
 * straight to indexes. Each row binds a fresh horizontal FeaturedItemResourceAdapter of up to
 * eight resources. That adapter's click callback highlights the row and stores its position in
 * playPosition, so the previously highlighted row can be rebound to its default look.
 * setItemHeight must run before rows are created, because onCreateViewHolder reads itemHeight and
 * binding passes emoticonSize to the nested adapter.
 */
package com.kakao.emoticon.ui.tab;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.emoticon.R;
import com.kakao.emoticon.db.model.Emoticon;
import com.kakao.emoticon.db.model.EmoticonResource;
import com.kakao.emoticon.util.ActionTracker;
import com.kakao.emoticon.util.IntentUtils;
import com.kakao.emoticon.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class FeaturedItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Emoticon> mEmoticonList;
    private int emoticonSize;
    private int itemHeight;
    /**
     * Adapter position of the row whose nested emoticon was last started. It starts at 0, which in
     * portrait is the header's position.
     */
    private int playPosition;
    /**
     * Holds the keywords joined with a leading space before each one, for example " a b" from
     * ["a", "b"].
     */
    private String keywrods;
    private RecyclerView recyclerView;

    public FeaturedItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    public void setEmoticonList(List<Emoticon> emoticonList) {
        mEmoticonList = emoticonList;
    }

    /**
     * Example: a height of 200 gives itemHeight 200 and emoticonSize 180. In portrait, the
     * tab-height dimension (a float in pixels) is then subtracted and the compound assignment
     * narrows the result back to int. A zero or negative height falls back to the default
     * dimensions instead.
     */
    public void setItemHeight(int height) {
        if (height > 0) {
            itemHeight = height;
            emoticonSize = (int) (height * 0.90);
            if (!ScreenUtils.INSTANCE.isLandscape()) {
                emoticonSize -= context.getResources().getDimension(R.dimen.emoticon_tab_height);
            }
        } else {
            itemHeight = (int) context.getResources().getDimension(R.dimen.emoticon_featured_default_height);
            emoticonSize = (int) context.getResources().getDimension(R.dimen.emoticon_featured_default_size);
        }
    }

    public void setKeywords(List<String> keywords) {
        // A null list keeps the previous string, while an empty list stores "", so the header then
        // shows no text.
        if (keywords == null) { return; }
        StringBuilder builder = new StringBuilder();
        for (String keyword : keywords) {
            builder.append(" ");
            builder.append(keyword);
        }
        keywrods = builder.toString();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // View type 0 is returned only for the portrait header. Every other row gets the item
        // layout with its height forced to itemHeight.
        if (type == 0) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_emoticon_featured_header, viewGroup, false);
            return new FeaturedHeaderHolder(view);
        }

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.emoticon_featured_item, viewGroup, false);
        view.getLayoutParams().height = itemHeight;
        return new FeaturedItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

        if (holder instanceof FeaturedHeaderHolder) {
            // An empty keyword string leaves the header layout's own text untouched.
            if (!TextUtils.isEmpty(keywrods)) {
                ((FeaturedHeaderHolder)holder).tvKeywords.setText(keywrods);
            }
            return;
        }

        final FeaturedItemHolder itemHolder = (FeaturedItemHolder)holder;

        // Converts the adapter position to a list index. For example, in portrait position 3 maps
        // to mEmoticonList index 2 because the header takes position 0.
        int adapterPosition = 0;
        if (ScreenUtils.INSTANCE.isLandscape()) {
            adapterPosition = holder.getAdapterPosition();
        } else {
            adapterPosition = holder.getAdapterPosition() - 1;
        }

        final Emoticon item = mEmoticonList.get(adapterPosition);

        itemHolder.tvItemTitle.setText(item.getTitle());
        List<EmoticonResource> emoticonResourceList = makeEmoticonResources(item);

        // A new layout manager and nested adapter are made on every bind, so a nested selection is
        // lost whenever this row is rebound.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        FeaturedItemResourceAdapter itemAdapter = new FeaturedItemResourceAdapter();
        itemAdapter.setHasStableIds(true);
        itemAdapter.setEmoticonSize(context, emoticonSize);
        itemHolder.itemRecyclerView.setLayoutManager(layoutManager);
        itemHolder.itemRecyclerView.setAdapter(itemAdapter);

        itemAdapter.setEmoticonResourceList(emoticonResourceList, new FeaturedItemResourceAdapter.FeaturedItemClickListener() {

            @Override
            public void onClickListener(boolean isNowPlaying) {
                // When a cell starts playing, this row records itself as playPosition and takes
                // the highlighted style: a pressed purchase button in landscape, or white title
                // text on the purchase-colored button area in portrait. When the cell is cleared,
                // the row goes back to its default look.
                if (isNowPlaying) {
                    final int oldPlayPosition = playPosition;
                    playPosition = itemHolder.getAdapterPosition();
                    itemHolder.tvItemPurchase.setTextColor(Color.WHITE);

                    if (ScreenUtils.INSTANCE.isLandscape()) {
                        itemHolder.tvItemPurchase.setBackgroundResource(R.drawable.emoticon_button_box_p);
                    } else {
                        itemHolder.tvItemTitle.setTextColor(Color.WHITE);
                        itemHolder.rvItemButton.setBackgroundResource(R.color.emoticon_featured_purchase_color);
                    }

                    // Rebinding the old row resets its style through the check after this
                    // callback. An old position of 0 is skipped, since it is the initial value
                    // and, in portrait, the header.
                    if (oldPlayPosition > 0 && oldPlayPosition != playPosition) {
                        notifyItemChanged(oldPlayPosition);
                    }
                } else {
                    setDefaultView(itemHolder);
                }
            }
        });

        // Recycled holders may still carry another row's highlight, so every row except
        // playPosition is restyled to its default look here.
        if (playPosition != itemHolder.getAdapterPosition()) {
            setDefaultView(itemHolder);
        }

        itemHolder.tvItemPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The purchase tap logs an event and then opens the store page for this package's
                // item id, passing the app's package name and "now".
                ActionTracker.pushLog("A001", "11");

                IntentUtils.goToEmoticonStoreAndShowItem(item.getItemId(), context.getPackageName(), "now");
            }
        });
    }

    private void setDefaultView(FeaturedItemHolder itemHolder) {
        // Landscape restores the purchase selector colors and background. Portrait restores the
        // plain purchase text color, a black title and a transparent button area. rvItemButton is
        // null-checked only in this path.
        if (ScreenUtils.INSTANCE.isLandscape()) {
            itemHolder.tvItemPurchase.setTextColor(ContextCompat.getColorStateList(context, R.color.emoticon_button_purchase_text_selector));
            itemHolder.tvItemPurchase.setBackgroundResource(R.drawable.emoticon_button_purchase_selector);
        } else {
            itemHolder.tvItemPurchase.setTextColor(ContextCompat.getColor(context, R.color.emoticon_featured_purchase_text_color));
            itemHolder.tvItemTitle.setTextColor(Color.BLACK);

            if (itemHolder.rvItemButton != null) {
                itemHolder.rvItemButton.setBackgroundResource(R.color.transparent);
            }

        }
    }

    /**
     * 화면에 표시해야하는 Resource 만큼 List를 만든다.
     * 현재는 8개
     */
    private List<EmoticonResource> makeEmoticonResources(Emoticon emoticon) {

        // Resource ids start at 1 and the list is cut off after id 8. For example, a count of 24
        // yields ids 1 to 8, a count of 3 yields 1 to 3, and a count of 0 yields an empty list.
        int totalSize = emoticon.getResourceCount();
        List<EmoticonResource> emoticonResourceList = new ArrayList<>();

        for (int i = 1; i <= totalSize; i++) {
            emoticonResourceList.add(new EmoticonResource(emoticon.getItemId(), i, emoticon.getVersion(), emoticon.getType()));

            if (i == 8) {
                break;
            }
        }
        return emoticonResourceList;
    }

    @Override
    public int getItemCount() {
        // Portrait adds one slot for the header. Without a list, a single slot is reported, which
        // in portrait is the header.
        if (mEmoticonList != null) {
            if (ScreenUtils.INSTANCE.isLandscape()) {
                return mEmoticonList.size();
            } else {
                return mEmoticonList.size() + 1;
            }
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {

            if (ScreenUtils.INSTANCE.isLandscape()) {
                return 1;
            } else {
                return 0;
            }
        } else {
            return 1;
        }
    }

    @Override
    public long getItemId(int position) {
        // Returns the hash of the emoticon's item id string, or 0 when the position falls outside
        // the list.
        if (getItem(position) == null) {
            return 0;
        }
        return getItem(position).getItemId().hashCode();
    }

    public Emoticon getItem(int position) {
        // Bounds-checked lookup that returns null for a negative index, a missing list or an index
        // past the end, instead of throwing.
        if (position < 0 || mEmoticonList == null || position > mEmoticonList.size() - 1) {
            return null;
        }
        return mEmoticonList.get(position);
    }

    /**
     * Caches the header's keyword TextView.
     */
    public static class FeaturedHeaderHolder extends RecyclerView.ViewHolder {

        private final TextView tvKeywords;

        public FeaturedHeaderHolder(final View view) {
            super(view);

            tvKeywords = (TextView) view.findViewById(R.id.tv_featured_keywords);
        }
    }

    /**
     * Caches the row's title, purchase button, nested resource list and button area. The button
     * area is used only for the portrait highlight.
     */
    public static class FeaturedItemHolder extends RecyclerView.ViewHolder {

        private final TextView tvItemTitle;
        private final TextView tvItemPurchase;
        private final RecyclerView itemRecyclerView;
        private final RelativeLayout rvItemButton;

        public FeaturedItemHolder(final View view) {
            super(view);

            rvItemButton = (RelativeLayout) view.findViewById(R.id.rl_item_button_area);
            itemRecyclerView = (RecyclerView) view.findViewById(R.id.rv_item_featured);
            tvItemTitle = (TextView) view.findViewById(R.id.tv_featured_title);
            tvItemPurchase = (TextView) view.findViewById(R.id.tv_featured_purchase);

        }
    }
}
