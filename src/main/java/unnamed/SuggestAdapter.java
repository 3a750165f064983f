/*
 * Supplies suggestion rows to a list widget. Each row is inflated once, and its title, URL and
 * favicon views are cached in a holder stored as the row's tag. Items of type 0 or 1 show a site
 * favicon and a URL line, type 2 shows a search icon, and other types set no icon. When query is
 * non-empty, the name and summary go through UrlBuilderFactory.setBoldSubstring with it. items and
 * query are public and filled from outside; the adapter never changes them.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.regex.Pattern;

import net.daum.android.daum.R;
import net.daum.android.daum.core.ui.widget.FaviconView;

public final class SuggestAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList items;
    public String query;

    public SuggestAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList();
    }

    @Override
    public final int getCount() {
        ArrayList items = this.items;
        // Both branches give the list size; the empty check only returns early.
        if (items.isEmpty()) {
            return 0;
        }
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        // Positions out of range, negatives included, give null instead of throwing.
        if (position < 0 || position >= this.items.size()) {
            return null;
        }
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position serves as the id, so an id follows the row slot and not the item in it.
        return (long) position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        // Unlike getItem, this reads the list with no bounds check, so position must be valid, and
        // every element must be a SuggestItem or the cast throws.
        SuggestItem item = (SuggestItem) this.items.get(position);
        String displayUrl = null;
        // A recycled view already carries its holder, so inflation and the findViewById lookups
        // run only for new rows.
        if (view == null) {
            view = View.inflate(this.context, R.layout.newtab_suggest_item, null);
            TextView titleText = (TextView) view.findViewById(R.id.title);
            TextView urlText = (TextView) view.findViewById(R.id.url);
            FaviconView favicon = (FaviconView) view.findViewById(R.id.favicon);
            view.setTag(new SuggestViewHolder(titleText, urlText, favicon));
        }
        SuggestViewHolder holder = (SuggestViewHolder) view.getTag();
        TextView urlView = holder.url;
        String name = item.name;
        String summary = item.summary;
        int type = item.type;
        FaviconView faviconView = holder.favicon;
        faviconView.setFocusable(false);
        faviconView.setTag(Integer.valueOf(position));
        // For types other than 0, 1 and 2, no icon is set, so a recycled row keeps the favicon
        // from whatever item it last showed.
        if (type == 0) {
            faviconView.setSite(summary);
        } else if (type != 1) {
            if (type == 2) {
                faviconView.setIcon(R.drawable.ic_search);
            }
        } else {
            faviconView.setSite(summary);
        }
        if (type == 0 || type == 1) {
            if (summary != null) {
                // Drops a leading numeric prefix such as "1." from the shown URL.
                Pattern compile = Pattern.compile("[0-9]+\\.");
                displayUrl = compile.matcher(summary).replaceFirst("");
            }
            urlView.setText(displayUrl);
            // 0 is View.VISIBLE and the 8 used below is View.GONE.
            urlView.setVisibility(0);
            // The accessibility text is name, then URL, then the Korean for "site move, button"; a
            // null name or URL adds an empty string, so a row with neither reads ", , " followed
            // by those words.
            StringBuilder sb = new StringBuilder();
            sb.append(name == null ? "" : name);
            sb.append(", ");
            sb.append(displayUrl != null ? displayUrl : "");
            sb.append(", 사이트 이동, 버튼");
            view.setContentDescription(sb.toString());
        } else {
            urlView.setVisibility(8);
            StringBuilder sb2 = new StringBuilder();
            sb2.append(name == null ? "" : name);
            sb2.append(", 검색, 버튼");
            view.setContentDescription(sb2.toString());
        }
        String query = this.query;
        TextView titleView = holder.title;
        // With a query, bolding takes the place of setText; if name is null, the title keeps the
        // text from the recycled row.
        if (query == null || query.length() == 0) {
            titleView.setText(name);
        } else {
            if (name != null) {
                UrlBuilderFactory.setBoldSubstring(titleView, query, name);
            }
            if (!(summary == null || summary.length() == 0)) {
                UrlBuilderFactory.setBoldSubstring(urlView, query, summary);
            }
        }
        // Summary alone decides the final visibility and overrides the choice made by type: a type
        // 2 item with a non-empty summary ends up showing its URL line, and a type 0 item with an
        // empty summary hides it.
        if (TextUtils.isEmpty(summary)) {
            urlView.setVisibility(8);
            return view;
        }
        urlView.setVisibility(0);
        return view;
    }
}
