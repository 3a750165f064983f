/*
 * Predicate over a stored collection: modes 0 and 1 answer whether it contains the argument, and
 * any other mode calls retainAll on the argument list and returns whether that list changed.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ContainsPredicate implements s97 {
	public final int mode;
	public final Collection collection;

	@Override
	public final Object invoke(Object obj) {
		int i = mode;
		Collection collection = this.collection;
		switch (i) {
			case 0:
			case 1:
				return Boolean.valueOf(collection.contains(obj));
			default:
				return Boolean.valueOf(((List) obj).retainAll(collection));
		}
	}

	public ContainsPredicate(int i, Collection collection) {
		mode = i;
		this.collection = collection;
	}
}
