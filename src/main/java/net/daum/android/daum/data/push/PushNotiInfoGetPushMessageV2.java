/*
 * Holds a versioned reply: a server message, a wrapper around the list of push messages, the
 * recent message sequences and a minimum and maximum interval in seconds for checking messages. It
 * is a plain holder; references start null and the intervals start at 0.
 */
package net.daum.android.daum.data.push;

import com.google.common.base.MoreObjects;

public class PushNotiInfoGetPushMessageV2 {
    private String version;
    private PushNotiInfoServerMessage message;
    private PushNotiInfoPushMessages pushMessages;
    /**
     * One String rather than a list; its format is not parsed in this class.
     */
    private String recentMesssageSeqs;
    /**
     * Both intervals are ints in seconds and read 0 when never set. No check here keeps the
     * minimum at or below the maximum, so callers get exactly the pair that was stored.
     */
    private int messageCheckMinIntervalSec;
    private int messageCheckMaxIntervalSec;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public PushNotiInfoServerMessage getMessage() {
        return message;
    }

    public void setMessage(
            PushNotiInfoServerMessage message) {
        this.message = message;
    }

    public PushNotiInfoPushMessages getPushMessages() {
        return pushMessages;
    }

    public void setPushMessages(
            PushNotiInfoPushMessages pushMessages) {
        this.pushMessages = pushMessages;
    }

    public String getRecentMesssageSeqs() {
        return recentMesssageSeqs;
    }

    public void setRecentMesssageSeqs(String recentMesssageSeqs) {
        this.recentMesssageSeqs = recentMesssageSeqs;
    }

    public int getMessageCheckMinIntervalSec() {
        return messageCheckMinIntervalSec;
    }

    public void setMessageCheckMinIntervalSec(int messageCheckMinIntervalSec) {
        this.messageCheckMinIntervalSec = messageCheckMinIntervalSec;
    }

    public int getMessageCheckMaxIntervalSec() {
        return messageCheckMaxIntervalSec;
    }

    public void setMessageCheckMaxIntervalSec(int messageCheckMaxIntervalSec) {
        this.messageCheckMaxIntervalSec = messageCheckMaxIntervalSec;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("version", version)
                .add("message", message)
                .add("pushMessages", pushMessages)
                .add("recentMesssageSeqs", recentMesssageSeqs)
                .add("messageCheckMinIntervalSec", messageCheckMinIntervalSec)
                .add("messageCheckMaxIntervalSec", messageCheckMaxIntervalSec)
                .toString();
    }
}
