package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.List;

/**
 * Combines List with KMappedMarker and declares no members of its own.
 */
public interface ObservableList extends List, KMappedMarker {

}
