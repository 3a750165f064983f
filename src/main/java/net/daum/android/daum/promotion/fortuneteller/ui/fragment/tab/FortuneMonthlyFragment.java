/*
 * Displays the monthly fortune tab. onCreate takes a FortuneResult from the arguments, and
 * onViewCreated feeds its monthly list into MonthlyDataRecyclerViewAdapter. The adapter lays the
 * rows out as a line-graph header, one row per list entry and a footer. The visibility hint drives
 * the graph: setUserVisibleHint records the flag, animates an on-screen graph or resets its
 * animation value to zero, and passes the flag to the adapter so later header binds preset the
 * graph to full or empty.
 */
package net.daum.android.daum.promotion.fortuneteller.ui.fragment.tab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.promotion.fortuneteller.data.FortuneResult;
import net.daum.android.daum.promotion.fortuneteller.data.MonthlyData;
import net.daum.android.daum.promotion.fortuneteller.ui.widget.FortuneMonthlyItemView;
import net.daum.android.daum.promotion.fortuneteller.ui.widget.LineGraphView;

public class FortuneMonthlyFragment extends Fragment {

    private FortuneResult fortuneResult;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private MonthlyDataRecyclerViewAdapter adapter;
    /**
     * Holds the latest visibility hint, which can arrive before the view exists; onViewCreated
     * checks it again for that reason.
     */
    private boolean isVisibleToUser = false;

    public static FortuneMonthlyFragment newInstance(Bundle arguments) {
        FortuneMonthlyFragment fragment = new FortuneMonthlyFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // If no result is stored under this key, onViewCreated sets up no layout manager or
            // adapter and the list stays empty.
            fortuneResult = bundle.getParcelable("promotion.unse.result");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout supplies the RecyclerView that is looked up by the monthly_list id.
        return inflater.inflate(R.layout.fragment_fortune_tab_2, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.monthly_list);
        if (fortuneResult != null) {
            layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            adapter = new MonthlyDataRecyclerViewAdapter(fortuneResult.getMonthlyFortuneTab());
            // Seeds the adapter with the current hint so the first header bind presets the graph
            // correctly.
            adapter.setUserVisibleHint(getUserVisibleHint());
            recyclerView.setAdapter(adapter);

            if (isVisibleToUser) {
                // Deferred until after layout, because only then can the layout manager report
                // visible positions and a header holder exist.
                recyclerView.post(this::animateGraph);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Before onViewCreated, layoutManager and adapter are null, so only the flag is recorded.
        animateGraph();
    }

    private void animateGraph() {
        if (layoutManager != null) {
            int firstPosition = layoutManager.findFirstVisibleItemPosition();
            int lastPosition = layoutManager.findLastVisibleItemPosition();

            // Holders that are not laid out return null and are skipped; only a header holder
            // responds to animate.
            for (int viewIndex = firstPosition; viewIndex <= lastPosition; viewIndex++) {
                MonthlyDataRecyclerViewAdapter.ViewHolder viewHolder =
                        (MonthlyDataRecyclerViewAdapter.ViewHolder) recyclerView.findViewHolderForLayoutPosition(viewIndex);
                if (viewHolder != null) {
                    viewHolder.animate(isVisibleToUser);
                }
            }
        }
        if (adapter != null) {
            // Later binds, such as the header scrolling back on screen, read this flag.
            adapter.setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public String toString() {
        return "FortuneMonthlyFragment{}";
    }

    public static class MonthlyDataRecyclerViewAdapter
            extends RecyclerView.Adapter<MonthlyDataRecyclerViewAdapter.ViewHolder> {

        static final int VIEW_TYPE_HEADER = 0;
        static final int VIEW_TYPE_DATA = 1;
        static final int VIEW_TYPE_FOOTER = 2;
        private List<MonthlyData> values;
        private boolean isVisibleForUser;

        /**
         * Row layout: position 0 is the header, positions 1 through values.size() are data rows,
         * and values.size() + 1 is the footer. With twelve months there are fourteen rows, and
         * position 13 is the footer.
         */
        @Override
        public int getItemViewType(int position) {
            if (values == null) {
                return VIEW_TYPE_FOOTER;
            } else if (position == 0) {
                return VIEW_TYPE_HEADER;
            } else if (position > values.size()) {
                return VIEW_TYPE_FOOTER;
            } else {
                return VIEW_TYPE_DATA;
            }
        }

        public MonthlyDataRecyclerViewAdapter(List<MonthlyData> items) {
            // Stored as given, with no cap, so every entry gets its own data row.
            this.values = items;
        }

        public void setUserVisibleHint(boolean isVisibleToUser) {
            this.isVisibleForUser = isVisibleToUser;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            View view;
            switch (viewType) {
                case VIEW_TYPE_HEADER:
                    view = LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.view_fortune_monthly_graph, viewGroup, false);
                    break;
                case VIEW_TYPE_FOOTER:
                    view = LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.view_fortune_footer_sazoo_com, viewGroup, false);
                    break;
                default:
                    view = LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.view_fortune_monthly_item, viewGroup, false);
            }
            return new ViewHolder(view, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.bindView(values, position, isVisibleForUser);
        }

        @Override
        public int getItemCount() {
            // A null list produces no rows, so the header and data bindings are never reached with
            // null values through this adapter.
            return values == null ? 0 : values.size() + 2;
        }

        @Override
        public String toString() {
            return "MonthlyDataRecyclerViewAdapter{}";
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {

            View viewRoot;
            int viewType;

            public ViewHolder(View view, int viewType) {
                super(view);
                viewRoot = view;
                this.viewType = viewType;
            }

            public void bindView(List<MonthlyData> values, int position, boolean isVisibleForUser) {
                if (viewRoot == null) {
                    return;
                }

                switch (viewType) {
                    case VIEW_TYPE_HEADER:
                        LineGraphView graphView = viewRoot.findViewById(R.id.monthly_graph);
                        // Presets the animation value to 100 when the tab is visible and to 0 when
                        // it is hidden, before the entries are set.
                        graphView.updateAnimationValue(isVisibleForUser ? 100 : 0);

                        // There are twelve slots indexed by month - 1. For example, an item with
                        // month 3 and score 70 sets points[2] to 70. Months missing from the list
                        // stay 0, a later item with the same month overwrites an earlier one, and
                        // a month outside 1..12 throws ArrayIndexOutOfBoundsException.
                        int[] points = new int[12];
                        for (MonthlyData item : values) {
                            points[item.month - 1] = item.score;
                        }
                        graphView.setEntries(points);
                        break;
                    case VIEW_TYPE_DATA:
                        if (values != null) {
                            FortuneMonthlyItemView itemView = (FortuneMonthlyItemView) viewRoot;
                            // position - 1 skips the header, so adapter position 1 shows the first
                            // list entry, which is the only entry passed true.
                            itemView.bindView(values.get(position - 1), position == 1);
                        }
                        // Backgrounds alternate by adapter position, so the first data row gets
                        // the odd colour.
                        if (position % 2 == 0) {
                            viewRoot.setBackgroundResource(R.color.item_background_even);
                        } else {
                            viewRoot.setBackgroundResource(R.color.item_background_odd);
                        }
                        break;
                }
            }

            public void animate(boolean isVisibleForUser) {
                // Only the header holder reacts; data and footer rows ignore the call.
                if (viewRoot != null && viewType == VIEW_TYPE_HEADER) {
                    LineGraphView graphView = viewRoot.findViewById(R.id.monthly_graph);
                    if (isVisibleForUser) {
                        graphView.animateGraph();
                    } else {
                        graphView.updateAnimationValue(0);
                    }
                }
            }

            @Override
            public String toString() {
                return super.toString();
            }
        }
    }
}
