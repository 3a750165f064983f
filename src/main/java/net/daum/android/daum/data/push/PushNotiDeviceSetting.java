/*
 * Carries one device's push notification settings: an instance id, a notification key, a use flag,
 * separate switches for public and personal pushes, and a server message. Only getters, setters
 * and toString are present, so the booleans start false and the references start null until set.
 */
package net.daum.android.daum.data.push;

import net.daum.android.daum.data.ServerMessage;
import com.google.common.base.MoreObjects;

public class PushNotiDeviceSetting {
    private String instanceId;
    private String notiKey;
    private boolean use;

    /**
     * Public and personal switches are independent, and nothing here ties either one to the use
     * flag.
     */
    private boolean publicPushOn;
    private boolean personalPushOn;
    private ServerMessage message;

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getNotiKey() {
        return notiKey;
    }

    public void setNotiKey(String notiKey) {
        this.notiKey = notiKey;
    }

    public boolean isUse() {
        return use;
    }

    public void setUse(boolean use) {
        this.use = use;
    }

    public boolean isPublicPushOn() {
        return publicPushOn;
    }

    public void setPublicPushOn(boolean publicPushOn) {
        this.publicPushOn = publicPushOn;
    }

    public boolean isPersonalPushOn() {
        return personalPushOn;
    }

    public void setPersonalPushOn(boolean personalPushOn) {
        this.personalPushOn = personalPushOn;
    }

    public ServerMessage getMessage() {
        return message;
    }

    public void setMessage(ServerMessage message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("instanceId", instanceId)
                .add("notiKey", notiKey)
                .add("use", use)
                .add("publicPushOn", publicPushOn)
                .add("personalPushOn", personalPushOn)
                .add("message", message)
                .toString();
    }
}
