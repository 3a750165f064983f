/*
 * Carries update metadata: the latest version name and code, force-update and home-fallback flags,
 * two update URLs and a nested Message. Most accessors only store and return fields; only the
 * latestVersion getter changes what it returns.
 */
package net.daum.android.daum.data.update;

import android.text.TextUtils;

import com.google.common.base.MoreObjects;

public class UpdateInfo {

    private boolean homeFallback;
    private String latestVersion;
    private int latestVersionCode;
    /**
     * The explicit false matches the default a boolean field would have anyway.
     */
    private boolean isForceUpdate = false;
    private String updateUrl;
    private String updateWebUrl;

    private Message message;

    public boolean isHomeFallback() {
        return homeFallback;
    }

    public void setHomeFallback(boolean homeFallback) {
        this.homeFallback = homeFallback;
    }

    /**
     * An unset or "" version becomes "0.0.0", and a value such as "5.1.2" comes back unchanged, so
     * callers never get null or empty here.
     */
    public String getLatestVersion() {
        return TextUtils.isEmpty(latestVersion) ? "0.0.0" : latestVersion;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    /**
     * Stays 0 until a setter assigns a value.
     */
    public int getLatestVersionCode() {
        return latestVersionCode;
    }

    public void setLatestVersionCode(int latestVersionCode) {
        this.latestVersionCode = latestVersionCode;
    }

    public boolean isForceUpdate() {
        return isForceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        isForceUpdate = forceUpdate;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public String getUpdateWebUrl() {
        return updateWebUrl;
    }

    public void setUpdateWebUrl(String updateWebUrl) {
        this.updateWebUrl = updateWebUrl;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    /**
     * Prints the raw latestVersion field, so an unset version shows as null here even though the
     * getter returns "0.0.0".
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("homeFallback", homeFallback)
                .add("latestVersion", latestVersion)
                .add("latestVersionCode", latestVersionCode)
                .add("isForceUpdate", isForceUpdate)
                .add("updateUrl", updateUrl)
                .add("updateWebUrl", updateWebUrl)
                .add("message", message)
                .toString();
    }
}
