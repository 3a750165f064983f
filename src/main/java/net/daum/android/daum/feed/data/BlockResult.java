/*
 * Holds the result of blocking one content item: its channel code, content id and a status string.
 * It has plain getters and setters and a toString for logs, and it does no parsing or checks of
 * its own.
 */
package net.daum.android.daum.feed.data;

public class BlockResult {
    String channelCode;
    long contentId;
    String status;

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public long getContentId() {
        return contentId;
    }

    public void setContentId(long contentId) {
        this.contentId = contentId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "BlockResult{" +
                "channelCode='" + channelCode + '\'' +
                ", status='" + status + '\'' +
                ", contentId=" + contentId +
                '}';
    }
}
