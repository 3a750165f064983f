/*
 * Iterates both ways over a vector split into a trie of full 32-element blocks plus a tail array.
 * Positions below the trie size are served by the TrieIterator, and later ones by indexing the
 * tail directly. The inherited index is the shared cursor and moves in step with the trie
 * iterator.
 */
package unnamed;

public final class PersistentVectorIterator extends ListIteratorBase {

    public final Object[] tail;

    public final TrieIterator trieIterator;

    public PersistentVectorIterator(Object[] root, int i, Object[] tail, int size, int height) {
        super(i, size);
        this.tail = tail;
        // number of elements stored in the trie, excluding the tail
        int rootSize = (size - 1) & (-32);
        // A start position inside the tail clamps the trie iterator to its end, so next() goes
        // straight to the tail.
        if (i > rootSize) {
            i = rootSize;
        }
        this.trieIterator = new TrieIterator(root, i, rootSize, height);
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            MultiModeHandler.throwNoSuchElement();
            return null;
        }
        TrieIterator trieIterator = this.trieIterator;
        if (trieIterator.hasNext()) {
            index++;
            return trieIterator.next();
        }
        Object[] tail = this.tail;
        int i = index;
        index = i + 1;
        // Once the trie is exhausted, position index maps to tail slot index - trieSize; with size
        // 70, index 66 returns tail[2].
        return tail[i - trieIterator.trieSize];
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (!hasPrevious()) {
            MultiModeHandler.throwNoSuchElement();
            return null;
        }
        int i = index;
        TrieIterator trieIterator = this.trieIterator;
        int trieSize = trieIterator.trieSize;
        // With the cursor at or below the trie size, the previous element lies in the trie. Above
        // it, element index - 1 lies in the tail, so index 66 returns tail[1] and leaves the trie
        // iterator untouched.
        if (i <= trieSize) {
            index = i - 1;
            return trieIterator.previous();
        }
        index = i - 1;
        return this.tail[(i - 1) - trieSize];
    }
}
