/*
 * Declares the call that fills a ZzimTagListFragment's injected fields from its component.
 */
package net.daum.android.daum.presentation.zzim.taglist;

public interface ZzimTagListFragment_GeneratedInjector {
    void injectZzimTagListFragment(ZzimTagListFragment zzimTagListFragment);
}
