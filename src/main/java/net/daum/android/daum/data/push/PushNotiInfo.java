/*
 * Groups one push notification's server message with its flag, message sequence and group key.
 * Nothing is parsed or checked here; each field is null until its setter runs.
 */
package net.daum.android.daum.data.push;

import com.google.common.base.MoreObjects;

public class PushNotiInfo {
    private PushNotiInfoServerMessage message;
    private String notiFlag;
    /**
     * Held as a String, so any ordering of sequences is left to the code that reads it.
     */
    private String msgSeq;
    private String groupKey;

    public PushNotiInfoServerMessage getMessage() {
        return message;
    }

    public void setMessage(PushNotiInfoServerMessage message) {
        this.message = message;
    }

    public String getNotiFlag() {
        return notiFlag;
    }

    public void setNotiFlag(String notiFlag) {
        this.notiFlag = notiFlag;
    }

    public String getMsgSeq() {
        return msgSeq;
    }

    public void setMsgSeq(String msgSeq) {
        this.msgSeq = msgSeq;
    }

    public String getGroupKey() {
        return groupKey;
    }

    public void setGroupKey(String groupKey) {
        this.groupKey = groupKey;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("message", message)
                .add("notiFlag", notiFlag)
                .add("msgSeq", msgSeq)
                .add("groupKey", groupKey)
                .toString();
    }
}
