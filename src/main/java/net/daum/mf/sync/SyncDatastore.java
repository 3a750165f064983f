/*
 * Holds one named datastore's pending local edits and reads its stored records. SyncRecord calls
 * putChanges on insert, update and delete, which folds the edits into one DataRecord per store,
 * table and record key. getChanges hands out a list of those entries, and clearChanges or
 * closeDatastore empties them. The read methods query DatabaseOpenHelper for the current user
 * taken from SyncLibrary and rebuild SyncRecord objects from each row's JSON data.
 */
package net.daum.mf.sync;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.daum.mf.sync.domain.DataRecord;
import net.daum.mf.sync.exception.SyncException;

import org.json.JSONException;
import org.json.JSONObject;

public class SyncDatastore { 

    /**
     * Pending edits keyed by makeChangeKey, so a record has at most one entry however many times
     * it is edited.
     */
    private HashMap<String, DataRecord> mChanges;
    private String mName;
    /* package */ SyncDataStoreInterface mSyncDataStoreInterface;
    /* package */ final SyncDatastoreStatus mSyncStatus;

    /**
     * Constructor of Datastore
     * @param name Name of datastore(access key)
     */
    public SyncDatastore(String name){
        mChanges = new HashMap<String, DataRecord>();
        mName = name;
        mSyncStatus = new SyncDatastoreStatus();
    }

    public void closeDatastore() {
        mChanges.clear();
    }

    /** set datastore name
     * @param dataStoreName name of data store
     */
    public void setName(String dataStoreName){
        mName = dataStoreName;
    }

    /** get datastore name
     * @return name of data store
     */
    public String getName(){
        return mName;
    }

    /**
     * A first edit of a key creates a DataRecord with the current fields and a timestamp, and
     * stores field operations only for state_update. A later edit on a pending update either turns
     * it into a delete, keeping the last data, or overwrites its data, time and field operations
     * while the state stays state_update. A pending delete, or an entry in any other state such as
     * state_insert, is left as it is. A JSONException is caught here, so callers get no error.
     */
    void putChanges(String state, SyncRecord syncRecord) {
        try {
            String key = makeChangeKey(syncRecord);
            DataRecord changelet = mChanges.get(key);
            if (changelet == null) {
                changelet = new DataRecord(mName, syncRecord.getTableName(), syncRecord.getId(), state, false);
                changelet.setData(syncRecord.getFieldJSONObject().toString());
                changelet.setTimestamp(System.currentTimeMillis());
                if ("state_update".equals(state)) {
                    changelet.setFieldOp(syncRecord.getFieldOpJSONObject().toString());
                }
                mChanges.put(key, changelet);
            }
            else {
                String olddata = changelet.getState();
                if ("state_update".equals(olddata)) {
                    if ("state_delete".equals(state)) {
                        // delete
                        changelet.setState(state);
                    }
                    else {
                        // update
                        changelet.setData(syncRecord.getFieldJSONObject().toString());
                        changelet.setTimestamp(System.currentTimeMillis());
                        changelet.setFieldOp(syncRecord.getFieldOpJSONObject().toString());
                    }
                    mChanges.put(key, changelet);
                }
                else if ("state_delete".equals(olddata)) {
                    // a pending delete is kept as it is
                }
            }
        } catch (JSONException e) {
        }
    }
    
    public interface RecordGetCallback extends Addable<SyncRecord> {
    }
    
    /**
     * Delivers nothing and raises nothing when the application context is null. Rows are gathered
     * into a list first, then each becomes a SyncRecord whose deleted flag comes from
     * state_delete. A row whose data is not valid JSON is skipped rather than passed to getter.
     */
    public void getTableRecords(String tableId, RecordGetCallback getter) throws SyncException.Database {
        Context context = SyncLibrary.getInstance().getApplicationContext();
        if(context != null) {
            DatabaseOpenHelper dbhelper = DatabaseOpenHelper.getInstance(context);
            
            DatabaseOpenHelper.SyncDataQueryBuilder builder = new DatabaseOpenHelper.SyncDataQueryBuilder(SyncLibrary.getInstance().getSyncUserId(), mName);
            builder.setTableId(tableId);
            
            final ArrayList<DataRecord> dataList = new ArrayList<DataRecord>();
            dbhelper.getRecords(builder, new DatabaseOpenHelper.QueryResultListener() {
                @Override
                public void add(DataRecord record) {
                    dataList.add(record);
                }
            });
            
            for(DataRecord record : dataList) {
                SyncRecord syncRecord = new SyncRecord(this, record.getRecordId(), tableId);
                syncRecord.setDeleted("state_delete".equals(record.getState()));
                try {
                    JSONObject data = new JSONObject(record.getData());
                    for (Iterator<String> keysIter = data.keys(); keysIter.hasNext();) {
                        String key = keysIter.next();
                        syncRecord.initField(key, data.get(key));
                    }
                    getter.add(syncRecord);
                } catch (JSONException e) { }
            }
        }
    }

    public ArrayList<SyncRecord> getTableRecordList(String tableId) throws SyncException.Database {
        final ArrayList<SyncRecord> list = new ArrayList<SyncRecord>();
        
        getTableRecords(tableId, new RecordGetCallback() {
            @Override
            public void add(SyncRecord record) {
                list.add(record);
            }
        });
        
        return list;
    }
    
    /**
     * Keyed by record id, so if two rows share an id the later one replaces the earlier.
     */
    public Map<String, SyncRecord> getTableRecordMap(String tableId) throws SyncException.Database {
        final Map<String, SyncRecord> list = new HashMap<String, SyncRecord>();
        
        getTableRecords(tableId, new RecordGetCallback() {
            @Override
            public void add(SyncRecord record) {
                list.put(record.getId(), record);
            }
        });
        
        return list;
    }

    /**
     * Returns 0 when the application context is null.
     */
    public int getTableRecordCount(String tableId, boolean withDeleted) throws SyncException.Database {
        int count = 0;
        Context context = SyncLibrary.getInstance().getApplicationContext();
        if(context != null) {
            final String userId = SyncLibrary.getInstance().getSyncUserId();
            DatabaseOpenHelper dbhelper = DatabaseOpenHelper.getInstance(context);
            count = dbhelper.getRecordCount(userId, mName, tableId, withDeleted);
        }        
        return count;
    }

    /**
     * For store memo, table notes and id 42, the key is memo_notes_42.
     */
    private String makeChangeKey(SyncRecord syncRecord) {
        return Utils.makeKey(mName, syncRecord.getTableName(), syncRecord.getId());
    }

    public void insertRecord(SyncRecord syncRecord) {
        putChanges("state_insert", syncRecord);
    }

    /**
     * The list is new, but its DataRecord objects are the ones held in mChanges, so changing them
     * alters the pending edits.
     */
    public ArrayList<DataRecord> getChanges() {
        return new ArrayList<DataRecord>(mChanges.values());
    }
    
    public void clearChanges() {
        mChanges.clear();
    }
    
    public void setSyncDataStoreInterface(SyncDataStoreInterface iface) {
        mSyncDataStoreInterface = iface;
    }

    public SyncDatastoreStatus getSyncStatus() {
        return mSyncStatus;
    }
}
