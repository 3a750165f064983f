/*
 * Mutable value holder for one shortcut choice: the URI string to launch, string and drawable
 * resource ids for its title and icon, and the dpath and DA values sent as launch extras.
 * ShortcutBaseActivity reads every field when it builds a shortcut and its preview, and toString
 * lists all five.
 */
package net.daum.android.daum.widget.shortcut;

import com.google.common.base.MoreObjects;

public class ShortcutItem {
	private String action;
	private int titleId;
	private int resourceIcon;
	private String dPath;
	private String daParam;

	/**
	 * No argument is checked, so null strings pass straight through to the launch intent.
	 */
	public ShortcutItem(String action, int titleId, int resourceIcon, String dPath, String daParam) {
		this.action = action;
		this.titleId = titleId;
		this.resourceIcon = resourceIcon;
		this.dPath = dPath;
		this.daParam = daParam;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public int getTitleId() {
		return titleId;
	}

	public void setTitleId(int titleId) {
		this.titleId = titleId;
	}

	public int getResourceIcon() {
		return resourceIcon;
	}

	public void setResourceIcon(int resourceIcon) {
		this.resourceIcon = resourceIcon;
	}

	public String getdPath() {
		return dPath;
	}

	public void setdPath(String dPath) {
		this.dPath = dPath;
	}

	public String getDaParam() {
		return daParam;
	}

	public void setDaParam(String daParam) {
		this.daParam = daParam;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
			.add("action", action)
			.add("titleId", titleId)
			.add("resourceIcon", resourceIcon)
			.add("dPath", dPath)
			.add("daParam", daParam)
			.toString();
	}
}
