/*
 * Callback the delivery state views use to report which of their buttons was clicked, by resource
 * id.
 */
package net.daum.android.daum.delivery.view;

public interface ViewItemClickListener {
    void onButtonClick(int buttonId);
}
