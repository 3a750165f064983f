/*
 * Declares the call that fills a ZzimTagEditFragment's injected fields;
 * Hilt_ZzimTagEditFragment.inject invokes it.
 */
package net.daum.android.daum.presentation.zzim.tagedit;

public interface ZzimTagEditFragment_GeneratedInjector {
    void injectZzimTagEditFragment(ZzimTagEditFragment zzimTagEditFragment);
}
