/*
 * Process-wide singleton that holds the sync user id, a weak reference to the application context
 * and the named datastores. initializeLibrary must run before datastores are created or read,
 * since finalizeLibrary leaves the map and the context reference null. It also resets everything
 * when the user changes. startSync and clearSync hand work to a SyncService by sending it an
 * Intent carrying the action, user, datastore name and caller tag.
 */
package net.daum.mf.sync;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import net.daum.android.framework.app.AppContextHolder;
import com.google.common.base.Preconditions;

public final class SyncLibrary { 

    private static final String NOT_INIT_EXCEPTION_MSG = "MobileSyncLibrary not initialized.";
    private static final String ALREADY_INIT_EXCEPTION_MSG = "MobileSyncLibrary was already initialized.";
    
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile SyncLibrary _instance;
    
    private AtomicBoolean _initialized = new AtomicBoolean(false);
    /**
     * Held weakly and set to the application context of whatever context is passed in.
     */
    private WeakReference<Context> mApplicationContextRef;
    
    private String mUserId;
    
    private HashMap<String, SyncDatastore> datastoreHashMap = new HashMap<String, SyncDatastore>();
    
    private SyncLibrary() {
    }

    public static SyncLibrary getInstance() {
        if (_instance == null) {
            synchronized (SyncLibrary.class) {
                if (_instance == null) {
                    _instance = new SyncLibrary();
                }
            }
        }
        return _instance;
    }
    
    Context getApplicationContext() {
        Context context = mApplicationContextRef.get();
        return context;
    }
    
    public boolean initializeLibrary(final Context context, final String syncUserId) {

        boolean init = false;
        
        // Runs only when the library is not yet initialized, no user is registered, or the id
        // differs. Calling again with the same user returns false and keeps the existing
        // datastores.
        if (!_initialized.get() || mUserId == null || !mUserId.equals(syncUserId)) {

            // Finalizing comes before the argument check, so a call with an empty id still drops
            // the previous state before Preconditions throws IllegalArgumentException.
            finalizeLibrary();

            Preconditions.checkArgument(!TextUtils.isEmpty(syncUserId), "Null or empty parameter is not allowed.");            
            
            mApplicationContextRef = new WeakReference<Context>(context.getApplicationContext());
            datastoreHashMap = new HashMap<String, SyncDatastore>();
            registerAccount(syncUserId);
            _initialized.set(true);
            init = true;
        }
        
        return init;
    }
    
    /**
     * Closes every datastore, which empties its pending changes, then clears the user id and the
     * initialized flag.
     */
    public void finalizeLibrary() {
        // the map is already gone when the library was finalized before
        if (datastoreHashMap != null) {
            closeAllDatastore();
            datastoreHashMap.clear();
        }
        datastoreHashMap = null;
        
        mApplicationContextRef = null;
        unregisterSyncAccount();
        
        _initialized.set(false);
    }

    /**
     * Creates and returns Datastore to synchronize.
     * 
     * @param dataStoreName name of Datastore
     * @return Datastore that created
     */
    public SyncDatastore createDatastore(String dataStoreName) {
        // A store already registered under the same name is replaced in the map.
        SyncDatastore dataStore = new SyncDatastore(dataStoreName);
        datastoreHashMap.put(dataStoreName, dataStore);
        return dataStore;
    }

    /**
     * Returns Datastore consisting with dataStoreName
     * 
     * @param dataStoreName name of the Datastore
     * @return Datastore of the name
     */
    public SyncDatastore getDataStore(String dataStoreName) {
        // Returns null for a name that was never created.
        SyncDatastore datastore = datastoreHashMap.get(dataStoreName);
        return datastore;
    }
    
    private void closeAllDatastore() {
        for (String key : datastoreHashMap.keySet()) {
            SyncDatastore datastore = datastoreHashMap.get(key);
            datastore.closeDatastore();
        }
    }

    private void registerAccount(String userId) {
        mUserId = userId;
    }
    
    void unregisterSyncAccount() {
        mUserId = null;
    }
    
    public boolean isInitializeLibrary() {
        return _initialized.get();
    }
    
    public String getSyncUserId() {
        return mUserId;
    }
    
    public void startSync(Class<? extends SyncService> synService, String user_id, String datastore, String startBy) {
        startSync(synService, user_id, datastore, startBy, null);
    }
    
    /**
     * Does nothing when user_id is null. Entries in extras are added after the fixed ones, so an
     * extras key such as start_by overrides them.
     */
    public void startSync(Class<? extends SyncService> synService, String user_id, String datastore, String startBy, Bundle extras) {

        if(user_id != null) {
            Intent i = new Intent(getApplicationContext(), synService);
            i.setAction("ACTION_START_SYNC");
            i.putExtra("user_id", user_id);
            i.putExtra("data_store_name", datastore);
            i.putExtra("start_by", startBy);
            if (extras != null) {
                i.putExtras(extras);
            }
            getApplicationContext().startService(i);
        }
    }

    public static void clearSync(Class<? extends SyncService> synService, String user_id, String datastore, String startBy) {

        // Uses the context from AppContextHolder, not the library's stored reference, so it does
        // not depend on initializeLibrary.
        Context context = AppContextHolder.getContext();
        Intent i = new Intent(context, synService);
        i.setAction("ACTION_CLEAR_SYNC");
        i.putExtra("user_id", user_id);
        i.putExtra("data_store_name", datastore);
        i.putExtra("start_by", startBy);
        context.startService(i);
    }
}
