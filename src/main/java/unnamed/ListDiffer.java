/*
 * Tracks the list an adapter currently shows and applies new submissions. When either the old or
 * the new list is null, it reports the insert or removal directly; every other change is handed to
 * a DiffTask on the background executor. Listeners are told of each direct change and receive both
 * the previous and the new read-only lists.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class ListDiffer {
	public static final DefaultCallback EMPTY_CALLBACK = new DefaultCallback();
	public final TypedHolder2 adapterCallback;
	public final ChunkNode backgroundExecutor;
	public final DefaultCallback defaultCallback;
	public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
	public List currentList;
	public List readOnlyList = Collections.EMPTY_LIST;
	public int maxScheduledGeneration;

	public ListDiffer(TypedHolder2 typedHolder2, ChunkNode chunkNode) {
		this.adapterCallback = typedHolder2;
		this.backgroundExecutor = chunkNode;
		this.defaultCallback = EMPTY_CALLBACK;
	}

	/**
	 * Gives each listener's adapter the list passed in as the previous list and the current
	 * read-only list as the new one, then runs the callback.
	 */
	public final void notifyCurrentListChanged(List list, Runnable runnable) {
		for (ListListener listener : (CopyOnWriteArrayList<ListListener>) this.listeners) {
			List list2 = this.readOnlyList;
			((AdapterListListener) listener).adapter.onCurrentListChanged(list, list2);
		}
		if (runnable != null) {
			runnable.run();
		}
	}

	public final void submitList(List list, Runnable runnable) {
		// The generation rises on every call, even a resubmission of the same list, and the new
		// value travels with the DiffTask.
		int i = this.maxScheduledGeneration + 1;
		this.maxScheduledGeneration = i;
		List list2 = this.currentList;
		if (list == list2) {
			if (runnable != null) {
				runnable.run();
				return;
			}
			return;
		}
		List list3 = this.readOnlyList;
		TypedHolder2 typedHolder2 = this.adapterCallback;
		if (list == null) {
			// currentList is non-null here because list is null and differs from it.
			int size = list2.size();
			this.currentList = null;
			this.readOnlyList = Collections.EMPTY_LIST;
			typedHolder2.onRemoved(0, size);
			notifyCurrentListChanged(list3, runnable);
			return;
		}
		if (list2 == null) {
			this.currentList = list;
			this.readOnlyList = Collections.unmodifiableList(list);
			typedHolder2.onInserted(0, list.size());
			notifyCurrentListChanged(list3, runnable);
			return;
		}
		ChunkNode chunkNode = this.backgroundExecutor;
		List list4 = this.currentList;
		((Executor) chunkNode.executor).execute(new DiffTask(this, list4, list, i, runnable));
	}
}
