/*
 * Wraps the list of push messages so it can sit as one nested object. The setter stores the
 * caller's list reference as given.
 */
package net.daum.android.daum.data.push;

import java.util.ArrayList;

import com.google.common.base.MoreObjects;

public class PushNotiInfoPushMessages {
    private ArrayList<PushNotiInfoPushMessage> pushMessage;

    public ArrayList<PushNotiInfoPushMessage> getPushMessage() {
        return pushMessage;
    }

    public void setPushMessage(ArrayList<PushNotiInfoPushMessage> pushMessage) {
        this.pushMessage = pushMessage;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("pushMessage", pushMessage)
                .toString();
    }
}
