/*
 * Walks an object array from a given start index and returns each element in order; remove is not
 * supported.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayIterator3 implements Iterator, Cloneable {
	public final Object[] items;
	public int index;
	public final ArraySource owner;

	/**
	 * The clone shares the items array but keeps its own index, so advancing one iterator does not
	 * move the other.
	 */
	@Override
	public final Object clone() {
		Object[] objArr = this.items;
		return new ArrayIterator3(this.owner, objArr, this.index);
	}

	@Override
	public final boolean hasNext() {
		return this.index < this.items.length;
	}

	@Override
	public final Object next() {
		int i = this.index;
		this.index = i + 1;
		return this.items[i];
	}

	public ArrayIterator3(ArraySource arraySource, Object[] objArr, int i) {
		this.owner = arraySource;
		this.items = objArr;
		this.index = i;
	}

	@Override
	public final void remove() {
		throw new UnsupportedOperationException();
	}
}
