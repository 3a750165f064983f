package net.daum.android.daum.feed.data;

/**
 * One card impression of the feed, as FeedTiaraManager buffers it and sends the batch as JSON (the
 * field names are the keys).
 */
public class Impression {
    String topImpId;
    String id;
    int pos;
    long ts;

    public void setTopImpId(String topImpId) {
        this.topImpId = topImpId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }
}
