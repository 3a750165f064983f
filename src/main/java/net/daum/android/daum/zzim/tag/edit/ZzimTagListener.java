/*
 * Callback carrying the text of a tapped recommended tag.
 */
package net.daum.android.daum.zzim.tag.edit;

public interface ZzimTagListener {
    void onClickTag(String tag);
}
