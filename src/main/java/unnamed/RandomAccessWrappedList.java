/*
 * Adds the RandomAccess marker to ObservableSubList and passes all four constructor arguments
 * straight to the superclass.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * A wrapped {@link RandomAccess} implementation of {@link List}.
 */
public final class RandomAccessWrappedList extends ObservableSubList implements RandomAccess {

    public RandomAccessWrappedList(
            ListRoot list,
            Object key,
            List subList,
            ObservableSubList observableSubList) {
        super(list, key, subList, observableSubList);
    }
}
