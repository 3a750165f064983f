/*
 * Collects timestamped records posted to a Handler and keeps, for each key, the smallest timestamp
 * seen, in a TreeMap sorted by key. The constructor builds the Handler with this object as its
 * callback, so messages sent to that handler arrive in handleMessage. While isReleased is true,
 * every message is swallowed without touching the map.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.TreeMap;

public final class MinTimestampHandler implements Handler.Callback {
    public final MessageBuffer mutex;
    public MinTimestampListener listener;
    public final WrapperHolder clock;
    public final ServiceHub scheduler;
    public final Handler handler;
    public final TreeMap timestamps;
    public boolean isReleased;

    public MinTimestampHandler(MinTimestampListener listener, WrapperHolder clock, ServiceHub scheduler){
        this.listener = listener;
        this.clock = clock;
        this.scheduler = scheduler;
        timestamps = new TreeMap();
        handler = ScreenUtils.createHandler(this);
        mutex = new MessageBuffer(1);

    }
    public boolean isRunning;
    public boolean hasPending;
    @Override
    public final boolean handleMessage(Message msg){
        if(isReleased){return true;}
        // Any other what returns false, so the Handler falls back to its own handling of that
        // message.
        if (msg.what != 1){return false;}
        TimestampMessage timestampRecord = (TimestampMessage) msg.obj;
        long key = timestampRecord.key;
        long timestamp=timestampRecord.timestamp;
        
        // Keep the smallest timestamp seen for each key.
        Long existingTimestamp = (Long) timestamps.get(key);
        if(existingTimestamp == null){
            timestamps.put(key, timestamp);
            return true;
        }
        // Example for one key: 500, then 300, then 400 leaves 300 stored.
        if(existingTimestamp > timestamp){
            timestamps.put(key, timestamp);
        }
        return true;
    }
}
