/*
 * Declares the call that fills a ZzimTagEditActivity's injected fields;
 * Hilt_ZzimTagEditActivity.inject invokes it.
 */
package net.daum.android.daum.presentation.zzim.tagedit;

public interface ZzimTagEditActivity_GeneratedInjector {
    void injectZzimTagEditActivity(ZzimTagEditActivity zzimTagEditActivity);
}
