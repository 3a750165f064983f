/*
 * Runs Loader.load on a background thread and applies its result on the main thread to a
 * LoadContext held only through a weak reference. The background step stores any exception in a
 * field instead of throwing. onPostExecute then either reports that exception or, if the context
 * is still reachable and its generation still equals this task's requestId, gives the context's
 * items to the delegate's parent before dispatching the result to the delegate.
 */
package unnamed;

import android.os.AsyncTask;

import java.lang.ref.WeakReference;
import java.util.List;

public final class AsyncLoadTask extends AsyncTask {
    public final boolean flag;
    public final ListDiffCallback source;
    public final WeakReference contextRef;
    public final int requestId;
    public Exception exception = null;

    public AsyncLoadTask(LoadContext loadContext, ListDiffCallback source, int requestId, boolean flag) {
        this.source = source;
        this.contextRef = new WeakReference(loadContext);
        this.requestId = requestId;
        this.flag = flag;
    }

    @Override
    public final Object doInBackground(Object[] voidArray) {
        voidArray = (Void[]) voidArray;
        try {
            return Loader.load(this.source, this.flag);
        } catch (Exception e) {
            this.exception = e;
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object loadResult) {
        LoadResult loadResult2 = (LoadResult) loadResult;
        if (this.exception == null) {
            LoadContext loadContext = (LoadContext) this.contextRef.get();
            if (loadResult2 != null && loadContext != null) {
                SwitchingDelegate delegate = loadContext.delegate;
                // A result whose requestId differs from the context's current generation is
                // dropped, so only the matching request updates the list.
                if (this.requestId == loadContext.generation) {
                    List items = loadContext.items;
                    ((ParentBase) delegate.parent).setItems(items);
                    loadResult2.dispatchTo(delegate);
                }
            }
        } else {
            UnknownFieldException.report(this.exception);
        }
    }
}
