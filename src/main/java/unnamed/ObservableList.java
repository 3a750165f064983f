package unnamed;

import java.util.List;

/**
 * Combines List with ReadOnlyCollection and declares no members of its own.
 */
public interface ObservableList extends List, ReadOnlyCollection {

}
