/*
 * Callback receiving the name of a tapped tag.
 */
package net.daum.android.daum.zzim.list;

public interface ZzimTagEventListener {
    void onClickTag(String tagName);
}
