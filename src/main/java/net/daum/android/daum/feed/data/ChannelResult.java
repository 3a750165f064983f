package net.daum.android.daum.feed.data;

/**
 * One channel of the feed server's subscribe/unsubscribe answer: the channel and its subscription
 * type after the call.
 */
public class ChannelResult {
    String channelCode;
    String subscribeType;

    public String getChannelCode() {
        return channelCode;
    }

    public String getSubscribeType() {
        return subscribeType;
    }

    @Override
    public String toString() {
        return "ChannelResult{" +
                "channelCode='" + channelCode + '\'' +
                ", subscribeType='" + subscribeType + '\'' +
                '}';
    }
}
