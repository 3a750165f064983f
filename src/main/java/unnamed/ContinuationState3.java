/*
 * Suspension frame for DataStoreRepository.load, holding fields that must survive across its
 * suspension points. On resume it stores the value in input, sets the top bit of label, and calls
 * load again with false and this frame.
 */
package unnamed;

import java.io.Serializable;

public final class ContinuationState3 extends ContinuationImpl3 {
    public Object result;
    public Object lastValue;
    public Serializable key;
    public SerializableBox owner;
    public boolean started;
    public int step;
    public Object input;
    public int label;
    public final DataStoreRepository host;

    public ContinuationState3(DataStoreRepository dataStoreRepository, ContinuationImpl3 passed) {
        super(passed);
        this.host = dataStoreRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return DataStoreRepository.load(this.host, false, this);
    }
}
