/*
 * Supplies rows to an Android list in one of two modes, fixed by viewType at construction. In mode
 * 0 each item is a Pair2 of a key and a list of CachedAd, shown as a CachedAdView that summarises
 * the first ad and counts the ones not yet shown. In every other mode each item is a DebugRow
 * subclass, mapped to its own view class and to one of eight view types. Only mode 1 starts with
 * an empty items list; other modes leave items null until a caller assigns it before the list asks
 * for rows. getView reuses convertView only when it is already of the matching class, and rebuilds
 * all child views of list-style rows on every bind.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import net.daum.android.daum.R;

public final class DebugAdapter extends BaseAdapter {

    /**
     * Selects the mode for every switch below: 0 means cached-ad summaries, any other value means
     * debug rows.
     */
    public final int viewType;
    /**
     * Element type depends on viewType (Pair2 in mode 0, DebugRow otherwise); the casts in getItem
     * and getView fail with ClassCastException on a mismatch.
     */
    public List items;

    public DebugAdapter(int viewType) {
        this.viewType = viewType;
        // Only viewType 1 gets an initial list; any other value leaves items null.
        switch (viewType) {
            case 1:
                this.items = EmptyList.INSTANCE;
                break;
        }
    }

    @Override
    public final int getCount() {
        // Both branches return the same size; the switch only mirrors the mode split used
        // elsewhere.
        switch (viewType) {
            case 0: return this.items.size();
            default: return this.items.size();
        }
    }

    @Override
    public final Object getItem(int position) {
        switch (viewType) {
            case 0: return (Pair2) this.items.get(position);
            default: return (DebugRow) this.items.get(position);
        }
    }

    @Override
    public final long getItemId(int position) {
        switch (viewType) {
            // The id is the position itself, so ids shift when items are inserted or removed.
            case 0: return position;
            default: return position;
        }
    }

    @Override
    public int getViewTypeCount() {
        switch (viewType) {
            // Eight matches the distinct values 0 to 7 that getItemViewType returns in this mode;
            // any other mode falls back to the BaseAdapter default.
            case 1: return 8;
            default: return super.getViewTypeCount();
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (viewType) {
            case 1: {
                // A null row matches none of the checks and falls through to type 0, which it
                // shares with HeaderRow.
                DebugRow row = (DebugRow) ListUtils.getOrNull(position, this.items);
                if (row instanceof HeaderRow) return 0;
                if (row instanceof TextRow) return 1;
                if (row instanceof ColorRow) return 2;
                // Checks run in order, so a row that is an instance of more than one of these
                // types gets the first matching number.
                if (row instanceof TextFoldable) return 3;
                if (row instanceof ListRow) return 4;
                if (row instanceof LatencyRow) return 5;
                if (row instanceof ToggleRow) return 6;
                if (row instanceof ChecklistRow) return 7;
                return 0;
            }
            default: return super.getItemViewType(position);
        }
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        int sachet = this.viewType;
        switch (sachet) {
            case 0: {
                // A recycled view is reused only if it is already a CachedAdView; anything else is
                // discarded and a new one is built.
                CachedAdView existingAdView = convertView instanceof CachedAdView ? (CachedAdView) convertView : null;
                CachedAdView adView = existingAdView != null ? existingAdView : new CachedAdView(this, Objects.requireNonNull(parent.getContext()));
                // A LazyValue whose getValue result is cast to TextView; it is read twice below,
                // once for text and once for colour.
                LazyValue countTextView = adView.countView;
                Pair2 item = (Pair2) this.items.get(position);
                String key = (String) item.first;
                List cachedAds = (List) item.second;
                adView.key = key;
                // Counts ads in this key's list whose shown flag is false; for example three ads
                // with one shown gives 2.
                int unusedCount = 0;
                // An empty list skips the loop and leaves the count at 0.
                if ((cachedAds instanceof Collection) && cachedAds.isEmpty()) {
                }
                else {
                    Iterator iterator = cachedAds.iterator();
                    while (iterator.hasNext()) {
                        CachedAd next = (CachedAd) iterator.next();
                        if (!next.shown) {
                            unusedCount++;
                            // The count would wrap to a negative number past Integer.MAX_VALUE;
                            // this branch hands that case to CollectionUtils.throwCountOverflow.
                            if (unusedCount < 0) {
                                CollectionUtils.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }
                // The first ad supplies title, description and date; when it is null each of those
                // views is set to an empty string.
                CachedAd cachedAd = (CachedAd) ListUtils.firstOrNull(cachedAds);
                Object nameViewObj = adView.nameView.getValue();
                TextView nameView = (TextView) nameViewObj;
                String title = cachedAd != null ? cachedAd.title : null;
                if (title == null) title = "";
                nameView.setText(title);
                Object descriptionViewObj = adView.descriptionView.getValue();
                TextView descriptionView = (TextView) descriptionViewObj;
                String description = cachedAd != null ? cachedAd.description : null;
                if (description == null) description = "";
                descriptionView.setText(description);
                Object keyViewObj = adView.keyView.getValue();
                ((TextView) keyViewObj).setText(key);
                Object dateViewObj = adView.dateView.getValue();
                TextView dateView = (TextView) dateViewObj;
                String dateString = "";
                if (cachedAd != null) {
                    long timestamp = cachedAd.timestamp;
                    // A new formatter in the default locale is built on each bind; the timestamp
                    // is taken as epoch milliseconds by Date(long).
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    dateString = dateFormat.format(new Date(timestamp));
                }
                dateView.setText(dateString);
                // getQuantityString picks the plural form from count and formats the text with
                // count and the fixed value 5 as arguments.
                Integer count = unusedCount;
                Object countTextViewObj = countTextView.getValue();
                ((TextView) countTextViewObj).setText(adView.getContext().getResources().getQuantityString(R.plurals.gfp__ad__debugger_cached_ads_count, count, new Object[]{count, 5}));
                Object countTextViewObj2 = countTextView.getValue();
                ((TextView) countTextViewObj2).setTextColor(adView.getContext().getColor(R.color.gfp__ad__debugger_color_cached));
                return adView;
            }
            default: {
                // Debug-row mode: the row's runtime class chooses both the view class and how it
                // is bound.
                DebugRow row = (DebugRow) ListUtils.getOrNull(position, this.items);
                // Each row branch assigns resultView before the method returns it.
                View resultView = null;
                if (row instanceof HeaderRow) {
                    // As in mode 0, convertView is reused only when it already has the class this
                    // row needs.
                    AdLogItemView existingView = convertView instanceof AdLogItemView ? (AdLogItemView) convertView : null;
                    AdLogItemView view = existingView != null ? existingView : new AdLogItemView(Objects.requireNonNull(parent.getContext()));
                    resultView = view;
                    String headerRow = ((HeaderRow) row).title;
                    // The header title goes into the TextView behind the view's LazyValue named
                    // presenter.
                    LazyValue v = view.presenter;
                    Object text = v.getValue();
                    ((TextView) text).setText(headerRow);
                } else if (row instanceof TextRow) {
                    AdDebuggerLogView existingView2 = convertView instanceof AdDebuggerLogView ? (AdDebuggerLogView) convertView : null;
                    AdDebuggerLogView viewHolder = existingView2 != null ? existingView2 : new AdDebuggerLogView(Objects.requireNonNull(parent.getContext()));
                    resultView = viewHolder;
                    String message = ((TextRow) row).text;
                    // The row text goes into the TextView behind the LazyValue named logAdapter.
                    LazyValue logAdapter = viewHolder.logAdapter;
                    Object text2 = logAdapter.getValue();
                    ((TextView) text2).setText(message);
                } else if (row instanceof ColorRow) {
                    ColorView existingColorView = convertView instanceof ColorView ? (ColorView) convertView : null;
                    ColorView colorView = existingColorView != null ? existingColorView : new ColorView(Objects.requireNonNull(parent.getContext()));
                    resultView = colorView;
                    ColorRow colorRow = (ColorRow) row;
                    LazyValue valueView = colorView.valueView;
                    CharSequence name = colorRow.name;
                    String value = colorRow.value;
                    // Both colour fields are resource ids, resolved to colour ints through the
                    // view's context below.
                    int valueColorRes = colorRow.valueColorRes;
                    int swatchColorRes = colorRow.swatchColorRes;
                    Object nameView = colorView.nameView.getValue();
                    ((TextView) nameView).setText(name);
                    Object value2 = valueView.getValue();
                    ((TextView) value2).setText(value);
                    // valueView is read twice: once for the text, once for the text colour.
                    Object value3 = valueView.getValue();
                    int valueColor = colorView.getContext().getColor(valueColorRes);
                    ((TextView) value3).setTextColor(valueColor);
                    int swatchColor = colorView.getContext().getColor(swatchColorRes);
                    Object swatchView = colorView.swatchView.getValue();
                    ((View) swatchView).setBackgroundColor(swatchColor);
                } else if (row instanceof TextFoldable) {
                    DebuggerLogItemView existingItemView = convertView instanceof DebuggerLogItemView ? (DebuggerLogItemView) convertView : null;
                    DebuggerLogItemView itemView = existingItemView != null ? existingItemView : new DebuggerLogItemView(Objects.requireNonNull(parent.getContext()));
                    resultView = itemView;
                    TextFoldable foldableRow = (TextFoldable) row;
                    // All binding for this row type is left to DebuggerLogItemView.bind, which
                    // receives the row's four fields.
                    itemView.bind(foldableRow.text1, foldableRow.text2, foldableRow.more, foldableRow.showCopyButton);
                } else if (row instanceof ListRow) {
                    AdLogEventTimelineView existingTimelineView = convertView instanceof AdLogEventTimelineView ? (AdLogEventTimelineView) convertView : null;
                    AdLogEventTimelineView timelineView = existingTimelineView != null ? existingTimelineView : new AdLogEventTimelineView(Objects.requireNonNull(parent.getContext()));
                    resultView = timelineView;
                    List listRows = ((ListRow) row).items;
                    LazyValue presenter = timelineView.presenter;
                    Object container = presenter.getValue();
                    ((LinearLayout) container).removeAllViews();
                    Iterator timelineIterator = listRows.iterator();
                    while (timelineIterator.hasNext()) {
                        ListItem3 item2 = (ListItem3) timelineIterator.next();
                        Object container2 = presenter.getValue();
                        LinearLayout containerView = (LinearLayout) container2;
                        // Sizes are converted from dp to whole pixels, and the conversion is
                        // repeated for every timeline entry.
                        int rowHeight = timelineView.dpToPxFloored(timelineView, 56.0F);
                        int dotSize = timelineView.dpToPxFloored(timelineView, 12.0F);
                        int lineWidth = timelineView.dpToPxFloored(timelineView, 2.0F);
                        int colMargin = timelineView.dpToPxFloored(timelineView, 24.0F);
                        int textMargin = timelineView.dpToPxFloored(timelineView, 16.0F);
                        int lineColor = timelineView.getContext().getColor(R.color.gfp__ad__debugger_color_on_surface_variant);
                        int titleColor = timelineView.getContext().getColor(R.color.gfp__ad__debugger_color_on_surface);
                        int colorRes = item2.colorRes;
                        int dotColor = timelineView.getContext().getColor(colorRes);
                        LinearLayout child = new LinearLayout(timelineView.getContext());
                        // Orientation 0 is horizontal and gravity 16 centres children vertically;
                        // -1 width means MATCH_PARENT.
                        child.setOrientation(0);
                        child.setLayoutParams(new LinearLayout.LayoutParams(-1, rowHeight));
                        child.setGravity(16);
                        FrameLayout frameLayout = new FrameLayout(timelineView.getContext());
                        frameLayout.setLayoutParams(new LinearLayout.LayoutParams(colMargin, rowHeight));
                        View topLine = new View(timelineView.getContext());
                        int halfHeight;
                        // The top and bottom segments are each half the row height, so they meet
                        // at the centre where the dot sits; with a 56 dp row each segment is 28
                        // dp.
                        FrameLayout.LayoutParams topParams = new FrameLayout.LayoutParams(lineWidth, halfHeight = rowHeight / 2);
                        topParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                        topLine.setLayoutParams(topParams);
                        topLine.setBackgroundColor(lineColor);
                        View bottomLine = new View(timelineView.getContext());
                        FrameLayout.LayoutParams bottomParams = new FrameLayout.LayoutParams(lineWidth, halfHeight);
                        bottomParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                        bottomLine.setLayoutParams(bottomParams);
                        bottomLine.setBackgroundColor(lineColor);
                        // Only the bottom segment can be hidden; INVISIBLE keeps its space, so the
                        // dot stays centred.
                        bottomLine.setVisibility(item2.isInvisible ? View.INVISIBLE : View.VISIBLE);
                        View dotView = new View(timelineView.getContext());
                        FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams(dotSize, dotSize);
                        dotParams.gravity = Gravity.CENTER;
                        dotView.setLayoutParams(dotParams);
                        GradientDrawable circle = new GradientDrawable();
                        // Shape 1 is an oval, which gives a circle because the dot's width and
                        // height are equal.
                        circle.setShape(1);
                        circle.setColor(dotColor);
                        dotView.setBackground(circle);
                        // Lines are added before the dot, so the dot is drawn on top of them.
                        frameLayout.addView(topLine);
                        frameLayout.addView(bottomLine);
                        frameLayout.addView(dotView);
                        LinearLayout textColumn = new LinearLayout(timelineView.getContext());
                        // Orientation 1 stacks title above subtitle; width 0 with weight 1 lets
                        // the column take the width left after the fixed line column.
                        textColumn.setOrientation(1);
                        ViewGroup.MarginLayoutParams params2 = new LinearLayout.LayoutParams(0, -2, 1.0f);
                        params2.setMarginStart(textMargin);
                        textColumn.setLayoutParams(params2);
                        textColumn.setGravity(16);
                        TextView textView = new TextView(timelineView.getContext());
                        textView.setText(item2.title);
                        textView.setTextColor(titleColor);
                        textView.setTextSize(14.0f);
                        textView.setMaxLines(1);
                        TextView subTitleView = new TextView(timelineView.getContext());
                        subTitleView.setText(item2.subtitle);
                        // The subtitle reuses the line colour, so it appears in the
                        // on-surface-variant colour.
                        subTitleView.setTextColor(lineColor);
                        subTitleView.setTextSize(12.0f);
                        subTitleView.setMaxLines(1);
                        textColumn.addView(textView);
                        textColumn.addView(subTitleView);
                        child.addView(frameLayout);
                        child.addView(textColumn);
                        containerView.addView(child);
                    }
                } else if (row instanceof LatencyRow) {
                    LatencyView existingLatencyView = convertView instanceof LatencyView ? (LatencyView) convertView : null;
                    LatencyView latencyView = existingLatencyView != null ? existingLatencyView : new LatencyView(Objects.requireNonNull(parent.getContext()));
                    // The latency view is reused or created here, but resultView is only assigned
                    // to it after the bars are built.
                    LazyValue barsContainer = latencyView.barsContainer;
                    List latencies = ((LatencyRow) row).latencies;
                    Object barsContainerObj = barsContainer.getValue();
                    ((LinearLayout) barsContainerObj).removeAllViews();
                    if (!latencies.isEmpty()) {
                        Iterator latencyIterator = latencies.iterator();
                        if (!latencyIterator.hasNext()) {
                            CollectionErrors.noSuchElement();
                            return resultView;
                        }
                        // The first pass finds the largest latency, which sets the length of a
                        // full bar.
                        long maxLatency = ((LatencyBarData) latencyIterator.next()).latencyMillis;
                        while (latencyIterator.hasNext()) {
                            long nextLatency = ((LatencyBarData) latencyIterator.next()).latencyMillis;
                            if (maxLatency < nextLatency) maxLatency = nextLatency;
                        }
                        // The maximum is raised to at least 1, so the division below never divides
                        // by zero; if every latency is 0, max becomes 1 and every ratio is 0.
                        long max = maxLatency < 1 ? 1 : maxLatency;
                        Iterator barIterator = latencies.iterator();
                        while (barIterator.hasNext()) {
                            LatencyBarData latencyBar = (LatencyBarData) barIterator.next();
                            Object container22 = barsContainer.getValue();
                            LinearLayout container = (LinearLayout) container22;
                            int rowHeight = latencyView.dpToPxFloored(latencyView, 40.0F);
                            int nameWidth = latencyView.dpToPxFloored(latencyView, 100.0F);
                            int barHeight = latencyView.dpToPxFloored(latencyView, 14.0F);
                            float cornerRadius = latencyView.dpToPxFlooredFloat(latencyView, 8.0F);
                            int latencyWidth = latencyView.dpToPxFloored(latencyView, 60.0F);
                            int barMargin = latencyView.dpToPxFloored(latencyView, 6.0F);
                            int barMinWidth = latencyView.dpToPxFloored(latencyView, 4.0F);
                            int nameColor = latencyView.getContext().getColor(R.color.gfp__ad__debugger_color_on_surface);
                            int subColor = latencyView.getContext().getColor(R.color.gfp__ad__debugger_color_on_surface_variant);
                            long latencyMillis = latencyBar.latencyMillis;
                            // isError wins over isLast: error colour first, then the pass colour
                            // for the last entry, gray for all others.
                            int barColorRes = latencyBar.isError ? R.color.gfp__ad__debugger_color_error : (latencyBar.isLast ? R.color.gfp__ad__debugger_color_pass : R.color.gfp__ad__debugger_color_text_gray);
                            int barColor = latencyView.getContext().getColor(barColorRes);
                            LinearLayout barTemplate = new LinearLayout(latencyView.getContext());
                            barTemplate.setOrientation(0);
                            barTemplate.setLayoutParams(new LinearLayout.LayoutParams(-1, rowHeight));
                            barTemplate.setGravity(16);
                            TextView nameTextView = new TextView(latencyView.getContext());
                            nameTextView.setText(latencyBar.adapterName);
                            nameTextView.setTextColor(nameColor);
                            nameTextView.setTextSize(12.0f);
                            nameTextView.setMaxLines(1);
                            nameTextView.setEllipsize(TextUtils.TruncateAt.END);
                            nameTextView.setLayoutParams(new LinearLayout.LayoutParams(nameWidth, -2));
                            nameTextView.setGravity(16);
                            LinearLayout barTrack = new LinearLayout(latencyView.getContext());
                            ViewGroup.MarginLayoutParams trackParams = new LinearLayout.LayoutParams(0, -1, 1.0f);
                            trackParams.setMarginStart(barMargin);
                            trackParams.setMarginEnd(barMargin);
                            barTrack.setLayoutParams(trackParams);
                            barTrack.setGravity(16);
                            GradientDrawable barDrawable = new GradientDrawable();
                            // Shape 0 is a rectangle; with the 8 dp corner radius it draws as a
                            // rounded bar.
                            barDrawable.setShape(0);
                            barDrawable.setCornerRadius(cornerRadius);
                            barDrawable.setColor(barColor);
                            View barItemView = new View(latencyView.getContext());
                            barItemView.setBackground(barDrawable);
                            // The bar starts at the minimum width, because the track has no
                            // measured width until layout.
                            barItemView.setLayoutParams(new LinearLayout.LayoutParams(barMinWidth, barHeight));
                            // The ratio is relative to the largest latency; for example 150 ms
                            // against a 600 ms maximum gives 0.25, and the slowest entry gets 1.0.
                            float ratio = (float) latencyMillis / max;
                            // Resizes the bar once the track has been laid out
                            LayoutWidthUpdater updater = new LayoutWidthUpdater(barTrack, ratio, barMinWidth, barItemView, barHeight);
                            // Posting defers the width update until the track has been attached
                            // and laid out; the updater receives the ratio, minimum width, bar
                            // view and height.
                            barTrack.post(updater);
                            barTrack.addView(barItemView);
                            TextView latencyTextView = new TextView(latencyView.getContext());
                            latencyTextView.setText(latencyView.getContext().getString(R.string.gfp__ad__debugger_latency_ms_format, Long.valueOf(latencyMillis)));
                            latencyTextView.setTextColor(subColor);
                            latencyTextView.setTextSize(12.0f);
                            latencyTextView.setMaxLines(1);
                            latencyTextView.setLayoutParams(new LinearLayout.LayoutParams(latencyWidth, -2));
                            // 8388629 is Gravity.END combined with Gravity.CENTER_VERTICAL, so the
                            // millisecond text is right-aligned in left-to-right layouts.
                            latencyTextView.setGravity(8388629);
                            barTemplate.addView(nameTextView);
                            barTemplate.addView(barTrack);
                            barTemplate.addView(latencyTextView);
                            container.addView(barTemplate);
                        }
                    }
                    resultView = latencyView;
                } else if (row instanceof ToggleRow) {
                    ToggleView existingToggleView = convertView instanceof ToggleView ? (ToggleView) convertView : null;
                    ToggleView toggleView = existingToggleView != null ? existingToggleView : new ToggleView(Objects.requireNonNull(parent.getContext()));
                    resultView = toggleView;
                    ToggleRow toggleRow = (ToggleRow) row;
                    // Toggle binding is done by ToggleView.bind from the row's title, subtitle and
                    // checked flag.
                    toggleView.bind(toggleRow.title, toggleRow.subtitle, toggleRow.checked);
                } else if (row instanceof ChecklistRow) {
                    ChecklistView existingChecklistView = convertView instanceof ChecklistView ? (ChecklistView) convertView : null;
                    ChecklistView checklistView = existingChecklistView != null ? existingChecklistView : new ChecklistView(Objects.requireNonNull(parent.getContext()));
                    LinearLayout itemsContainer = checklistView.itemsContainer;
                    ArrayList checklistGroups = ((ChecklistRow) row).groups;
                    // Total of passed items across all groups; for example groups with 2 and 1
                    // passed items give 3.
                    int groupFiredCount = 0;
                    Iterator groupIterator = checklistGroups.iterator();
                    while (groupIterator.hasNext()) {
                        ChecklistGroup group = (ChecklistGroup) groupIterator.next();
                        List groupItems = group.items;
                        int itemFiredCount = 0;
                        // An empty group adds nothing and skips the loop.
                        if ((groupItems instanceof Collection) && groupItems.isEmpty()) {
                        }
                        else {
                            Iterator itemIterator = groupItems.iterator();
                            while (itemIterator.hasNext()) {
                                ChecklistItem item = (ChecklistItem) itemIterator.next();
                                if (item.passed) {
                                    itemFiredCount++;
                                    // Same wraparound guard as the cached-ad count, applied to the
                                    // per-group count.
                                    if (itemFiredCount < 0) {
                                        CollectionUtils.throwCountOverflow();
                                        throw null;
                                    }
                                }
                            }
                        }
                        groupFiredCount += itemFiredCount;
                    }
                    String title = checklistView.getContext().getString(R.string.gfp__ad__debugger_ad_log_tab_event_checklist);
                    checklistView.titleView.setText(title);
                    // The summed passed count is the only format argument of the fired-count
                    // string.
                    String fired = checklistView.getContext().getString(R.string.gfp__ad__debugger_ad_log_tab_event_checklist_fired_count, new Object[]{groupFiredCount});
                    checklistView.countView.setText(fired);
                    // Old group layouts are removed before the groups are rebuilt from the current
                    // row.
                    itemsContainer.removeAllViews();
                    Iterator checklistGroupIterator = checklistGroups.iterator();
                    while (checklistGroupIterator.hasNext()) {
                        ChecklistGroup checklistGroup = (ChecklistGroup) checklistGroupIterator.next();
                        LinearLayout groupLayout = new LinearLayout(checklistView.getContext());
                        groupLayout.setOrientation(1);
                        groupLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                        // 12 dp of top padding separates each group title from the group above it.
                        int groupPaddingPx = checklistView.dpToPxFloored(checklistView, 12.0F);
                        TextView groupTitleView = new TextView(checklistView.getContext());
                        groupTitleView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                        groupTitleView.setPadding(0, groupPaddingPx, 0, 0);
                        groupTitleView.setText(checklistGroup.title);
                        groupTitleView.setTextSize(12.0f);
                        // Style 1 is bold, applied on top of the TextView's current typeface.
                        groupTitleView.setTypeface(groupTitleView.getTypeface(), 1);
                        groupTitleView.setTextColor(checklistView.getContext().getColor(R.color.gfp__ad__debugger_color_on_surface_variant));
                        groupLayout.addView(groupTitleView);
                        Iterator groupItemIterator = checklistGroup.items.iterator();
                        while (groupItemIterator.hasNext()) {
                            ChecklistItem item = (ChecklistItem) groupItemIterator.next();
                            int itemHeightPx = checklistView.dpToPxFloored(checklistView, 36.0F);
                            int iconSizePx = checklistView.dpToPxFloored(checklistView, 20.0F);
                            int iconMarginPx = checklistView.dpToPxFloored(checklistView, 8.0F);
                            int text1MarginPx = checklistView.dpToPxFloored(checklistView, 12.0F);
                            LinearLayout itemRow = new LinearLayout(checklistView.getContext());
                            itemRow.setOrientation(0);
                            itemRow.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                            // A minimum height rather than a fixed one lets a row grow when its
                            // text wraps.
                            itemRow.setMinimumHeight(itemHeightPx);
                            itemRow.setGravity(16);
                            TextView iconView = new TextView(checklistView.getContext());
                            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconSizePx, iconSizePx);
                            iconParams.gravity = 16;
                            iconView.setLayoutParams(iconParams);
                            // Gravity 17 centres the glyph inside the square icon box.
                            iconView.setGravity(17);
                            iconView.setTextSize(13.0f);
                            boolean itemPassed = item.passed;
                            // A passed item gets a check mark in the pass colour and brighter
                            // text; a failed one gets a cross in the error colour and dimmer text.
                            if (itemPassed) {
                                iconView.setText("✓");
                                iconView.setTextColor(checklistView.getContext().getColor(R.color.gfp__ad__debugger_color_pass));
                            } else {
                                iconView.setText("×");
                                iconView.setTextColor(checklistView.getContext().getColor(R.color.gfp__ad__debugger_color_error));
                            }
                            TextView text1View = new TextView(checklistView.getContext());
                            ViewGroup.MarginLayoutParams text1Params = new LinearLayout.LayoutParams(-2, -2);
                            text1Params.setMarginStart(iconMarginPx);
                            text1View.setLayoutParams(text1Params);
                            text1View.setText(item.text1);
                            text1View.setTextSize(13.0f);
                            text1View.setTextColor(itemPassed ? checklistView.getContext().getColor(R.color.gfp__ad__debugger_color_on_surface) : checklistView.getContext().getColor(R.color.gfp__ad__debugger_color_on_surface_variant));
                            TextView text2View = new TextView(checklistView.getContext());
                            // Width 0 with weight 1 gives the second text all the width left after
                            // the icon and first text.
                            ViewGroup.MarginLayoutParams text2Params = new LinearLayout.LayoutParams(0, -2, 1.0f);
                            text2Params.setMarginStart(text1MarginPx);
                            text2View.setLayoutParams(text2Params);
                            text2View.setText(item.text2);
                            text2View.setTextSize(13.0f);
                            text2View.setTextColor(itemPassed ? checklistView.getContext().getColor(R.color.gfp__ad__debugger_color_on_surface) : checklistView.getContext().getColor(R.color.gfp__ad__debugger_color_on_surface_variant));
                            itemRow.addView(iconView);
                            itemRow.addView(text1View);
                            itemRow.addView(text2View);
                            groupLayout.addView(itemRow);
                        }
                        itemsContainer.addView(groupLayout);
                    }
                    // Each bind resets the view to collapsed with the items hidden, so a recycled
                    // checklist never keeps an earlier expansion.
                    checklistView.expanded = false;
                    itemsContainer.setVisibility(View.GONE);
                    // Because expanded was just set to false, this always picks the right-pointing
                    // chevron here.
                    int arrowRes = checklistView.expanded ? R.drawable.gfp__ad__debugger_arrow_down : R.drawable.gfp__ad__debugger_ic_chevron_right;
                    checklistView.chevronView.setImageResource(arrowRes);
                    resultView = checklistView;
                } else {
                    // A null or unrecognised row gets a new blank View; convertView is not reused
                    // for it.
                    resultView = new View(parent.getContext());
                }
                return resultView;
            }
        }
    }
}
