/*
 * Lists address suggestions as single text rows, coloring the first place where the current query
 * appears in each name. The query is set apart from the items, so it must be set before the items
 * for the refresh to use it.
 */
package net.daum.android.daum.widget.configure.location;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.data.weather.AddressSuggestItem;

public class LocationSearchAdapter extends BaseAdapter {

    private List<AddressSuggestItem> mItemList;
    private String mQuery;


    public void setQuery(String query) {
        this.mQuery = query;
    }

    public void setItems(List<AddressSuggestItem> itemList) {
        this.mItemList = itemList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mItemList != null && !mItemList.isEmpty() ? mItemList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mItemList != null && !mItemList.isEmpty() ? mItemList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final View itemView;
        AddressSuggestItem item = mItemList.get(position);
        String location = item.getName();

        if (convertView == null) {
            // The inflated root is cast to TextView below, so the layout's root view must be a
            // TextView.
            itemView = View.inflate(parent.getContext(), R.layout.item_location_address, null);
            convertView = itemView;
        } else {
            itemView = convertView;
        }

        // A null or empty query skips the search and shows the name as is.
        if (!TextUtils.isEmpty(mQuery)) {
            highlightText((TextView) itemView, mQuery, location);
        } else {
            ((TextView) itemView).setText(location);
        }

        return convertView;
    }

    /**
     * Matching is case-sensitive and covers only the first match: content "Seoul Jung-gu" with
     * query "Jung" gives start 6 and colors characters 6 to 9; with no match the plain text is
     * shown.
     */
    private static void highlightText(TextView text, String query, String content) {
        int start = content.indexOf(query);

        if (start == -1) {
            text.setText(content);
        } else {
            SpannableStringBuilder sp = new SpannableStringBuilder(content);
            sp.setSpan(new ForegroundColorSpan(Color.parseColor("#4691fe")), start, start + query.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            text.setText(sp);
        }
    }

}
