/*
 * Backs the shortcut grid with a fixed list of five ShortcutItem entries, each holding a deep
 * link, a title string, an icon and two further values. The list is built only by
 * loadShortcutList; before that the adapter reports no items and getItem returns null. One index
 * is tracked as selected and drawn with a distinct background, and getSelectedIndex resets any
 * out-of-range value to 0 when it is read.
 */
package net.daum.android.daum.widget.configure;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import net.daum.android.daum.R;
import net.daum.android.daum.widget.shortcut.ShortcutItem;

public class ShortcutPickerAdapter extends BaseAdapter {
    private ArrayList<ShortcutItem> mShortcutItemList;
    /**
     * Defaults to 0, the first shortcut, and is changed by taps through setSelectedIndex.
     */
    private int mSelectedIndex;

    /**
     * Holds the three child views of an inflated cell in its tag, so recycled cells skip
     * findViewById.
     */
    private static class ViewHolder {
        RelativeLayout outer;
        ImageView icon;
        TextView title;
    }

    @Override
    public int getCount() {
        // A null list and an empty list both count as zero items, which updateView relies on
        // before the list is loaded.
        return (mShortcutItemList == null || mShortcutItemList.isEmpty()) ? 0 : mShortcutItemList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null while nothing is loaded, and callers check for null before previewing.
        return (mShortcutItemList == null || mShortcutItemList.isEmpty()) ? null : mShortcutItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        ViewHolder viewHolder;
        if (v == null) {
            v = View.inflate(parent.getContext(), R.layout.view_widget_shortcut_item, null);

            viewHolder = new ViewHolder();
            viewHolder.outer = (RelativeLayout) v.findViewById(R.id.outer);
            viewHolder.icon = (ImageView) v.findViewById(android.R.id.icon);
            viewHolder.title = (TextView) v.findViewById(android.R.id.text1);

            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) v.getTag();
        }

        updateView(parent.getContext(), viewHolder, position);

        return v;
    }

    private void updateView(Context context, ViewHolder viewHolder, int position) {
        // This guard keeps an unloaded adapter from indexing a null list.
        if (getCount() > 0) {
            ShortcutItem shortcutItem = mShortcutItemList.get(position);

            viewHolder.icon.setImageResource(shortcutItem.getResourceIcon());
            viewHolder.title.setText(context.getString(shortcutItem.getTitleId()));

            // The selected cell gets the highlight background and every other cell the plain
            // selector, so a recycled cell never keeps an old highlight.
            int backgroundRsc = R.drawable.shortcut_selector;
            if (getSelectedIndex() == position) {
                backgroundRsc = R.drawable.bg_widget_selected_theme_selector;
            }
            viewHolder.outer.setBackgroundResource(backgroundRsc);
        }
    }

    public void loadShortcutList() {
        // Builds the list only when it is empty, so repeated calls keep the existing list and
        // selection.
        if (getCount() == 0) {
            mShortcutItemList = new ArrayList<ShortcutItem>();
            mShortcutItemList.add(new ShortcutItem("daumapps://search", R.string.daum_search_ko,
                    R.drawable.theme_shortcut_search, "search_window open", null));
            mShortcutItemList.add(new ShortcutItem("daumapps://voiceSearch?type=total", R.string.voice_search,
                    R.drawable.theme_shortcut_voice_search, "special_search voice", "1SF"));
            mShortcutItemList.add(new ShortcutItem("daumapps://musicSearch", R.string.music_search,
                    R.drawable.theme_shortcut_music_search, "special_search music", "1SG"));
            mShortcutItemList.add(new ShortcutItem("daumapps://flowerSearch", R.string.flower_search,
                    R.drawable.theme_shortcut_object_search, "special_search flower", "1SE"));
            mShortcutItemList.add(new ShortcutItem("daumapps://codeSearch", R.string.code_search,
                    R.drawable.theme_shortcut_code_search, "special_search code", null));
        }
    }

    /**
     * No range check is done here because getSelectedIndex corrects the value on read;
     * notifyDataSetChanged redraws the grid so the highlight moves.
     */
    public void setSelectedIndex(int index) {
        mSelectedIndex = index;
        notifyDataSetChanged();
    }

    public int getSelectedIndex() {
        // For example, with five items an index of 7 or -1 becomes 0 and is stored back.
        if (mSelectedIndex < 0 || mSelectedIndex >= getCount()) {
            mSelectedIndex = 0;
        }
        return mSelectedIndex;
    }
}
