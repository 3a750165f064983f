/*
 * Callbacks for picking a tag, showing every zzim, or loading more tags.
 */
package net.daum.android.daum.zzim.tag.list;

public interface ZzimTagEventListener {
    void onSearchZzim(String tagName);

    void onLoadMore(int startIndex);
    void onShowZzimListAll();
}
