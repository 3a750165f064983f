/*
 * Groups tab event types; the nested class has no fields, so only its type carries meaning when it
 * is posted.
 */
package net.daum.android.daum.browser.event;

public class TabEvent {
	public static class OnChangeRecentCloseTab {}
}
