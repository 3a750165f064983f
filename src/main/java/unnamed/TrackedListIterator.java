package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class TrackedListIterator extends DelegateIterator implements ListIterator {
    public final ObservableSubList owner;

    public TrackedListIterator(ObservableSubList subList) {
        super(subList, '\u0000');
        this.owner = subList;
    }

    public TrackedListIterator(ObservableSubList subList, int i) {
        super(subList, ((List) subList.delegate).listIterator(i), '\u0000');
        this.owner = subList;
    }

    @Override
    public final void add(Object obj) {
        ObservableSubList subList = this.owner;
        boolean zIsEmpty = subList.isEmpty();
        checkValid();
        ((ListIterator) this.iterator).add(obj);
        ((ListRoot) subList.owner).totalSize++;
        if (zIsEmpty) {
            subList.publishToRoot();
        }
    }

    @Override
    public final boolean hasPrevious() {
        checkValid();
        return ((ListIterator) this.iterator).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        checkValid();
        return ((ListIterator) this.iterator).nextIndex();
    }

    @Override
    public final Object previous() {
        checkValid();
        return ((ListIterator) this.iterator).previous();
    }

    @Override
    public final int previousIndex() {
        checkValid();
        return ((ListIterator) this.iterator).previousIndex();
    }

    @Override
    public final void set(Object obj) {
        checkValid();
        ((ListIterator) this.iterator).set(obj);
    }
}
