package net.daum.android.daum.widget.configure.location;

/**
 * listview 에서 삭제시 리스너
 */
public interface LocationListListener {
    /**
     * Called after a location has been removed and before the list is redrawn.
     */
    void deleteSelectedLocation();
}
