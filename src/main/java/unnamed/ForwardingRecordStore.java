/*
 * Store decorator that passes record operations to a wrapped RecordStore, checking arguments for
 * null first. Two calls do extra work on the way back: findRecord rebuilds the found record from
 * its fields, and getAllRecords copies and sorts the delegate's records into a new list. The
 * forwarding methods are final, so subclasses can add behaviour only through other members.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Forwards every operation to a wrapped store.
public abstract class ForwardingRecordStore extends RecordStore {

    /**
     * Non-null target of the forwarded calls, fixed at construction.
     */
    public final RecordStore delegate;

    public ForwardingRecordStore(RecordStore recordStore) {
        if (recordStore == null) throw new NullPointerException();
        delegate = recordStore;
    }

    @Override
    public final void close() {
        delegate.close();
    }

    @Override
    public final RecordBlock getRecordBlock(RecordSpec recordSpec) {
        if (recordSpec == null) throw new NullPointerException();
        return delegate.getRecordBlock(recordSpec);
    }

    @Override
    public final RecordStats getRecordStats(RecordSpec recordSpec) {
        if (recordSpec == null) throw new NullPointerException();
        return delegate.getRecordStats(recordSpec);
    }

    @Override
    public final RecordInfo findRecord(RecordSpec recordSpec) {
        if (recordSpec == null) throw new NullPointerException();
        RecordInfo record = delegate.findRecord(recordSpec);
        if (record == null) {
            return null;
        }
        // A record with no spec is returned as is. Otherwise a new RecordInfo is built from the
        // same markers, block indexes, ids and attributes, and a null attributes map throws
        // NullPointerException.
        RecordSpec spec = (RecordSpec) record.spec;
        if (spec == null) {
            return record;
        }
        Map attributes = (Map) record.attributes;
        if (attributes == null) throw new NullPointerException();
        return new RecordInfo(
                record.deletionMarker,
                record.sequentialDeletionMarker,
                spec,
                (Long) record.originalRecordBlockIndex,
                (Long) record.originalRecordId,
                (Long) record.undeletedRecordBlockIndex,
                (Long) record.undeletedRecordId,
                attributes);
    }

    @Override
    public final List getAllRecords(RecordSpec recordSpec) {
        Iterable allRecords = (Iterable) delegate.getAllRecords(recordSpec);
        // The result is a new list, so later changes to the delegate's collection don't alter it.
        // A null element throws NullPointerException before CollectionSorting.sort orders the
        // copy.
        ArrayList<RecordSpec> snapshot = new ArrayList<>();
        for (RecordSpec spec : (Iterable<RecordSpec>) allRecords) {
            if (spec == null) throw new NullPointerException();
            snapshot.add(spec);
        }
        CollectionSorting.sort(snapshot);
        return snapshot;
    }

    @Override
    public final RecordHandle getRecord(RecordSpec recordSpec) {
        if (recordSpec == null) throw new NullPointerException();
        return delegate.getRecord(recordSpec);
    }

    @Override
    public final void updateRecord(RecordSpec recordSpec, RecordSpec updatedRecordSpec) {
        if (recordSpec == null || updatedRecordSpec == null) throw new NullPointerException();
        delegate.updateRecord(recordSpec, updatedRecordSpec);
    }

    @Override
    public final void deleteRecord(RecordSpec recordSpec) {
        if (recordSpec == null) throw new NullPointerException();
        delegate.deleteRecord(recordSpec);
    }

    @Override
    public final void clearRecords(RecordSpec recordSpec) {
        if (recordSpec == null) throw new NullPointerException();
        delegate.clearRecords(recordSpec);
    }

    @Override
    public final String toString() {
        // Prints the runtime class's simple name around the delegate, such as Name(delegate text),
        // so each subclass shows its own name.
        return Reflections.INSTANCE.kotlinClass(getClass()).getSimpleName() + "(" + delegate + ")";
    }

}
