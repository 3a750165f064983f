/*
 * Turns a JSON reply into a result holding a message, instance id, user id, public and personal
 * push flags and a refresh interval in hours. parse requires a "message" object and reads each
 * other key only when present, so absent keys keep the field defaults. Null or empty text and any
 * JSON error make parse return null, so callers must check for null.
 */
package net.daum.android.daum.data.push;

import android.text.TextUtils;

import com.google.common.base.MoreObjects;

import org.json.JSONException;
import org.json.JSONObject;

public class RefreshInstanceResult {
    private ResultMessage message;
    private String instanceId;
    private boolean publicPushOn;
    private boolean personalPushOn;
    private String userId;
    /**
     * A reply without an intervalHr key leaves this at 24.
     */
    private int intervalHr = 24;

    public static RefreshInstanceResult parse(final String jsonText) {
        if (TextUtils.isEmpty(jsonText)) {
            return null;
        }

        RefreshInstanceResult result = new RefreshInstanceResult();
        try {
            JSONObject root = new JSONObject(jsonText);
            // getJSONObject throws when "message" is missing or is not an object, which sends
            // control to the catch and turns the whole result into null.
            ResultMessage message = ResultMessage.parse(root.getJSONObject("message"));
            result.setMessage(message);

            if (root.has("instanceId")) {
                result.setInstanceId(root.getString("instanceId"));
            }
            // A value of the wrong type, such as "intervalHr": true, also throws and voids the
            // entire result.
            if (root.has("intervalHr")) {
                result.setIntervalHr(root.getInt("intervalHr"));
            }
            if (root.has("userId")) {
                result.setUserId(root.getString("userId"));
            }
            if (root.has("publicPushOn")) {
                result.setPublicPushOn(root.getBoolean("publicPushOn"));
            }
            if (root.has("personalPushOn")) {
                result.setPersonalPushOn(root.getBoolean("personalPushOn"));
            }
        }
        catch (JSONException e) {
            // Drops the partly filled object, so callers never see a half-parsed result.
            result = null;
        }
        return result;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public ResultMessage getMessage() {
        return message;
    }

    public void setMessage(ResultMessage message) {
        this.message = message;
    }

    public boolean isPersonalPushOn() {
        return personalPushOn;
    }

    public void setPersonalPushOn(boolean personalPushOn) {
        this.personalPushOn = personalPushOn;
    }

    public boolean isPublicPushOn() {
        return publicPushOn;
    }

    public void setPublicPushOn(boolean publicPushOn) {
        this.publicPushOn = publicPushOn;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getIntervalHr() {
        // A stored value of 12 returns 12, while 0 or -3 returns 24.
        return intervalHr > 0 ? intervalHr : 24;
    }

    public void setIntervalHr(int intervalHr) {
        this.intervalHr = intervalHr;
    }

    @Override
    public String toString() {
        // Prints the raw field, so it can show 0 while getIntervalHr returns 24.
        return MoreObjects.toStringHelper(this)
                .add("message", message)
                .add("instanceId", instanceId)
                .add("publicPushOn", publicPushOn)
                .add("personalPushOn", personalPushOn)
                .add("userId", userId)
                .add("intervalHr", intervalHr)
                .toString();
    }
}
