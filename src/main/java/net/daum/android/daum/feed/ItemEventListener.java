/*
 * Callback through which card bodies report events such as clicks.
 */
package net.daum.android.daum.feed;

public interface ItemEventListener {

    public static final int EVENT_CLICK = 1;

    public void onItemEvent(int event, int part, Object extra, int position);
}
