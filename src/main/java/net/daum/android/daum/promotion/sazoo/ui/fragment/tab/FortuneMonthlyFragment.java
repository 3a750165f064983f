/*
 * Shows the monthly-fortune tab: a line-graph header over twelve months, one row per MonthlyData,
 * and a footer. Its data comes from the FortuneResult in the fragment arguments. The fragment
 * forwards setUserVisibleHint in two ways. Holders already on screen start or reset their
 * animations, and the adapter keeps the flag so rows bound later draw at full (100) or zeroed (0)
 * animation value. layoutManager, recyclerView's adapter and adapter exist only after
 * onViewCreated has run with a non-null result. Before that, a visibility hint reaches only the
 * superclass.
 */
package net.daum.android.daum.promotion.sazoo.ui.fragment.tab;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.promotion.sazoo.data.FortuneResult;
import net.daum.android.daum.promotion.fortuneteller.data.MonthlyData;
import net.daum.android.daum.promotion.sazoo.ui.widget.FortuneMonthlyItemView;
import net.daum.android.daum.promotion.sazoo.ui.widget.LineGraphView;

/**
 * 사조 패치 - 월별
 */
public class FortuneMonthlyFragment extends Fragment {

    /**
     * layoutManager and adapter stay null until onViewCreated finds a result; setUserVisibleHint
     * checks both before using them.
     */
    private LinearLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private MonthlyDataRecyclerViewAdapter adapter;
    private FortuneResult fortuneResult;

    public FortuneMonthlyFragment() {
    }

    @SuppressWarnings("unused")
    public static FortuneMonthlyFragment newInstance(Bundle args) {
        FortuneMonthlyFragment fragment = new FortuneMonthlyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle bundle = getArguments();
        if(bundle != null) {
            fortuneResult = bundle.getParcelable("promotion.unse.result");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sazoo_result_tab_2, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(R.id.monthly_list);
        if(fortuneResult != null) {
            layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            adapter = new MonthlyDataRecyclerViewAdapter(fortuneResult.getMonthlyFortuneTab());
            // Copies the current hint so the first bind draws the graph and scores either complete
            // or reset, matching whether the tab is already shown.
            adapter.setUserVisibleHint(getUserVisibleHint());
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Can run before the view exists, in which case only the superclass call and the null checks
     * execute.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(layoutManager != null) {
            // Only holders currently laid out are animated here; rows bound later take their state
            // from the adapter flag instead.
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            for (int position = firstVisibleItemPosition; position <= lastVisibleItemPosition; position++) {
                // The cast holds because every holder this adapter creates is its own ViewHolder
                // type.
                MonthlyDataRecyclerViewAdapter.ViewHolder viewHolder = (MonthlyDataRecyclerViewAdapter.ViewHolder)
                        recyclerView.findViewHolderForLayoutPosition(position);
                if(viewHolder != null) {
                    viewHolder.animate(isVisibleToUser);
                }
            }
        }

        if(adapter != null) {
            // Holders are animated first, then the flag is stored for rows bound afterwards.
            adapter.setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public String toString() {
        return "FortuneMonthlyFragment{" +
                '}';
    }

    public static class MonthlyDataRecyclerViewAdapter
            extends RecyclerView.Adapter<MonthlyDataRecyclerViewAdapter.ViewHolder> {

        static final int VIEW_TYPE_HEADER = 0;
        static final int VIEW_TYPE_DATA = 1;
        static final int VIEW_TYPE_FOOTER = 2;

        @Override
        public int getItemViewType(int position) {
            if (values != null) {
                // Example with twelve months: position 0 is the graph header, 1 to 12 are month
                // rows, and 13 is the footer.
                return (position == 0) ? VIEW_TYPE_HEADER : ((position <= values.size()) ? VIEW_TYPE_DATA : VIEW_TYPE_FOOTER);
            }
            return VIEW_TYPE_FOOTER;
        }

        private List<MonthlyData> values;
        /**
         * Last visibility hint from the fragment; it is read on every bind to choose animation
         * value 100 or 0.
         */
        private boolean isVisibleForUser;

        public MonthlyDataRecyclerViewAdapter(List<MonthlyData> items) {
            values = items;
        }

        public void setUserVisibleHint(boolean isVisibleToUser) {
            isVisibleForUser = isVisibleToUser;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            switch (viewType) {
                case VIEW_TYPE_HEADER:
                    view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.view_fortune_monthly_graph, parent, false);
                    break;
                case VIEW_TYPE_FOOTER:
                    view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.view_fortune_footer, parent, false);
                    break;
                case VIEW_TYPE_DATA:
                default:
                    view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.view_fortune_monthly_item, parent, false);
                    break;
            }
            return new ViewHolder(view, viewType);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.bindView(values, position, isVisibleForUser);
        }

        @Override
        public int getItemCount() {
            // Two extra rows for header and footer; a null list gives an empty list.
            return (values == null) ? 0 : (values.size() + 2);
        }

        @Override
        public String toString() {
            return "MonthlyDataRecyclerViewAdapter{" +
                    '}';
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            int viewType;
            View viewRoot;
            public ViewHolder(View view, int viewType) {
                super(view);
                viewRoot = view;
                this.viewType = viewType;

            }

            public void bindView(List<MonthlyData> values, int position, boolean isVisibleForUser) {
                if (viewRoot != null) {

                    switch (viewType) {
                        case VIEW_TYPE_HEADER: {

                            LineGraphView graph = (LineGraphView) viewRoot
                                    .findViewById(R.id.monthly_graph);
                            // Sets the animation progress directly instead of animating: 100 draws
                            // the graph complete and 0 resets it.
                            graph.updateAnimationValue(isVisibleForUser ? 100 : 0);

                            // Indexed by month minus one, so months must lie in 1 to 12. Missing
                            // months stay 0, and a repeated month keeps the last score. Example:
                            // month 3 with score 70 sets yScore[2] to 70.
                            int[] yScore = new int[12];
                            // values is not null-checked here; the header only exists when the
                            // list is non-null, because the count is otherwise 0.
                            for(MonthlyData data : values) {
                                yScore[(data.month - 1)] = data.score;
                            }

                            graph.setEntries(yScore);
                            return;
                        }

                        // No break: a data row falls into the footer case's break and then gets
                        // the parity background below.
                        case VIEW_TYPE_DATA:
                            if (values != null) {
                                FortuneMonthlyItemView itemView = (FortuneMonthlyItemView)
                                        viewRoot;

                                // Position 1 maps to the first entry, which alone is passed true
                                // as the second argument.
                                itemView.bindView(values.get(position - 1), (position == 1));
                                itemView.updateAnimationValue(isVisibleForUser ? 100 : 0);
                            }
                        case VIEW_TYPE_FOOTER:
                            break;

                        default:
                            return;
                    }

                    if ((position % 2) == 0) {
                        viewRoot.setBackgroundResource(R.color.item_background_even);
                    } else {
                        viewRoot.setBackgroundResource(R.color.item_background_odd);
                    }
                }
            }

            /**
             * Called by the fragment for on-screen holders. When visible the graph or score
             * animation plays; when hidden the value drops to 0 so it can play again the next time
             * the tab is shown.
             */
            public void animate(boolean isVisibleForUser) {
                if (viewRoot != null) {
                    switch (viewType) {
                        case VIEW_TYPE_HEADER: {
                            LineGraphView graphView = (LineGraphView) viewRoot
                                    .findViewById(R.id.monthly_graph);
                            if (isVisibleForUser) {
                                graphView.animateGraph();
                            } else {
                                graphView.updateAnimationValue(0);
                            }
                            break;

                        }

                        // Falls through into the empty footer case; neither case changes the
                        // background here.
                        case VIEW_TYPE_DATA: {
                            FortuneMonthlyItemView itemView = (FortuneMonthlyItemView)
                                    viewRoot;
                            if (isVisibleForUser) {
                                itemView.animateScore();
                            } else {
                                itemView.updateAnimationValue(0);
                            }
                        }

                        case VIEW_TYPE_FOOTER:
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
