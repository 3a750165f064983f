/*
 * Sets up the instant search list on a RecyclerView and builds the delayed background request; the
 * caller passes that request's results back through setSearchItems.
 */
package net.daum.android.daum.instantsearch;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import net.daum.android.daum.search.SearchActionListener;

public class InstantSearchController {
    private static final int REQEUST_RESULT_COUNT = 50;

    private InstantSearchAdapter adapter;

    public InstantSearchController(RecyclerView recyclerView, SearchActionListener listener) {
        initRecyclerView(recyclerView, listener);
    }

    private void initRecyclerView(RecyclerView recyclerView, SearchActionListener listener) {
        // Two vertical staggered columns, with gap handling turned off so items are not moved
        // between spans to fill gaps.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new InstantSearchAdapter();
        adapter.setSearchActionListener(listener);
        recyclerView.setAdapter(adapter);
    }

    public void setSearchItems(List<InstantSearchItem> searchItems) {
        adapter.setSearchItems(searchItems);
    }

    public Single<TaskInstantSearch.Result> createSingle(String query) {
        // Each request asks for 50 results. subscribeOn runs the network call on the io scheduler,
        // and delay holds the finished result for 700 ms and emits it on RxJava's computation
        // scheduler. The caller must therefore switch to the main thread before calling
        // setSearchItems.
        return TaskInstantSearch.createSingle(query, REQEUST_RESULT_COUNT)
                .delay(700L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io());
    }
}
