/*
 * List adapter that renders EventGroup entries as ItemView rows. getView reuses a recycled
 * ItemView or makes a new one, parses the entry's raw event, and fills title, subtitle, tag,
 * detail, status and badge. It shows a checkbox when the row's adapter is in selection mode and
 * colours the background when the entry's id equals selectedId. items starts as an empty list, so
 * the adapter reports zero rows until items is replaced.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import net.daum.android.daum.R;

public final class ItemListAdapter extends BaseAdapter {

    public final String selectedId;
    public List<EventGroup> items;
    public String query;
    /**
     * Insertion-ordered set of item ids whose checkboxes show as checked in selection mode.
     */
    public final LinkedHashSet checkedIds;
    public boolean selectionMode;

    public ItemListAdapter(String selectedId) {
        this.selectedId = selectedId;
        this.items = EmptyListHolder.INSTANCE;
        this.checkedIds = new LinkedHashSet<String>();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int n) {
        return items.get(n);
    }

    @Override
    public long getItemId(int n) {
        // The position doubles as the id, so ids follow positions rather than items when the list
        // changes.
        return (long)n;
    }

    @Override
    public View getView(int n, View view, ViewGroup parent) {
        ItemView itemView;
        // Only a recycled ItemView is reused; any other convertView is discarded and a new row is
        // built from the parent's context.
        if (view instanceof ItemView) {
            itemView = (ItemView)view;
        } else {
            itemView = null;
        }
        if ((itemView == null)) {
            itemView = new ItemView(this, Objects.requireNonNull(parent.getContext()));
        }

        LazyValue checkBox = itemView.checkBox;
        LazyValue statusView = itemView.statusView;
        EventGroup item = this.items.get(n);
        ItemListAdapter adapter = itemView.adapter;
        String id = item.id;
        ParsedEvent event = EventParser.parse(item.rawEvent);

        TextView titleView = (TextView) itemView.titleView.getValue();
        String title = event.title;
        // Null title, subtitle and tag are shown as empty text so a reused row never keeps an
        // earlier entry's value.
        titleView.setText(title == null ? "" : title);
        TextView subtitleView = (TextView) itemView.subtitleView.getValue();
        String subtitle = event.subtitle;
        subtitleView.setText(subtitle == null ? "" : subtitle);
        TextView tagView = (TextView) itemView.tagView.getValue();
        String tag = event.tag;
        tagView.setText(tag != null ? tag : "");
        ((TextView) itemView.detailView.getValue()).setText(event.detail);

        // first: text resource of the status, second: its color resource
        ValuePair status = EventParser.resolveStatus(event.status);
        int statusTextRes = ((Number) status.first).intValue();
        int statusColorRes = ((Number) status.second).intValue();
        ((TextView) statusView.getValue()).setText(itemView.statusText(itemView, statusTextRes));
        ((TextView) statusView.getValue()).setTextColor(itemView.getContext().getColor(statusColorRes));
        ((TextView) itemView.badgeView.getValue()).setVisibility(event.highlighted ? View.VISIBLE : View.GONE);

        itemView.itemId = id;
        ((CheckBox) checkBox.getValue()).setVisibility(adapter.selectionMode ? View.VISIBLE : View.GONE);
        // The checked state is set only while the checkbox is visible; outside selection mode the
        // checkbox keeps whatever state it last held.
        if (adapter.selectionMode) {
            ((CheckBox) checkBox.getValue()).setChecked(adapter.checkedIds.contains(id));
        }

        int n2 = UiComposablesKt.areEqual(id, this.selectedId) ? R.color.gfp__ad__debugger_color_bg_selected
                : R.color.gfp__ad__debugger_color_bg_plain;
        n2 = itemView.getContext().getColor(n2);
        itemView.setBackgroundColor(n2);

        return itemView;
    }

}
