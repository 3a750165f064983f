/*
 * Feeds instant search results into a RecyclerView as image cards or video clip cards.
 * setSearchItems replaces the list and refreshes every row. getItemViewType takes each item's view
 * type from its InstantType, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * casts the holder by the item's type and fills it. A tap on a card reads the listener and link
 * stored by the last bind and passes the link to onOpenUrlMove.
 */
package net.daum.android.daum.instantsearch;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

import net.daum.android.daum.R;
import net.daum.android.daum.glide.GlideApp;
import net.daum.android.daum.search.SearchActionListener;

public class InstantSearchAdapter extends RecyclerView.Adapter<InstantSearchAdapter.InstantViewHolder> {

    private SearchActionListener searchActionListener;
    private List<InstantSearchItem> searchItems;

    public void setSearchActionListener(SearchActionListener searchActionListener) {
        this.searchActionListener = searchActionListener;
    }

    public void setSearchItems(List<InstantSearchItem> searchItems) {
        this.searchItems = searchItems;
        notifyDataSetChanged();
    }

    @Override
    public InstantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only view types 1 (IMAGE) and 2 (VCLIP) create a holder; TEXT and NONE share view type 0
        // and reach the return with viewHolder still null.
        InstantViewHolder viewHolder = null;
        View view = null;
        if (viewType == InstantType.IMAGE.getViewType()) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_instant_search_image_item, parent, false);
            viewHolder = new ImageViewHolder(view);
        } else if (viewType == InstantType.VCLIP.getViewType()) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_instant_search_vclip_item, parent, false);
            viewHolder = new VClipViewHolder(view);
        }
        if (view != null) {
            view.setTag(viewHolder);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(InstantViewHolder holder, int position) {
        // The cast follows item.type, the same value getItemViewType used to pick the layout, so
        // an IMAGE item is bound to the ImageViewHolder created for view type 1.
        InstantSearchItem item = searchItems.get(position);
        switch (item.type) {
            case IMAGE:
                ((ImageViewHolder) holder).bindViewHolder(item, searchActionListener);
                break;
            case VCLIP:
                ((VClipViewHolder) holder).bindViewHolder(item, searchActionListener);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setSearchItems call, counts as empty.
        return searchItems != null ? searchItems.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        InstantSearchItem item = searchItems.get(position);
        return item.type.getViewType();
    }

    abstract class InstantViewHolder extends RecyclerView.ViewHolder {
        /**
         * The listener is held weakly, so a tap after the listener has been garbage collected does
         * nothing.
         */
        protected WeakReference<SearchActionListener> searchActionListenerRef;
        protected String targetUrl;
        ImageView thumbnail;

        public InstantViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SearchActionListener listener = searchActionListenerRef.get();
                    // Items whose link is null or empty, as when the share data was missing,
                    // ignore taps.
                    if (listener != null && !TextUtils.isEmpty(targetUrl)) {
                        listener.onOpenUrlMove(targetUrl);
                    }
                }
            });
        }

        protected void loadThumbnail(final ImageView thumbnail, final String thumbUrl) {
            GlideApp.with(thumbnail.getContext())
                    .load(thumbUrl)
                    .into(thumbnail);
        }
    }

    private class ImageViewHolder extends InstantViewHolder {

        public ImageViewHolder(View itemView) {
            super(itemView);
            this.thumbnail = (ImageView) itemView.findViewById(R.id.thumbnail);
        }

        public void bindViewHolder(final InstantSearchItem item, SearchActionListener searchActionListener) {
            // Each bind overwrites the link and listener, so a recycled holder opens the link of
            // the item it currently shows.
            this.searchActionListenerRef = new WeakReference<>(searchActionListener);
            this.targetUrl = item.link;
            loadThumbnail(thumbnail, item.thumbUrl);
        }
    }

    private class VClipViewHolder extends InstantViewHolder {
        TextView title;
        TextView playtime;
        TextView description;

        public VClipViewHolder(View itemView) {
            super(itemView);

            this.thumbnail = (ImageView) itemView.findViewById(R.id.thumbnail);
            this.title = (TextView) itemView.findViewById(R.id.title);
            this.playtime = (TextView) itemView.findViewById(R.id.playtime);
            this.description = (TextView) itemView.findViewById(R.id.description);
        }

        public void bindViewHolder(final InstantSearchItem item, SearchActionListener searchActionListener) {
            this.searchActionListenerRef = new WeakReference<>(searchActionListener);
            this.targetUrl = item.link;
            // Only a playtime of -1 leaves the text as it was; any other value, including 0, is
            // formatted, so 0 shows as 0:00.
            if (item.playtime != -1) {
                this.playtime.setText(displayDurationHHMMSS(item.playtime));
            }
            this.title.setText(item.title);
            this.description.setText(item.description);
            loadThumbnail(thumbnail, item.thumbUrl);
        }
    }


    /**
     * Formats a duration in seconds as H:MM:SS from one hour up and as M:SS below that, returning
     * an empty string for negative input. For 3725 seconds, h = 1, m = 2 and s = 5, giving
     * 1:02:05. For 754 seconds, m = 12 and s = 34, giving 12:34. The leading field gets no zero
     * padding, so 65 seconds gives 1:05.
     */
    private static String displayDurationHHMMSS(int seconds) {
        if (seconds < 0) return "";

        if (seconds >= 3600) {
            int h = seconds / 3600;
            int m = (seconds % 3600) / 60;
            int s = seconds % 60;
            if (h > 10) {
                return String.format(Locale.US, "%02d:%02d:%02d", h, m, s);
            } else {
                return String.format(Locale.US, "%d:%02d:%02d", h, m, s);
            }
        }

        int m = seconds / 60;
        int s = seconds % 60;
        if (m > 10) {
            return String.format(Locale.US, "%02d:%02d", m, s);
        } else {
            return String.format(Locale.US, "%d:%02d", m, s);
        }
    }

}
