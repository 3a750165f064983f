/*
 * Shows the general-fortune tab as a vertical list. onCreate reads a FortuneResult parcel from the
 * fragment arguments, and onViewCreated then binds its five-fortune entries to a RecyclerView. The
 * adapter puts a score header at position 0, up to five item rows after it, and a footer last.
 * Each ViewHolder keeps the view type it was created with and casts its root view to the matching
 * widget when bound. Item and footer rows get alternating backgrounds by position parity.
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
import net.daum.android.daum.promotion.fortuneteller.data.GeneralData;
import net.daum.android.daum.promotion.sazoo.ui.widget.FortuneGeneralItemView;
import net.daum.android.daum.promotion.sazoo.ui.widget.FortuneGeneralScoreView;

/**
 * 사조 패치 - 종합운
 */
public class FortuneGeneralFragment extends Fragment {

    /**
     * Stays null when there are no arguments or the key is absent; then onViewCreated leaves the
     * list without a layout manager or adapter.
     */
    FortuneResult fortuneResult;

    public FortuneGeneralFragment() {
    }

    @SuppressWarnings("unused")
    public static FortuneGeneralFragment newInstance(Bundle args) {
        FortuneGeneralFragment fragment = new FortuneGeneralFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle bundle = getArguments();
        if(bundle != null) {
            // The same argument key is read by the other result tabs in this package.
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
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.monthly_list);
        // With no result the RecyclerView is left empty rather than showing header and footer.
        if(fortuneResult != null) {
            setupRecyclerView(rv, fortuneResult.getFiveFortuneTab());
        }
}

    private static void setupRecyclerView(RecyclerView recyclerView,
                                                 List<GeneralData> list) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(new GeneralDataRecyclerViewAdapter(list));
    }

    @Override
    public String toString() {
        return "FortuneGeneralFragment{" +
                '}';
    }

    public static class GeneralDataRecyclerViewAdapter
            extends RecyclerView.Adapter<GeneralDataRecyclerViewAdapter.ViewHolder> {

        static final int VIEW_TYPE_HEADER = 0;
        static final int VIEW_TYPE_DATA = 1;
        static final int VIEW_TYPE_FOOTER = 2;

        @Override
        public int getItemViewType(int position) {
            if (values != null) {
                // Example with five values: position 0 is the header, 1 to 5 are data rows, and 6
                // is the footer. A null list gives a count of 0, so the final return is not
                // reached through normal binding.
                return (position == 0) ? VIEW_TYPE_HEADER : ((position <= values.size()) ? VIEW_TYPE_DATA : VIEW_TYPE_FOOTER);
            }
            return VIEW_TYPE_FOOTER;
        }

        private List<GeneralData> values;

        public GeneralDataRecyclerViewAdapter(List<GeneralData> items) {
            values = items;
            // Caps the rows at five: a list of seven gives subList(0, 5) and an item count of 7 (5
            // plus header and footer). subList is a view over the caller's list, not a copy.
            if(items != null && items.size() > 5)
                values = items.subList(0, 5);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            switch (viewType) {
                case VIEW_TYPE_HEADER:
                    view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.view_fortune_general_score, parent, false);
                    break;
                case VIEW_TYPE_FOOTER:
                    view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.view_fortune_footer, parent, false);
                    break;
                case VIEW_TYPE_DATA:
                default:
                    view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.view_fortune_general_item, parent, false);
                    break;
            }
            // The stored view type tells bindView which widget cast to apply, so it must match the
            // layout inflated above.
            return new ViewHolder(view, viewType);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.bindView(values, position);
        }

        @Override
        public int getItemCount() {
            // Adds two rows for header and footer; a null list shows nothing at all, not even
            // those two.
            return (values == null) ? 0 : (values.size() + 2);
        }

        @Override
        public String toString() {
            return "GeneralDataRecyclerViewAdapter{" +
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

            public void bindView(List<GeneralData> values, int position) {
                if (viewRoot != null) {

                    switch (viewType) {
                        // The header receives the whole list, and the return skips the parity
                        // background so it keeps its layout's own background.
                        case VIEW_TYPE_HEADER: {

                            ((FortuneGeneralScoreView) viewRoot)
                                    .bindView(values);
                            return;
                        }

                        // There is no break here: after binding, control falls into the footer
                        // case's break, so data rows also reach the background step below.
                        case VIEW_TYPE_DATA:
                            if (values != null) {
                                // Position 1 maps to index 0; Math.max keeps the index from going
                                // negative.
                                int index = (position - 1);
                                index = Math.max(0, index);
                                ((FortuneGeneralItemView) viewRoot)
                                        .bindView(values.get(index), index);
                            }

                        case VIEW_TYPE_FOOTER:
                            break;

                        default:
                            return;
                    }

                    // Example: the first data row at position 1 gets the odd color, position 2 the
                    // even one, and a footer at position 6 the even one.
                    if ((position % 2) == 0) {
                        viewRoot.setBackgroundResource(R.color.item_background_even);
                    } else {
                        viewRoot.setBackgroundResource(R.color.item_background_odd);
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
