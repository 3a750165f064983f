/*
 * Exposes a backing map through a view object that is built on first request and cached. Equality,
 * hash code and string form all come from that view, so two instances compare by the contents of
 * their maps.
 */
package unnamed;

import java.util.Map;
import java.util.NavigableMap;
import java.util.SortedMap;

public abstract class AbstractMapView {
    public transient EntriesView entries;
    public transient KeySetView keySet;
    public transient MapView mapView;

    public AbstractMapView() {
    }

    // Lazily creates the map view, picking a navigable or sorted variant when the backing map supports it.
    public final Map asMap() {
        MapView result = this.mapView;
        if (result == null) {
            // Every concrete subclass must be a BackedMapView; any other subclass fails here with
            // ClassCastException on the first call.
            BackedMapView view = (BackedMapView) this;
            Map map = view.backing;
            if (map instanceof NavigableMap) {
                result = new NavigableMapView(view, (NavigableMap) view.backing);
            } else if (map instanceof SortedMap) {
                result = new SortedMapView(view, (SortedMap) view.backing);
            } else {
                result = new MapView(view, view.backing, 2);
            }
            // The view is stored so later calls return the same object; the field is transient, so
            // it is not serialized.
            this.mapView = result;
        }
        return result;
    }

    @Override
    public final boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        return (that instanceof AbstractMapView) && asMap().equals(((AbstractMapView) that).asMap());
    }

    @Override
    public final int hashCode() {
        // Both hashCode and toString read the view's delegate directly, which keeps them in line
        // with equals on the views.
        return ((MapView) asMap()).delegate.hashCode();
    }

    @Override
    public final String toString() {
        return ((MapView) asMap()).delegate.toString();
    }

    public AbstractMapView(int i) {
    }
}
