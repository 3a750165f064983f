/*
 * Displays the general fortune tab as a list. onCreate takes a FortuneResult from the arguments,
 * and onViewCreated feeds its five-fortune list into GeneralDataRecyclerViewAdapter. The adapter
 * lays the rows out as a score header, up to five data rows and a footer. The visibility hint
 * drives the header's score animation: setUserVisibleHint records the flag, calls animate on
 * holders currently on screen and copies the flag to the adapter, so later binds put the header in
 * the matching state. If the view is created while already visible, the animation is posted to run
 * after the list has laid out.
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
import net.daum.android.daum.promotion.fortuneteller.data.GeneralData;
import net.daum.android.daum.promotion.fortuneteller.ui.widget.FortuneGeneralItemView;
import net.daum.android.daum.promotion.fortuneteller.ui.widget.FortuneGeneralScoreView;

public class FortuneGeneralFragment extends Fragment {

    private FortuneResult fortuneResult;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private GeneralDataRecyclerViewAdapter adapter;
    /**
     * Holds the latest visibility hint; the hint can arrive before the view exists, which is why
     * onViewCreated checks it again.
     */
    private boolean isVisibleToUser = false;

    public static FortuneGeneralFragment newInstance(Bundle arguments) {
        FortuneGeneralFragment fragment = new FortuneGeneralFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without a result under this key, fortuneResult stays null and onViewCreated leaves
            // the list with no layout manager or adapter.
            fortuneResult = bundle.getParcelable("promotion.unse.result");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fortune_tab_2, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.monthly_list);
        if (fortuneResult != null) {
            layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            adapter = new GeneralDataRecyclerViewAdapter(fortuneResult.getFiveFortuneTab());
            // Seeds the adapter with the current hint so the header is bound in the right
            // animation state the first time.
            adapter.setUserVisibleHint(getUserVisibleHint());
            recyclerView.setAdapter(adapter);

            if (isVisibleToUser) {
                // Posting defers the call until after the RecyclerView has laid out; before layout
                // there are no visible positions and no header holder to animate.
                recyclerView.post(this::animateScore);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // When this runs before onViewCreated, layoutManager and adapter are still null, so only
        // the flag is stored.
        animateScore();
    }

    private void animateScore() {
        if (layoutManager != null) {
            int firstPosition = layoutManager.findFirstVisibleItemPosition();
            int lastPosition = layoutManager.findLastVisibleItemPosition();

            // Holders that are not laid out come back as null and are skipped; animate ignores
            // every row except the header.
            for (int viewIndex = firstPosition; viewIndex <= lastPosition; viewIndex++) {
                GeneralDataRecyclerViewAdapter.ViewHolder viewHolder =
                        (GeneralDataRecyclerViewAdapter.ViewHolder) recyclerView.findViewHolderForLayoutPosition(viewIndex);
                if (viewHolder != null) {
                    viewHolder.animate(isVisibleToUser);
                }
            }
        }
        if (adapter != null) {
            // Updating the adapter after the loop means later binds, such as the header scrolling
            // back into view, use the new visibility.
            adapter.setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public String toString() {
        return "FortuneGeneralFragment{}";
    }

    public static class GeneralDataRecyclerViewAdapter
            extends RecyclerView.Adapter<GeneralDataRecyclerViewAdapter.ViewHolder> {

        /**
         * Row layout: position 0 is the header, positions 1 through values.size() are data rows,
         * and values.size() + 1 is the footer. With five items there are seven rows, and position
         * 6 is the footer.
         */
        static final int VIEW_TYPE_HEADER = 0;
        static final int VIEW_TYPE_DATA = 1;
        static final int VIEW_TYPE_FOOTER = 2;
        private List<GeneralData> values;
        private boolean isVisibleForUser;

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

        public GeneralDataRecyclerViewAdapter(List<GeneralData> items) {
            this.values = items;
            // The cap keeps data indices within 0..4, the range covered by the five-entry image
            // arrays in FortuneGeneralItemBindingData; a list of seven items keeps only its first
            // five.
            if (items != null && items.size() > 5) {
                this.values = items.subList(0, 5);
            }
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
                            .inflate(R.layout.view_fortune_general_score, viewGroup, false);
                    break;
                case VIEW_TYPE_FOOTER:
                    view = LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.view_fortune_footer_sazoo_com, viewGroup, false);
                    break;
                default:
                    view = LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.view_fortune_general_item, viewGroup, false);
            }
            return new ViewHolder(view, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.bindView(values, position, isVisibleForUser);
        }

        @Override
        public int getItemCount() {
            // The two extra rows are the header and the footer; a null list produces no rows at
            // all.
            return values == null ? 0 : values.size() + 2;
        }

        @Override
        public String toString() {
            return "GeneralDataRecyclerViewAdapter{}";
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {

            View viewRoot;
            int viewType;

            public ViewHolder(View view, int viewType) {
                super(view);
                this.viewRoot = view;
                this.viewType = viewType;
            }

            /**
             * The holder's type, fixed when it was created, selects the binding; footer rows match
             * no case and stay as inflated.
             */
            public void bindView(List<GeneralData> values, int position, boolean isVisibleForUser) {
                if (viewRoot == null) {
                    return;
                }

                switch (this.viewType) {
                    case VIEW_TYPE_HEADER:
                        FortuneGeneralScoreView scoreView = (FortuneGeneralScoreView) viewRoot;
                        scoreView.bindView(values);

                        // A visible header is bound in its stopped state and a hidden one in
                        // standby; starting the animation is left to animate.
                        if (isVisibleForUser) {
                            scoreView.stopAnimation();
                        } else {
                            scoreView.standByAnimation();
                        }
                        break;
                    case VIEW_TYPE_DATA:
                        if (values != null) {
                            // Shifts past the header row, so adapter position 3 becomes list index
                            // 2.
                            int realPosition = Math.max(0, position - 1);
                            FortuneGeneralItemBindingData data = new FortuneGeneralItemBindingData();
                            data.setPosition(realPosition);
                            data.setGeneralData(values.get(realPosition));
                            ((FortuneGeneralItemView) this.viewRoot).bindView(data);
                        }
                        // Backgrounds alternate by adapter position, so the first data row, at
                        // position 1, gets the odd colour.
                        if (position % 2 == 0) {
                            this.viewRoot.setBackgroundResource(R.color.item_background_even);
                        } else {
                            this.viewRoot.setBackgroundResource(R.color.item_background_odd);
                        }
                        break;
                }
            }

            public void animate(boolean isVisibleForUser) {
                if (viewRoot != null && viewType == VIEW_TYPE_HEADER) {
                    FortuneGeneralScoreView scoreView = (FortuneGeneralScoreView) viewRoot;
                    if (isVisibleForUser) {
                        scoreView.startAnimation();
                    } else {
                        scoreView.standByAnimation();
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
