/*
 * Forwards submitted lists to an ae0 differ built over a shared background pool, and reads items
 * and the count straight from the differ's list field f. A p6b listener is registered with the
 * differ at construction, and onCurrentListChanged is an empty hook for subclasses.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AsyncListAdapter extends androidx.recyclerview.widget.h {
    private final yd0 mListener = new p6b(this);
    final ae0 mDiffer;

    public AsyncListAdapter(po5 diffCallback) {
        Object executor = ae0.h;
        zb updateCallback = new zb(this, 0);
        // The pool is created only once, under the hw4.a lock, so adapters constructed at the same
        // time all share one two-thread pool.
        synchronized (hw4.a) {
            if (hw4.b == null) {
                hw4.b = Executors.newFixedThreadPool(2);
            }
        }
        ExecutorService backgroundExecutor = hw4.b;
        coi config = new coi(3, backgroundExecutor, diffCallback);
        mDiffer = new ae0(updateCallback, config);
        // Registers the p6b listener built on this adapter in the differ's d collection.
        mDiffer.d.add(mListener);
    }

    public List<Object> getCurrentList() {
        return mDiffer.f;
    }

    public Object getItem(int position) {
        // Reads the differ's current list, so a position outside 0 to size - 1 fails with the
        // list's own index error.
        return mDiffer.f.get(position);
    }

    @Override
    public int getItemCount() {
        return mDiffer.f.size();
    }

    public void onCurrentListChanged(List<Object> previousList, List<Object> currentList) {}

    public void submitList(List<Object> list) {
        mDiffer.b(list, null);
    }

    public void submitList(List<Object> list, Runnable runnable) {
        mDiffer.b(list, runnable);
    }
}
