package net.daum.mf.sync;

import android.content.Intent;

import java.util.List;

import net.daum.mf.sync.exception.SyncException;

/**
 * Callbacks registered per datastore through SyncDatastore.setSyncDataStoreInterface. Lifecycle
 * steps come as Pre/Post pairs carrying the Intent and the startBy value that started the sync.
 */
public interface SyncDataStoreInterface {

    /**
     * A sync data store is about to be started
     * @param syncDataStore Synchronizing data store
     */
    public void onPreStartSync(SyncDatastore syncDataStore, Intent intent, String startBy);
    
    /**
     * A sync data store has finished synchronization
     * @param syncDataStore  Synchronized data store
     */
    public void onPostStartSync(SyncDatastore syncDataStore, Intent intent, String startBy);
    
    /**
     * Datastore assets will be stored
     * @param syncDataStore  Stored data store
     */
    public void onPreApplyChanges(SyncDatastore syncDataStore, Intent intent, String startBy);
    
    /**
     * Datastore assets stored
     * @param syncDataStore Data store that assets are stored
     */
    public void onPostApplyChanges(SyncDatastore syncDataStore, Intent intent, String startBy);
    
    /**
     * Pair around clearing the datastore, in the same Pre/Post form as the sync and apply-changes
     * pairs above.
     */
    public void onPreDataStoreClear(SyncDatastore syncDataStore, Intent intent, String startBy);
    
    public void onPostDataStoreClear(SyncDatastore syncDataStore, Intent intent, String startBy);
    
    /**
     * The assets in data store was changed. this will called when from external updates are applied.
     * @param syncDataStore Data store in which changes occurred
     * @param syncRecords Changes changed records
     */
    public void onDatastoreChanged(SyncDatastore syncDataStore, List<SyncRecord> syncRecords);
    
    /**
     * The assets in data store was changed by local update. 
     * @param syncDataStore Data store in which changes occurred
     * @param syncRecords Changes changed records
     */
    public void onDatastoreChangedInTransaction(SyncDatastore syncDataStore, List<SyncRecord> syncRecords);
    
    /**
     * exception occured during update
     * @param syncDataStore Data store in which changes occurred
     * @param e Exception object
     */
    public void onErrorSyncDatastore(SyncDatastore syncDataStore, SyncException e);
    
    /**
     * Datastore record conflict resolution lastest(remote) data
     * @param syncDataStore Data store in which changes occurred
     * @param localData record
     * @param remoteData record
     * @return true : remoteData is lastest
     *         false : localData is lastest
     */
    public boolean onSyncRecordConflict(SyncDatastore syncDataStore, SyncRecord localData, SyncRecord remoteData);
}
