package unnamed;

import android.database.Observable;

/** Observable that dispatches data change notifications to registered observers. */
public final class DataChangeObservable extends Observable {
  /** Returns whether anyone is subscribed to this observable. */
  public boolean isObserved() {
    // True when at least one observer is registered.
    return !mObservers.isEmpty();
  }

  /** Notifies all observers that the underlying data has changed. */
  public void notifyChanged() {
    // Observers are notified from last to first.
    for (int i = mObservers.size() - 1; i >= 0; i--) {
      ((DataObserver) mObservers.get(i)).onChanged();
    }
  }

  /** Notifies all observers that a range of items has changed. */
  public void notifyItemRangeChanged(int positionStart, int itemCount) {
    // Same last-to-first order as notifyChanged(). An observer that unregisters itself during its
    // callback does not cause any earlier one to be skipped.
    for (int i = mObservers.size() - 1; i >= 0; i--) {
      ((DataObserver) mObservers.get(i)).onItemRangeChanged(positionStart, itemCount);
    }
  }

  /** Notifies all observers that a range changed with an optional payload. */
  public void notifyItemRangeChangedWithPayload(
      int positionStart, int itemCount, Object payload) {
    // Every registered observer must be a DataObserver; any other type fails the cast with
    // ClassCastException.
    for (int i = mObservers.size() - 1; i >= 0; i--) {
      ((DataObserver) mObservers.get(i)).onItemRangeChangedWithPayload(positionStart, itemCount, payload);
    }
  }

  /** Notifies all observers that a range of items has been inserted. */
  public void notifyItemRangeInserted(int positionStart, int itemCount) {
    // Positions and counts are forwarded unchecked, so an itemCount of zero still reaches every
    // observer.
    for (int i = mObservers.size() - 1; i >= 0; i--) {
      ((DataObserver) mObservers.get(i)).onItemRangeInserted(positionStart, itemCount);
    }
  }

  /** Notifies all observers that a range of items has been removed. */
  public void notifyItemRangeRemoved(int positionStart, int itemCount) {
    for (int i = mObservers.size() - 1; i >= 0; i--) {
      ((DataObserver) mObservers.get(i)).onItemRangeRemoved(positionStart, itemCount);
    }
  }

  /** Notifies all observers that the data is no longer valid. */
  public void notifyInvalidated() {
    for (int i = mObservers.size() - 1; i >= 0; i--) {
      ((DataObserver) mObservers.get(i)).onInvalidated();
    }
  }
}
