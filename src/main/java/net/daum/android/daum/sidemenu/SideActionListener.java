/*
 * Callbacks for side panel state changes and drag progress.
 */
package net.daum.android.daum.sidemenu;

public interface SideActionListener {
	public void onSideOpeningStarted();
	public void onSideOpened();
	public void onSideClosingStarted();
	public void onSideClosed();
	public void onSideDragging(float rate);
}
