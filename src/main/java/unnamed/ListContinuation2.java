/*
 * Acts as the resume point for ListOwner.loadItems: it saves the resumed value, marks the state,
 * and calls loadItems with itself again.
 */
package unnamed;

import java.util.ArrayList;

public final class ListContinuation2 extends ContinuationImpl3 {
    public Object value;
    public int state;
    public ArrayList items;
    public ArrayList pending;
    public final ListOwner owner;

    public ListContinuation2(ListOwner listOwner, ContinuationImpl3 continuation) {
        super(continuation);
        this.owner = listOwner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // OR-ing in Integer.MIN_VALUE sets the top bit of state while keeping its lower bits.
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadItems(this);
    }
}
