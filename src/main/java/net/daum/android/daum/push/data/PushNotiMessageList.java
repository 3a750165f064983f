package net.daum.android.daum.push.data;

import java.util.List;

/**
 * One page of the push message list as Gson reads it: the items and the newest time stamp among
 * them, which the delivery list keeps to ask for newer messages next time.
 */
public class PushNotiMessageList {
    private List<PushNotiMessageItem> items;
    private long lastTimeStamp;

    public List<PushNotiMessageItem> getItems() {
        return items;
    }

    public long getLastTimeStamp() {
        return lastTimeStamp;
    }
}
