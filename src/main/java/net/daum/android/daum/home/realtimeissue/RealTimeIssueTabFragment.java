/*
 * Shows one ranked-keyword list as a pager page, with the type chosen by the index in its
 * arguments. When its view is created, it registers with the manager and requests its type. Each
 * broadcast for that type either fills the list adapter or, when the list is null, shows a retry
 * panel. The adapter pads the result to ten entries and keeps two orderings: ranks 1–10 in one
 * column for portrait, and an interleaved order for two columns in landscape. An item decoration
 * draws the column divider only in landscape. Tapping an entry builds a search URL for its type,
 * hands it to the parent fragment and logs the click.
 */
package net.daum.android.daum.home.realtimeissue;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.databinding.FragmentRealTimeTabBinding;
import net.daum.android.daum.databinding.ViewRealTimeIssueItemBinding;
import net.daum.android.daum.home.RealTimeLayerView;
import net.daum.android.daum.net.SearchUrlBuilder;
import net.daum.android.daum.tiara.WebClickLog;
import net.daum.android.framework.net.NetworkManager;
import net.daum.mf.tiara.CatContentInfo;

public class RealTimeIssueTabFragment extends Fragment implements RealTimeIssueManager.OnUpdateListener {

    /**
     * Argument key for the type index read in onAttach.
     */
    private static final String KEY_TYPE = "issue.type";
    private static final int ISSUE_SPAN_COUNT_PORTRAIT = 1;
    private static final int ISSUE_SPAN_COUNT_LANDSCAPE = 2;
    /**
     * Largest rank change shown; changes outside 1–999 are displayed as this value.
     */
    private static final int MAX_RANK_VALUE = 999;
    private RealTimeIssueManager.RealTimeIssueType issueType;
    private FragmentRealTimeTabBinding mViewBinding;
    /**
     * Click-log path for this tab's type, set in onAttach.
     */
    private String dpath;

    private IssueAdapter adapter;
    private IssueItemDecoration issueItemDecoration;
    private GridLayoutManager issueLayoutManager;

    /**
     * type is the enum ordinal, and RealTimeIssueType.get turns any unknown value into KEYWORD.
     */
    public static RealTimeIssueTabFragment newInstance(int type) {
        RealTimeIssueTabFragment fragment = new RealTimeIssueTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        Bundle bundle = getArguments();
        // getInt yields 0, which is KEYWORD, if the key is absent.
        int type = bundle.getInt(KEY_TYPE);
        issueType = RealTimeIssueManager.RealTimeIssueType.get(type);
        switch (issueType) {
            case KEYWORD:
                dpath = "searchrank hotissue";
                break;
            case NEWS:
                dpath = "searchrank news";
                break;
            case ENTERTAIN:
                dpath = "searchrank enter";
                break;
            case SPORTS:
                dpath = "searchrank sports";
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_real_time_tab, container, false);
        return mViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Context context = getContext();

        // The retry goes ahead only when the network check returns false. It reloads all four
        // types, not just this one, and types still within their five-minute cache are answered
        // from the cache.
        mViewBinding.retryView.buttonRetry.setOnClickListener(v -> {
            if (!NetworkManager.showMesageIfNetworkDisconnected()) {
                WebClickLog.Builder.create()
                        .svcDomain("m.daum.net")
                        .section("HOME")
                        .dpath("searchrank refresh")
                        .send();
                // retry
                RealTimeIssueManager.getInstance().requestRealTimeIssueAllType();
            }
        });

        // The list does not dispatch nested scroll events to its parent.
        mViewBinding.issueList.setNestedScrollingEnabled(false);

        adapter = new IssueAdapter(context, issueActionListener);
        mViewBinding.issueList.setAdapter(adapter);
        issueLayoutManager = new GridLayoutManager(context, getSpanCountbyOrientation());
        // The decoration is always built for two columns but is attached only while not in
        // portrait.
        issueItemDecoration = new IssueItemDecoration(context, ISSUE_SPAN_COUNT_LANDSCAPE);
        mViewBinding.issueList.setLayoutManager(issueLayoutManager);

        // Sets the span count, the adapter's orientation and the decoration before any data
        // arrives.
        updateRecyclerViewByOrientation();

        // Registration must come before the request, because a cached result is delivered
        // synchronously inside requestRealTimeIssue and would otherwise be missed.
        RealTimeIssueManager.getInstance().addUpdateListener(this);
        RealTimeIssueManager.getInstance().requestRealTimeIssue(issueType);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Re-applies span count, list ordering and divider when the orientation changes while the
        // view stays alive.
        updateRecyclerViewByOrientation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated so that broadcasts stop reaching a fragment
        // whose views are gone.
        RealTimeIssueManager.getInstance().removeUpdateListener(this);
    }

    @Override
    public void onUpdateRealTimeIssue(RealTimeIssueManager.RealTimeIssueType type, RealTimeIssueResult.RealTime realTime) {
        // Every tab receives each broadcast, but only the update for this tab's type is handled.
        if (issueType != type) {
            return;
        }

        if (realTime == null) {
            mViewBinding.retryView.getRoot().setVisibility(View.VISIBLE);
            // A failure while connected shows the generic error text; a failure while disconnected
            // shows the network message.
            mViewBinding.retryView.warningText.setText(NetworkManager.isNetworkConnected() ? R.string.error_common_message : R.string.error_network_message);
            mViewBinding.issueList.setVisibility(View.GONE);
        } else {
            mViewBinding.retryView.getRoot().setVisibility(View.GONE);
            mViewBinding.issueList.setVisibility(View.VISIBLE);
            // updateItems rebuilds both orderings, and the refresh then rebinds using the
            // orientation set earlier.
            adapter.updateItems(realTime);
            adapter.notifyDataSetChanged();
        }
    }

    private IssueItemViewHolder.IssueActionListener issueActionListener = new IssueItemViewHolder.IssueActionListener() {
        @Override
        public void openSearch(RealTimeIssueItem item) {
            String keyword = item.getKeyword();
            SearchUrlBuilder builder = new SearchUrlBuilder()
                    .setKeyword(keyword)
                    .setNilProfile(null);
            // Each type adds its own query parameters, and KEYWORD sets the most.
            switch (issueType) {
                case KEYWORD:
                    builder.setDaParam("ATG")
                            .setNilMtopSearch("issuekwd")
                            .setLogical("issue")
                            .setPin("issue");
                    break;
                case NEWS:
                    builder.setDaParam("QWG").setPin("news");
                    break;
                case ENTERTAIN:
                    builder.setDaParam("UAG").setPin("entertain");
                    break;
                case SPORTS:
                    builder.setDaParam("XEO").setPin("sports");
                    break;
            }
            String url = builder.toString();
            Fragment parentFragment = getParentFragment();
            // The URL is passed on only when the parent fragment implements the layer action
            // listener; the click is logged either way.
            if (parentFragment instanceof RealTimeLayerView.ActionListener) {
                ((RealTimeLayerView.ActionListener)parentFragment).onClickRealTimeLayerIssueItem(url);
            }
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

    private static class IssueItemViewHolder extends RecyclerView.ViewHolder {
        protected ViewRealTimeIssueItemBinding mItemViewBinding;
        /**
         * Replaced on every bind; the click handler does nothing once the referent has been
         * cleared.
         */
        private WeakReference<IssueActionListener> wkActionListener;

        public interface IssueActionListener {
            void openSearch(RealTimeIssueItem item);
        }

        public IssueItemViewHolder(ViewRealTimeIssueItemBinding binding) {
            super(binding.getRoot());
            mItemViewBinding = binding;

            // The tapped item is read from the view tag set in updateItem, and padding items have
            // no keyword, so tapping them does nothing.
            itemView.setOnClickListener(v -> {
                RealTimeIssueItem tag = (RealTimeIssueItem) itemView.getTag();
                if (wkActionListener != null && wkActionListener.get() != null && tag != null && tag.getKeyword() != null && !tag.getKeyword().isEmpty()) {
                    wkActionListener.get().openSearch(tag);
                }
            });
        }

        /**
         * Chooses the indicator from the item type. "new" shows the new mark, "+" or "++" the up
         * icon with the amount, and "-" or "--" the down icon with the amount. Any other type,
         * including the empty type of padding items, shows neither. The accessibility description
         * follows the same choice.
         */
        public void updateItem(RealTimeIssueItem item, IssueActionListener listener) {
            mItemViewBinding.keyword.setText(item.getKeyword());

            Context context = itemView.getContext();
            mItemViewBinding.rank.setText(item.getRank());
            String contentDescription;
            
            if ("new".equals(item.getType())) {
                mItemViewBinding.rankIcon.setVisibility(View.GONE);
                mItemViewBinding.value.setVisibility(View.GONE);
                mItemViewBinding.textNew.setVisibility(View.VISIBLE);
                contentDescription = context.getString(R.string.accessibility_real_time_item_new, item.getRank(), item.getKeyword());
            } else {
                mItemViewBinding.textNew.setVisibility(View.GONE);
                String typeValue = item.getType();
                // Doubled signs are folded into single ones so that both spellings reach the same
                // case.
                typeValue = "--".equals(typeValue) ? "-" : typeValue;
                typeValue = "++".equals(typeValue) ? "+" : typeValue;
                switch (typeValue) {
                    case "+":
                        mItemViewBinding.rankIcon.setVisibility(View.VISIBLE);
                        mItemViewBinding.rankIcon.setImageResource(R.drawable.ic_issue_rank_up);
                        mItemViewBinding.value.setVisibility(View.VISIBLE);
                        mItemViewBinding.value.setText(getRankValue(item.getValue()));
                        contentDescription = context.getString(R.string.accessibility_real_time_item_up, item.getRank(), item.getKeyword(), item.getValue());
                        break;
                    case "-":
                        mItemViewBinding.rankIcon.setVisibility(View.VISIBLE);
                        mItemViewBinding.rankIcon.setImageResource(R.drawable.ic_issue_rank_down);
                        mItemViewBinding.value.setVisibility(View.VISIBLE);
                        mItemViewBinding.value.setText(getRankValue(item.getValue()));
                        contentDescription = context.getString(R.string.accessibility_real_time_item_down, item.getRank(), item.getKeyword(), item.getValue());
                        break;
                    default:
                        mItemViewBinding.rankIcon.setVisibility(View.GONE);
                        mItemViewBinding.value.setVisibility(View.GONE);
                        contentDescription = context.getString(R.string.accessibility_real_time_item_same, item.getRank(), item.getKeyword());
                        break;
                }
            }

            // The click handler reads this tag, so it is reset on every bind to match the row
            // being shown.
            itemView.setTag(item);
            itemView.setContentDescription(contentDescription);
            wkActionListener = new WeakReference<>(listener);
        }

        public static IssueItemViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
            return new IssueItemViewHolder(DataBindingUtil.inflate(inflater, R.layout.view_real_time_issue_item, parent, false));
        }

        /**
         * Strips minus signs, parses the rest and keeps the number only when it lies in 1–999:
         * "-12" gives "12", while "0", "1500" and a non-numeric string all give "999".
         */
        private String getRankValue(String value) {
            int rankValue = MAX_RANK_VALUE;

            try {
                String realValue = value.replace("-", "");
                int parsedValue = Integer.parseInt(realValue);
                // 0 이하 또는 999 초과 값은 999로 표시
                if (!(parsedValue > MAX_RANK_VALUE || parsedValue <= 0)) {
                    rankValue = parsedValue;
                }
            } catch (NumberFormatException e){
            };

            return String.valueOf(rankValue);
        }
    }

    private static class IssueAdapter extends RecyclerView.Adapter<IssueItemViewHolder> {
        /**
         * After updateItems, both orderings hold exactly ten entries.
         */
        private static final int MAX_ITEM_COUNT = 10;

        private LayoutInflater inflater;

        private List<RealTimeIssueItem> portraitItems;
        private List<RealTimeIssueItem> landscapeItems;
        private WeakReference<IssueItemViewHolder.IssueActionListener> wkActionListener;
        /**
         * Until an orientation is set, binding uses the landscape ordering, because only PORTRAIT
         * selects the other list.
         */
        private int mOrientation = Configuration.ORIENTATION_UNDEFINED;

        public IssueAdapter(Context context, IssueItemViewHolder.IssueActionListener listener) {
            inflater = LayoutInflater.from(context);
            portraitItems = new ArrayList<>(MAX_ITEM_COUNT);
            landscapeItems = new ArrayList<>(MAX_ITEM_COUNT);
            wkActionListener = new WeakReference<>(listener);
        }

        /**
         * Pads the list with keyword-less items of empty type up to ten, then fills both
         * orderings. Portrait takes the first ten in rank order. Landscape pairs entry i with
         * entry i + 5 for i = 0–4, giving 0,5,1,6,2,7,3,8,4,9, so a two-column grid shows ranks
         * 1–5 on the left and 6–10 on the right. Entries past the tenth are dropped.
         */
        public void updateItems(RealTimeIssueResult.RealTime result) {
            portraitItems.clear();
            landscapeItems.clear();
            // Copied so that the padding does not alter the result's own list.
            List<RealTimeIssueItem> items = new ArrayList<>(result.getWord());
            while (items.size() < MAX_ITEM_COUNT) {
                RealTimeIssueItem realTimeIssueItem = new RealTimeIssueItem();
                realTimeIssueItem.setType("");
                items.add(realTimeIssueItem);
            }

            for (int i = 0; i < items.size(); i++) {
                portraitItems.add(items.get(i));
                if (i < 5) {
                    landscapeItems.add(items.get(i));
                    landscapeItems.add(items.get(i + 5));
                }
                if (portraitItems.size() >= 10) {
                    break;
                }
            }
        }

        public void notifyDataSetChanged(int orientation) {
            mOrientation = orientation;
            notifyDataSetChanged();
        }

        @Override
        public IssueItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return IssueItemViewHolder.createViewHolder(inflater, parent);
        }

        @Override
        public void onBindViewHolder(IssueItemViewHolder holder, int position) {
            // Both orderings have ten entries, so every position from getItemCount fits either
            // list.
            if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
                holder.updateItem(portraitItems.get(position), wkActionListener.get());
            } else {
                holder.updateItem(landscapeItems.get(position), wkActionListener.get());
            }
        }

        @Override
        public int getItemViewType(int position) {
            // A separate view type per orientation keeps holders bound in one orientation in their
            // own recycled pool.
            if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
                return 0;
            } else {
                return 1;
            }
        }

        @Override
        public int getItemCount() {
            // Zero before the first successful update, and ten afterwards.
            if (portraitItems.isEmpty()) {
                return 0;
            } else {
                return portraitItems.size();
            }
        }
    }

    /**
     * Draws a vertical divider to the left of each second-column cell and reserves its width as a
     * left offset.
     */
    private static class IssueItemDecoration extends RecyclerView.ItemDecoration {
        Context mContext;
        private int mSpanCount;
        private int dividerMargin;
        private int dividerWidth;
        private Paint dividerPaint;

        public IssueItemDecoration(Context context, int spanCount) {
            Resources resources = context.getResources();
            mContext = context;
            mSpanCount = spanCount;
            dividerMargin = resources.getDimensionPixelSize(R.dimen.home_layer_divider_margin);
            dividerWidth = resources.getDimensionPixelSize(R.dimen.home_layer_divider_width);

            dividerPaint = new Paint();
            dividerPaint.setStyle(Paint.Style.FILL);
            dividerPaint.setColor(ContextCompat.getColor(context, R.color.real_time_issue_divider));
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDrawOver(c, parent, state);
            drawVertical(c, parent);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // A non-zero remainder marks the second column: with two spans, adapter positions 1,
            // 3, 5 and so on get a left gap of dividerWidth.
            if (parent.getChildAdapterPosition(view) % mSpanCount != 0) {
                outRect.left = dividerWidth;
            }
        }

        /**
         * Works on the indexes of attached children, not on adapter positions. Each second-column
         * child gets a bar dividerWidth wide, just left of it and as tall as the child. With ten
         * children and two spans, row 0 (index 1) has its top inset by dividerMargin. Row 4 (index
         * 9), found from 10 / 2 − 1, has its bottom inset.
         */
        public void drawVertical(Canvas canvas, RecyclerView parent) {
            final int childSize = parent.getChildCount();
            for (int i = 0; i < childSize; i++) {
                if (i % mSpanCount != 0) {
                    Rect rect = new Rect();
                    View child = parent.getChildAt(i);
                    rect.top = child.getTop();
                    rect.bottom = child.getBottom();
                    rect.left = child.getLeft() - dividerWidth;
                    rect.right = child.getLeft();
                    if (i / mSpanCount == 0) {
                        // Top becomes the child's top plus the margin, which pulls the first row's
                        // divider down.
                        rect.top =+ (dividerMargin + child.getTop());
                    } else if (i / mSpanCount == (int) (childSize / mSpanCount) - 1) {
                        rect.bottom -= dividerMargin;
                    }

                    canvas.drawRect(rect, dividerPaint);
                }
            }
        }
    }

    private void updateRecyclerViewByOrientation() {
        if (mViewBinding.issueList != null) {
            int orientation = getResources().getConfiguration().orientation;
            // Span count, adapter ordering and decoration change together: portrait is one column
            // with no divider, and any other orientation is two columns with one.
            issueLayoutManager.setSpanCount(getSpanCountbyOrientation());
            adapter.notifyDataSetChanged(orientation);
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                mViewBinding.issueList.removeItemDecoration(issueItemDecoration);
            } else {
                mViewBinding.issueList.addItemDecoration(issueItemDecoration);
            }
        }
    }

    /**
     * Any orientation other than portrait, including an undefined one, gets two columns.
     */
    private int getSpanCountbyOrientation() {
        int orientation = getResources().getConfiguration().orientation;
        return orientation == Configuration.ORIENTATION_PORTRAIT ? ISSUE_SPAN_COUNT_PORTRAIT : ISSUE_SPAN_COUNT_LANDSCAPE;
    }

}
