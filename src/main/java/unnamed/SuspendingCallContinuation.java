/*
 * Holds the resume state for MultiTypeHolder.loadWordList. On resume it stores the value in input,
 * sets the top bit of label and calls loadWordList again with null, three zeros and itself. The
 * count, key, value, total and index fields are not touched here.
 */
package unnamed;

public final class SuspendingCallContinuation extends ContinuationImpl {
    public int count;
    public String key;
    public int label;
    public Object input;
    public Object value;
    public int total;
    public int index;
    public final MultiTypeHolder owner;

    public SuspendingCallContinuation(MultiTypeHolder multiTypeHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = multiTypeHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= 0x80000000;
        return this.owner.loadWordList(null, 0, 0, 0, this);
    }
}
