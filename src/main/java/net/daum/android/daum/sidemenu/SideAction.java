/*
 * Contract for opening and closing a side panel and for registering listeners to its state
 * changes.
 */
package net.daum.android.daum.sidemenu;

public interface SideAction {
	public void openSide(boolean animate);
	public void closeSide(boolean animate);
	public void addSideActionListener(final SideActionListener listener);
	public void removeSideActionListener(final SideActionListener listener);
}
