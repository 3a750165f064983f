/*
 * Declares one no-argument callback, actionAppSettings, for implementing classes to handle.
 */
package net.daum.android.daum.action;

public interface ActionAppSettings {
    void actionAppSettings();
}
