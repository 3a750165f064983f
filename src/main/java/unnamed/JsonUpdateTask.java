/*
 * A background task that turns a JSONObject into a string and pushes it into native views
 * registered in NativeViewRegistry, calling callOmidBridge with "setNativeViewHierarchy". Mode 0
 * always serializes the payload and marks matching holders with state 3, skipping holders already
 * at 3. Any other mode first compares the payload with records.lastPayload, skips the work when
 * isSameJson reports a match, and otherwise stores the payload and marks holders with state 2. A
 * view is updated only if its tag is in viewTags and its holder's timestamp is not later than
 * minTimestamp.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;

import org.json.JSONObject;

public final class JsonUpdateTask extends AsyncTaskBase {
    public final long minTimestamp;
    public final JSONObject payload;
    public final HashSet viewTags;
    public final int mode;

    public JsonUpdateTask(TableRecords records, HashSet set, JSONObject payload, long j, int i) {
        super(records);
        this.mode = i;
        // Copies the caller's set, so later changes to that set do not alter which views this task
        // targets.
        this.viewTags = new HashSet(set);
        this.payload = payload;
        this.minTimestamp = j;
    }

    public void updateNativeHierarchy(String str) {
        NativeViewRegistry instance = NativeViewRegistry.instance;
        if (instance != null) {
            // Iterates a read-only view of the registry's views; nothing happens when the registry
            // instance is null.
            for (NativeViewEntry nativeViewEntry : Collections.unmodifiableCollection(instance.views)) {
                if (this.viewTags.contains(nativeViewEntry.tag)) {
                    NativeBridgeHolder nativeBridgeHolder = nativeViewEntry.holder;
                    // Holders already at state 3 are not sent the hierarchy again, and holders
                    // with a timestamp newer than minTimestamp are left alone.
                    if (this.minTimestamp >= nativeBridgeHolder.timestamp && nativeBridgeHolder.state != 3) {
                        nativeBridgeHolder.state = 3;
                        HomeFeedComposablesKt2.callOmidBridge(nativeBridgeHolder.getView(), "setNativeViewHierarchy", str, nativeBridgeHolder.view);
                    }
                }
            }
        }
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        switch (this.mode) {
            case 0:
                return this.payload.toString();
            default:
                TableRecords tableRecords = this.records;
                String str = null;
                // When the payload matches the last one, null is returned. onResult then skips
                // every bridge call through its isEmpty check but still reaches super.onResult.
                if (!OmidTask.isSameJson(this.payload, (JSONObject) tableRecords.lastPayload)) {
                    tableRecords.lastPayload = this.payload;
                    str = this.payload.toString();
                }
                return str;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        switch (this.mode) {
            case 0:
                // Mode 0 updates the views here and then calls super.onResult directly, bypassing
                // this class's onResult.
                String str = (String) obj;
                updateNativeHierarchy(str);
                super.onResult(str);
                return;
            default:
                // Other modes go through onResult below, where the empty check and the state 2
                // marking happen.
                onResult((String) obj);
                return;
        }
    }

    @Override
    public final void onResult(String str) {
        switch (this.mode) {
            case 0:
                updateNativeHierarchy(str);
                super.onResult(str);
                return;
            default:
                if (!TextUtils.isEmpty(str)) {
                    NativeViewRegistry instance = NativeViewRegistry.instance;
                    if (instance != null) {
                        for (NativeViewEntry nativeViewEntry : Collections.unmodifiableCollection(instance.views)) {
                            if (this.viewTags.contains(nativeViewEntry.tag)) {
                                NativeBridgeHolder nativeBridgeHolder = nativeViewEntry.holder;
                                // Unlike mode 0, holders are updated whatever their current state,
                                // then set to 2.
                                if (this.minTimestamp >= nativeBridgeHolder.timestamp) {
                                    nativeBridgeHolder.state = 2;
                                    HomeFeedComposablesKt2.callOmidBridge(nativeBridgeHolder.getView(), "setNativeViewHierarchy", str, nativeBridgeHolder.view);
                                }
                            }
                        }
                    }
                }
                super.onResult(str);
                return;
        }
    }
}
