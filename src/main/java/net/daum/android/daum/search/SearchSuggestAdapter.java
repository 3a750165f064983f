/*
 * A BaseAdapter that draws SuggestItem rows for the suggestion list and routes taps on each row's
 * icon to one of two listeners. setItems copies the given items into the adapter's own list. A row
 * whose name is a valid URL gets a shortcut icon that calls KeywordOpenLinkListener; any other row
 * gets an enter icon that calls KeywordRefinableListener. Either way the row position is stored in
 * the icon's tag. When a query has been set with setQuery, titles are highlighted and the icon is
 * hidden on an exact match.
 */
package net.daum.android.daum.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import net.daum.android.daum.R;
import net.daum.android.daum.suggest.SuggestItem;
import net.daum.android.daum.util.URLUtils;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.util.UiUtils;

public class SearchSuggestAdapter extends BaseAdapter {
    /**
     * The list object never changes; setItems and clear replace its contents.
     */
    private final ArrayList<SuggestItem> items = new ArrayList<SuggestItem>();

    private final Context context;
    private KeywordRefinableListener _refinableListener;
    private KeywordOpenLinkListener _openLinkListener;
    private String suggestKeyword;

    public SearchSuggestAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return (items.isEmpty() ? 0 : items.size());
    }

    @Override
    public Object getItem(int position) {
        Object item = null;
        // An out-of-range position returns null instead of throwing, and
        // SearchKeywordSuggestListView checks for that null.
        if (position >= 0 && items.size() > position) {
            try {
                item = items.get(position);
            } catch (IndexOutOfBoundsException e) {
                LogUtils.error(null, e);
            }
        }
        return item;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // No bounds check here; this relies on the ListView asking only for positions below
        // getCount.
        SuggestItem suggest = items.get(position);
        View v = view;
        final ViewHolder holder;
        // Recycled rows reuse the ViewHolder stored in their tag, so the child lookups happen only
        // once per inflated row.
        if (v == null) {
            v = View.inflate(context, R.layout.suggest_search_item, null);
            holder = new ViewHolder();
            holder.icon = (ImageView)v.findViewById(android.R.id.icon);
            holder.title = (TextView)v.findViewById(android.R.id.text1);
            holder.summary = (TextView)v.findViewById(android.R.id.text2);
            v.setTag(holder);
        } else {
            holder = (ViewHolder)v.getTag();
        }
        updateView(suggest, holder, position);
        return v;
    }

    private void updateView(SuggestItem suggest, ViewHolder holder, int position) {
        final String title = suggest.getName();
        // A focusable child inside a list row keeps the row from receiving item clicks, so the
        // icon is made non-focusable.
        holder.icon.setFocusable(false);
        if (URLUtils.INSTANCE.isValidUrl(title)) {
            holder.icon.setImageResource(R.drawable.daum_btn_shortcut);
            holder.icon.setOnClickListener(_onClickLink);
        } else {
            holder.icon.setImageResource(R.drawable.daum_btn_suggest_enter);
            holder.icon.setOnClickListener(_onClickSuggestPlus);
        }
        // The position is written on every bind because rows are recycled. The click listeners
        // read this tag to know which item was tapped.
        holder.icon.setTag(Integer.valueOf(position));
        if (suggest.getType() == 1) {
            // For type 1 the first run of digits followed by a dot is removed from the summary,
            // e.g. "12.foo" becomes "foo".
            holder.summary.setText(suggest.getSummary().replaceFirst("[0-9]+\\.", ""));
            holder.summary.setVisibility(View.VISIBLE);
            View backgroundParent = (View)holder.title.getParent();
            if (backgroundParent != null) {
                backgroundParent.setBackgroundResource(R.drawable.bg_suggest_search_selector);
            }
        } else {
            holder.summary.setVisibility(View.GONE);
            View backgroundParent = (View)holder.title.getParent();
            if (backgroundParent != null) {
                backgroundParent.setBackgroundResource(R.drawable.bg_history_list_selector);
            }
        }

        if (!TextUtils.isEmpty(suggestKeyword)) {
            if (TextUtils.equals(suggestKeyword, title)) {
                holder.icon.setVisibility(View.GONE);
            } else {
                holder.icon.setVisibility(View.VISIBLE);
            }
            // The typed query is highlighted inside the title in red (#e52d38).
            UiUtils.highlightText(holder.title, suggestKeyword, title, "#e52d38");
        } else {
            holder.title.setText(title);
        }

        final String summary = suggest.getSummary();
        // This check runs last and overrides the type-based visibility above: a type 1 item with
        // an empty summary is hidden, and an item of any other type with a summary is shown.
        if (TextUtils.isEmpty(summary)) {
            holder.summary.setVisibility(View.GONE);
        } else {
            holder.summary.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null or empty argument just empties the adapter. The change is always announced, even when
     * nothing changed.
     */
    public void setItems(ArrayList<SuggestItem> suggests) {
        items.clear();
        if (suggests != null && !suggests.isEmpty()) {
            items.addAll(suggests);
        }
        notifyDataSetChanged();
    }

    /**
     * The change is announced only if something was actually removed.
     */
    public void clear() {
        if (!items.isEmpty()) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    public String getQuery() {
        return suggestKeyword;
    }

    public void setQuery(String suggestKeyword) {
        this.suggestKeyword = suggestKeyword;
    }

    public interface KeywordRefinableListener {
        void onSearchKeywordRefine(int position);
    }

    public void setRefinableListener(KeywordRefinableListener listener) {
        _refinableListener = listener;
    }

    public interface KeywordOpenLinkListener {
        void onKeywordOpenLink(int position);
    }

    public void setOpenLinkListener(KeywordOpenLinkListener listener) {
        _openLinkListener = listener;
    }

    private static final class ViewHolder {
        public ImageView icon;
        public TextView title;
        public TextView summary;
    }

    /**
     * Reads the row position from the icon's Integer tag; the tap is ignored when no refine
     * listener is set.
     */
    private final android.view.View.OnClickListener _onClickSuggestPlus = new android.view.View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (_refinableListener != null) {
                int position = (Integer)v.getTag();
                _refinableListener.onSearchKeywordRefine(position);
            }
        }
    };

    /**
     * Same as above, but for URL rows, forwarding the position to the open-link listener when one
     * is set.
     */
    private final android.view.View.OnClickListener _onClickLink = new android.view.View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (_openLinkListener != null) {
                int position = (Integer)v.getTag();
                _openLinkListener.onKeywordOpenLink(position);
            }
        }
    };

}
