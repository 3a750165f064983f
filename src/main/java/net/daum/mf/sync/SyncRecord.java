/*
 * In-memory copy of one row: a field map of values plus a map of per-field operations that marks
 * which fields changed since the last update. Setters record a change only when a value differs.
 * updateRecord and deleteRecord then pass the record to its datastore's putChanges, which reads
 * the fields and operations as JSON. Typed getters convert stored values, throwing WrongField for
 * a missing field and WrongType when the value cannot be read as the requested type.
 */
package net.daum.mf.sync;

import java.util.HashMap;
import java.util.Iterator;

import net.daum.mf.sync.exception.SyncRuntimeException;

import org.json.JSONException;
import org.json.JSONObject;

public class SyncRecord { 

    private SyncDatastore mSyncDatastore;
    private String mId;
    private String mTableName;
    private HashMap<String, Object> mFieldMap;
    /**
     * Maps field name to operation code; putField writes P, and updateRecord empties the map after
     * each update.
     */
    private HashMap<String, String> mFieldOpMap;
    private boolean mDeleted;

    public SyncRecord(SyncDatastore syncDatastore, String id, String tableName) {
        mSyncDatastore = syncDatastore;
        mFieldMap = new HashMap<String, Object>();
        mId = id;
        mTableName = tableName;
        mDeleted = false;
        mFieldOpMap = new HashMap<String, String>();
    }

    /**
     * Get id of record.
     * @return id of record.
     */
    public String getId(){
        return mId;
    }

    public String getTableName() {
        return mTableName;
    }

    /**
     * Integers are widened to Long so values read from JSON compare equal with values given to
     * setField(long). A stored JSON 5 becomes Long 5, so setField(key, 5L) then records no change.
     */
    void initField(String key, Object value) {
        if (value instanceof Integer) {
            value = Long.valueOf(((Integer)value).longValue());
        }
        mFieldMap.put(key, value);
    }

    /**
     * The map is taken as given, so the Integer-to-Long step in initField is not applied to it.
     */
    void initFields(HashMap<String, Object> fields) {
        mFieldMap = fields;
    }

    void initFields(String jsonString) throws JSONException {
        JSONObject json = new JSONObject(jsonString);
        for (Iterator<String> keysIter = json.keys(); keysIter.hasNext();) {
            String key = keysIter.next();
            initField(key, json.get(key));
        }
    }

    /**
     * The field operations are cleared only after putChanges has serialized them, so the next
     * update carries just the fields changed since this one.
     */
    public void updateRecord() throws SyncRuntimeException.InvalidState {
        if (mDeleted) {
            throw new SyncRuntimeException.InvalidState();
        }

        mSyncDatastore.putChanges("state_update", this);
        mFieldOpMap.clear();
    }

    /**
     * A second delete throws, since mDeleted is set before the change is queued.
     */
    public void deleteRecord() throws SyncRuntimeException.InvalidState {
        if (mDeleted) {
            throw new SyncRuntimeException.InvalidState();
        }

        mDeleted = true;
        mSyncDatastore.putChanges("state_delete", this);
    }

    private SyncRecord putField(String key, Object value) {
        if (!mFieldMap.containsKey(key) || !mFieldMap.get(key).equals(value)) {
            initField(key, value);
            mFieldOpMap.put(key, "P");
        }
        return this;
    }

    public SyncRecord setField(String key,  boolean value) {
        return putField(key, Boolean.valueOf(value));
    }

    /**
     * Accepts a Boolean or the text true or false in any case. A JSON null stored as
     * JSONObject.NULL is not null here, so it gives WrongType.
     */
    public boolean getBoolean(String key) throws SyncRuntimeException.WrongField, SyncRuntimeException.WrongType {
        Object value = mFieldMap.get(key);
        if (value == null) {
            throw new SyncRuntimeException.WrongField();
        }

        boolean result = false;
        if (value.equals(Boolean.FALSE) || (value instanceof String && ((String)value).equalsIgnoreCase("false"))) {
            result = false;
        }
        else if (value.equals(Boolean.TRUE) || (value instanceof String && ((String)value).equalsIgnoreCase("true"))) {
            result = true;
        }
        else {
            throw new SyncRuntimeException.WrongType();
        }

        return result;
    }

    public SyncRecord setField(String key,  long value) {
        return putField(key, Long.valueOf(value));
    }

    public long getLong(String key) throws SyncRuntimeException.WrongField, SyncRuntimeException.WrongType {
        Object value = mFieldMap.get(key);
        if (value == null) {
            throw new SyncRuntimeException.WrongField();
        }

        long result = 0;
        try {
            // A Number is truncated, so a stored 3.9 reads as 3. A value that is neither a Number
            // nor a String fails its cast and is reported as WrongType.
            if (value instanceof Number) {
                result = ((Number)value).longValue();
            }
            else {
                result = Long.parseLong((String)value);
            }
        }
        catch (Exception e) {
            throw new SyncRuntimeException.WrongType();
        }
        return result;
    }

    public SyncRecord setField(String key,  double value) {
        return putField(key, Double.valueOf(value));
    }

    public double getDouble(String key) throws SyncRuntimeException.WrongField, SyncRuntimeException.WrongType {
        Object value = mFieldMap.get(key);
        if (value == null) {
            throw new SyncRuntimeException.WrongField();
        }

        double result = 0d;
        try {
            if (value instanceof Number) {
                result = ((Number)value).doubleValue();
            }
            else {
                result = Double.parseDouble((String)value);
            }
        }
        catch (Exception e) {
            throw new SyncRuntimeException.WrongType();
        }
        return result;
    }

    public SyncRecord setField(String key,  String value) {
        return putField(key, value);
    }

    public String getString(String key) throws SyncRuntimeException.WrongField, SyncRuntimeException.WrongType {
        Object value = mFieldMap.get(key);
        if (value == null) {
            throw new SyncRuntimeException.WrongField();
        }

        String result = null;
        // No conversion is done: a number field gives WrongType, while JSONObject.NULL reads as
        // null.
        if (value instanceof String) {
            result = (String)value;
        }
        else if (value.equals(JSONObject.NULL)) {
            result = null;
        }
        else {
            throw new SyncRuntimeException.WrongType();
        }
        return result;
    }

    public JSONObject getFieldJSONObject() throws JSONException {
        JSONObject json = new JSONObject();
        for (String field : mFieldMap.keySet()) {
            Object value = mFieldMap.get(field);
            // Null values are written as JSONObject.NULL so the key is kept in the JSON.
            json.put(field, value == null ? JSONObject.NULL : value);
        }
        return json;
    }

    public JSONObject getFieldOpJSONObject() throws JSONException {
        JSONObject json = new JSONObject();
        for (String field : mFieldOpMap.keySet()) {
            Object value = mFieldOpMap.get(field);
            // Only P and D operations pass; entries with other codes or null values are left out.
            if(value instanceof String == false || Utils.checkValidFieldOp((String)value) == false) {
                continue;
            }
            json.put(field, value);
        }
        return json;
    }

    public boolean isDeleted() {
        return mDeleted;
    }

    void setDeleted(boolean deleted) {
        mDeleted = deleted;
    }

    /**
     * Also true for a field that is present with a null or JSON null value.
     */
    public boolean hasField(String key) {
        return mFieldMap.containsKey(key);
    }
}
