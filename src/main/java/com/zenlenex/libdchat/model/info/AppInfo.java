/*
 * Plain holder for an app's version and name, both starting as empty strings rather than null.
 */
package com.zenlenex.libdchat.model.info;

public class AppInfo {
    public String appVersion = "";
    public String appName = "";
}
