/*
 * Supplies empty implementations of the four SideAction open, close and listener methods, so a
 * subclass overrides only the ones it needs.
 */
package net.daum.android.daum.sidemenu;

public abstract class SimpleSideAction implements SideAction {

	@Override
	public void openSide(boolean animation) {

	}

	@Override
	public void closeSide(boolean animation) {

	}

	@Override
	public void addSideActionListener(SideActionListener sideActionListener) {

	}

	@Override
	public void removeSideActionListener(SideActionListener sideActionListener) {

	}
}
