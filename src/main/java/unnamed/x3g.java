/*
 * Snapshot-backed mutable state whose value lives in a chain of w3g records starting at
 * firstStateRecord. Reads resolve a record for the current snapshot through n3g. Writes return
 * early when the policy calls the old and new values equivalent. Otherwise the record is written
 * under the n3g.c lock and n3g.n is called afterwards. g merges concurrent changes by keeping
 * current only when the policy matches its value with the applied value, and returns null
 * otherwise.
 */
package unnamed;

public abstract class x3g extends xbg implements v3g {

    public w3g firstStateRecord;

    public final y3g policy;

    public x3g(Object obj, y3g policy) {
        this.policy = policy;
        h3g snapshot = n3g.k();
        w3g record = new w3g(snapshot.g(), obj);
        // Outside an am7 snapshot, a second record with id 1 holding the same initial value is
        // chained behind the first.
        if (!(snapshot instanceof am7)) {
            record.b = new w3g(1L, obj);
        }
        this.firstStateRecord = record;
    }

    @Override
    public final Object getValue() {
        return ((w3g) n3g.t(this.firstStateRecord, this)).c;
    }

    @Override
    public final zbg g(zbg previous, zbg current, zbg applied) {
        Object currentValue = ((w3g) current).c;
        Object appliedValue = ((w3g) applied).c;
        if (this.policy.l(currentValue, appliedValue)) {
            return current;
        }
        return null;
    }

    @Override
    public final void setValue(Object obj) {
        w3g readable = (w3g) n3g.i(this.firstStateRecord);
        // An equivalent value returns here, so no record is written and n3g.n is not called.
        if (this.policy.l(readable.c, obj)) {
            return;
        }
        w3g record = this.firstStateRecord;
        h3g snapshot;
        synchronized (n3g.c) {
            snapshot = n3g.k();
            ((w3g) n3g.o(record, this, snapshot, readable)).c = obj;
        }
        n3g.n(snapshot, this);
    }

    @Override
    public final String toString() {
        return "MutableState(value=" + ((w3g) n3g.i(this.firstStateRecord)).c + ")@" + hashCode();
    }

    @Override
    public final Object k() {
        return getValue();
    }

    @Override
    public final y3g i() {
        return this.policy;
    }

    @Override
    public final void c(zbg record) {
        record.getClass();
        this.firstStateRecord = (w3g) record;
    }

    @Override
    public final s97 e() {
        return new ResultDispatcher(this, 10);
    }

    @Override
    public final zbg f() {
        return this.firstStateRecord;
    }
}
