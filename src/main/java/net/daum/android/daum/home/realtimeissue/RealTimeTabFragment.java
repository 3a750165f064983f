/*
 * Shows one page of the real-time issue pager for the list type given to newInstance (0 to 3).
 * When its view is created it registers with RealTimeIssueManager and requests its type.
 * onUpdateRealTimeIssue then shows either a retry view or the list. The list holds up to ten
 * ranked keywords followed by one row with the formatted update time. Tapping a keyword builds a
 * search URL with type-specific parameters, opens it in the browser, finishes the hosting activity
 * and logs the click.
 */
package net.daum.android.daum.home.realtimeissue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.BrowserIntentExtras;
import net.daum.android.daum.browser.BrowserIntentUtils;
import net.daum.android.daum.net.SearchUrlBuilder;
import net.daum.android.daum.tiara.WebClickLog;
import net.daum.mf.tiara.CatContentInfo;

public class RealTimeTabFragment extends Fragment implements
        RealTimeIssueManager.OnUpdateListener {

    /**
     * Argument key under which newInstance stores the list type that onAttach reads back.
     */
    private static final String KEY_TYPE = "issue.type";

    /**
     * The type picks both the click-log dpath and the search parameters; a value outside 0 to 3
     * leaves dpath null and the search with only its keyword.
     */
    public static RealTimeTabFragment newInstance(int type) {
        RealTimeTabFragment fragment = new RealTimeTabFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    private int type;

    private String dpath;

    private View retryView;

    private RecyclerView recyclerView;

    private IssueAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A fragment created without newInstance has no arguments, and this line then throws.
        type = getArguments().getInt(KEY_TYPE);
        switch (type) {
            case 0:
                dpath = "searchrank narrow hotissue";
                break;
            case 1:
                dpath = "searchrank narrow news";
                break;
            case 2:
                dpath = "searchrank narrow enter";
                break;
            case 3:
                dpath = "searchrank narrow sports";
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)  {
        return inflater.inflate(R.layout.fragment_real_time_tab, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Context context = getContext();

        retryView = view.findViewById(R.id.retry_view);
        // The retry button re-requests the same type; the answer arrives again through
        // onUpdateRealTimeIssue.
        retryView.findViewById(R.id.button_retry).setOnClickListener(v ->
                RealTimeIssueManager.getInstance().requestRealTimeIssue(type));

        recyclerView = (RecyclerView) view.findViewById(R.id.list_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new IssueItemDecoration(context));
        // The adapter keeps only a weak reference to issueActionListener; the fragment's field
        // keeps it reachable while the fragment lives.
        adapter = new IssueAdapter(context, issueActionListener);
        recyclerView.setAdapter(adapter);

        // The listener is registered before the request, so a fast response is not missed.
        RealTimeIssueManager.getInstance().addUpdateListener(this);
        RealTimeIssueManager.getInstance().requestRealTimeIssue(type);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with addUpdateListener in onViewCreated, so updates stop once the views they
        // touch are gone.
        RealTimeIssueManager.getInstance().removeUpdateListener(this);
    }

    @Override
    public void onUpdateRealTimeIssue(int type, RealTimeIssueResult.RealTime realTime) {
        // Updates for other types are ignored, except that type 0 data refreshes this page's time
        // row. That row is the last adapter position, so a page with 10 keywords has 11 rows and
        // row 10 is redrawn. Every page therefore shows the hot-issue update time, but only once
        // its own list is filled.
        if (this.type != type) {
            if (type == 0 && realTime != null && adapter.getItemCount() > 0) {
                String lastModified = realTime.getLastModified();
                adapter.updateTime(lastModified);
                adapter.notifyItemChanged(adapter.getItemCount() - 1);
            }
            return;
        }
        // A null result counts as a failed request, so the retry view replaces the list.
        if (realTime == null) {
            retryView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            retryView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // The manager's timestamp, when present, overrides the result's own before the adapter
            // formats it.
            String lastModified = RealTimeIssueManager.getInstance().getLastModified();
            if (lastModified != null) {
                realTime.setLastModified(lastModified);
            }
            adapter.updateItems(realTime);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Created with the fragment, so it already exists in onViewCreated; type is read at click
     * time.
     */
    private IssueViewHolder.IssueActionListener issueActionListener = new IssueViewHolder.IssueActionListener() {

        @Override
        public void openSearch(RealTimeIssueItem item) {
            String keyword = item.getKeyword();
            SearchUrlBuilder builder = new SearchUrlBuilder().setKeyword(keyword).setNilProfile(null);
            // Each type adds its own search parameters; other types search with the keyword alone.
            switch (type) {
                case 0:
                    builder.setDaParam("ATG")
                            .setNilMtopSearch("issuekwd")
                            .setLogical("issue")
                            .setPin("issue");
                    break;
                case 1:
                    builder.setDaParam("QWG").setPin("news");
                    break;
                case 2:
                    builder.setDaParam("UAG").setPin("entertain");
                    break;
                case 3:
                    builder.setDaParam("XEO").setPin("sports");
                    break;
            }
            String url = builder.toString();
            Intent browserIntent = BrowserIntentUtils.getBrowserIntent(RealTimeTabFragment.this.getContext());
            BrowserIntentExtras browserIntentExtras = new BrowserIntentExtras(url);
            BrowserIntentUtils.startActivityAsBrowser(RealTimeTabFragment.this.getContext(), browserIntent, browserIntentExtras);

            // The hosting activity is closed once the browser has been started; the click is
            // logged after that.
            RealTimeTabFragment.this.getActivity().finish();

            // Uses the dpath chosen in onAttach and the item's rank as the click number.
            WebClickLog.Builder.create()
                    .svcDomain("m.daum.net")
                    .section("HOME")
                    .dpath(dpath)
                    .cno(item.getRank())
                    .copy(keyword)
                    .catContentInfo(new CatContentInfo(keyword))
                    .clickUrl(url)
                    .send();

        }
    };

    /**
     * Leaves a gap above every row but the first and paints it in the page background color, so
     * the gaps look like dividers.
     */
    private static class IssueItemDecoration extends RecyclerView.ItemDecoration {

        private int dividerHeight;

        private Paint dividerPaint;

        public IssueItemDecoration(Context context) {
            dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.home_stroke_width);
            dividerPaint = new Paint();
            dividerPaint.setStyle(Paint.Style.FILL);
            dividerPaint.setColor(ContextCompat.getColor(context, R.color.home_page_background));
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // The first row and views with no adapter position (-1) get no gap.
            int position = parent.getChildAdapterPosition(view);
            if (position > 0) {
                outRect.top = dividerHeight;
            }
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDrawOver(c, parent, state);
            final int childCount = parent.getChildCount();
            Rect dividerRect = new Rect(0, 0, parent.getMeasuredWidth(), 0);
            // Starting at 1 skips the topmost visible child; the loop walks on-screen children,
            // not adapter positions, and paints each gap as a full-width strip above the child.
            for (int i = 1; i < childCount; i++) {
                View view = parent.getChildAt(i);
                dividerRect.top = view.getTop() - dividerHeight;
                dividerRect.bottom = view.getTop();
                c.drawRect(dividerRect, dividerPaint);
            }
        }
    }

    /**
     * Rows 0 to n-1 hold the keywords and row n holds the update time; with no keywords there are
     * no rows at all, not even the time row.
     */
    private static class IssueAdapter extends RecyclerView.Adapter<IssueViewHolder> {

        private static final int MAX_ITEM_COUNT = 10;

        private LayoutInflater inflater;

        private WeakReference<IssueViewHolder.IssueActionListener> wkActionListener;

        /**
         * The time row reuses RealTimeIssueItem, with the formatted time in its keyword so the
         * plain holder can show it.
         */
        private RealTimeIssueItem time;

        private List<RealTimeIssueItem> items;

        public IssueAdapter(Context context, IssueViewHolder.IssueActionListener actionListener) {
            inflater = LayoutInflater.from(context);
            time = new RealTimeIssueItem();
            items = new ArrayList<>(MAX_ITEM_COUNT);
            wkActionListener = new WeakReference<>(actionListener);
        }

        public void updateItems(RealTimeIssueResult.RealTime realTime) {

            updateTime(realTime.getLastModified());

            items.clear();
            List<RealTimeIssueItem> words = realTime.getWord();
            // Copies at most MAX_ITEM_COUNT words; with 15 words the list keeps the first 10.
            for (RealTimeIssueItem word : words) {
                items.add(word);
                if (items.size() >= MAX_ITEM_COUNT) {
                    break;
                }
            }

        }

        public void updateTime(String timestamp) {

            // Cleared first, so a timestamp that makes parse throw (a null one gives
            // NullPointerException) leaves the time row empty.
            time.setKeyword(null);

            ParsePosition pos = new ParsePosition(0);
            // Expects 14 digits: year, month, day, hour as kk (1 to 24), minutes and seconds.
            SimpleDateFormat apiDate = new SimpleDateFormat("yyyyMMddkkmmss");
            apiDate.parse(timestamp, pos);

            // The error index stays -1 only when parsing succeeded; on failure the time row shows
            // an empty string.
            if (pos.getErrorIndex() != -1) {
                time.setKeyword("");
            } else {
                SimpleDateFormat appDate = new SimpleDateFormat("yyyy.MM.dd(E) kk:mm");
                // Sharing the parsed calendar keeps the same time zone, and the text comes out as
                // year.month.day(weekday) hour:minute.
                appDate.setCalendar(apiDate.getCalendar());
                time.setKeyword(appDate.format(apiDate.getCalendar().getTime()));
            }
        }

        @Override
        public IssueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // View type 1, the time row, uses the plain holder and its time layout; every other
            // type gets a keyword row.
            switch (viewType) {

                case 1:
                    return IssueViewHolder.createViewHolder(inflater, parent);

                default:
                    return IssueItemViewHolder.createViewHolder(inflater, parent);

            }
        }

        @Override
        public void onBindViewHolder(IssueViewHolder holder, int position) {
            // Position items.size() is the extra row after the keywords, which shows the time.
            if (position == items.size()) {
                holder.updateItem(time, wkActionListener.get());
            } else {
                holder.updateItem(items.get(position), wkActionListener.get());
            }
        }

        @Override
        public int getItemViewType(int position) {
            if (position == items.size()) {
                /* View Type : Time */
                return 1;
            } else {
                /* View Type : Issue Items */
                return 0;
            }
        }

        @Override
        public int getItemCount() {
            // Adds one for the time row, so 10 keywords give 11 rows; an empty list gives 0, not
            // 1.
            return items.isEmpty() ? 0 : items.size() + 1;
        }
    }

    /**
     * Shows only the keyword text and ignores the listener; on its own it draws the time row.
     */
    private static class IssueViewHolder extends RecyclerView.ViewHolder {

        protected TextView keyword;

        public IssueViewHolder(View itemView) {
            super(itemView);
            keyword = (TextView) itemView.findViewById(R.id.keyword);
        }

        public void updateItem(RealTimeIssueItem item, IssueActionListener actionListener) {
            keyword.setText(item.getKeyword());
        }

        public static IssueViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
            return new IssueViewHolder(inflater.inflate(R.layout.view_real_time_issue_item_time, parent, false));
        }

        public interface IssueActionListener {

            void openSearch(RealTimeIssueItem item);

        }
    }

    private static class IssueItemViewHolder extends IssueViewHolder {

        protected TextView rank;
        protected View textNew;
        protected ImageView icon;
        protected TextView value;

        private WeakReference<IssueActionListener> wkActionListener;

        /**
         * The clicked item is read from the itemView tag, which each bind replaces, so a recycled
         * row opens the item it currently shows.
         */
        private View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the first bind, or once the listener has been collected, a click does
                // nothing.
                if (wkActionListener != null && wkActionListener.get() != null) {
                    wkActionListener.get().openSearch((RealTimeIssueItem) itemView.getTag());
                }
            }
        };

        public IssueItemViewHolder(View itemView) {
            super(itemView);
            rank = (TextView) itemView.findViewById(R.id.rank);
            textNew = itemView.findViewById(R.id.text_new);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            value = (TextView) itemView.findViewById(R.id.value);
            itemView.setOnClickListener(onClickListener);
        }

        @Override
        public void updateItem(RealTimeIssueItem item, IssueActionListener actionListener) {
            super.updateItem(item, actionListener);

            Context context = itemView.getContext();

            rank.setText(item.getRank());

            String contentDesc;
            // A "new" item hides the arrow and value and shows the new label. A null type passes
            // this check and makes the switch below throw NullPointerException.
            if ("new".equals(item.getType())) {
                icon.setVisibility(View.INVISIBLE);
                value.setVisibility(View.INVISIBLE);
                textNew.setVisibility(View.VISIBLE);
                contentDesc = context.getString(R.string.accessibility_real_time_item_new,
                        item.getRank(), item.getKeyword());
            } else {
                icon.setVisibility(View.VISIBLE);
                value.setVisibility(View.VISIBLE);
                textNew.setVisibility(View.GONE);
                // "+" and "++" show a red up arrow, "-" and "--" a blue down arrow, and any other
                // type the unchanged icon; the spoken description follows the same split.
                switch (item.getType()) {
                    case "+":
                    case "++":
                        icon.setImageResource(R.drawable.top_icon_red_arrow);
                        contentDesc = context.getString(R.string.accessibility_real_time_item_up,
                                item.getRank(), item.getKeyword(), item.getValue());
                        break;
                    case "-":
                    case "--":
                        icon.setImageResource(R.drawable.top_icon_blue_arrow);
                        contentDesc = context.getString(R.string.accessibility_real_time_item_down,
                                item.getRank(), item.getKeyword(), item.getValue());
                        break;
                    default:
                        icon.setImageResource(R.drawable.top_icon_same);
                        contentDesc = context.getString(R.string.accessibility_real_time_item_same,
                                item.getRank(), item.getKeyword());
                        break;
                }
                value.setText(item.getValue());
            }

            // The tag and the listener reference are refreshed on every bind, which the click
            // handler relies on.
            itemView.setTag(item);
            itemView.setContentDescription(contentDesc);
            wkActionListener = new WeakReference<>(actionListener);
        }

        public static IssueViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
            return new IssueItemViewHolder(inflater.inflate(R.layout.view_real_time_issue_item, parent, false));
        }
    }
}
